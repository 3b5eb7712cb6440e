package device;

import org.json.JSONException;
import org.json.JSONObject;
import android.content.pm.PackageManager;
import com.oplus.nearx.track.internal.common.content.ContextProvider;

/**
 * Stand-in for the tracking SDK's TVPlugin (outside code that can't be had): only what this
 * app's files use of it.
 */
public class TVPlugin {
    /** True on a television (leanback) device. */
    public boolean isTv() {
        return ContextProvider.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public void writeTo(JSONObject json) throws JSONException {
        json.put("isTv", isTv());
    }
}
