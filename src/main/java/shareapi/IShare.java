/*
 * Contract for one share channel: start a share from an activity, and take the result of an
 * activity it launched.
 */
package shareapi;

import android.app.Activity;
import android.content.Intent;

import com.lanmenix.rule.common.share.ShareParameter;

/**
 * One share channel.
 */
public interface IShare {
    void share(Activity activity, ShareParameter parameter);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
