// Stand-in for the W share SDK's manager (ShareUtils reaches it by reflection): share and
// shareToMonent start a share intent with the title, text, link and image address (no result
// reaches the callback).
package io.galvafen.w;

import android.app.Activity;
import android.content.Intent;

import io.galvafen.open.sdk.callback.IWCallBack;

public class WManager {
    public static void share(Activity activity, String content, String title, String imageUrl, String url, IWCallBack callback) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, content + " " + url + " " + imageUrl), title));
    }

    public static void shareToMonent(Activity activity, String content, String title, String imageUrl, String url, IWCallBack callback) {
        share(activity, content, title, imageUrl, url, callback);
    }

    public static void release() {
    }
}
