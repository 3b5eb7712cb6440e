package thirdparty;

import android.content.Context;

/**
 * Stand-in for a third-party SDK's initializer that starts once network use is agreed: it keeps
 * the application context, which is all this app hands it.
 */
public class SdkInitializer {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
