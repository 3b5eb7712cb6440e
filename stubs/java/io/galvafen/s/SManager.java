// Stand-in for the S share SDK's manager (ShareUtils reaches it by reflection): onShare starts a
// share intent with the title, text, link and image address.
package io.galvafen.s;

import android.app.Activity;
import android.content.Intent;

public class SManager {
    public static void onShare(Activity activity, String content, String title, String imageUrl, String url) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, content + " " + url + " " + imageUrl), title));
    }

    /** The share screen's result intent; the plain share intent gives none to read. */
    public static void registerShareActivityNewIntent(Intent intent) {
    }
}
