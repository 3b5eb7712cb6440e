/*
 * Starts an ACTION_SEND plain-text intent aimed at a single app package. No activity, no parameter
 * or an empty url returns at once. An uninstalled target is only logged, so nothing tells the
 * caller the share failed.
 */
package whatsapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.lanmenix.base.util.LogUtils;
import com.lanmenix.rule.common.share.ShareParameter;

import shareapi.IShare;

/**
 * Sends the link to the WhatsApp app as plain text; the description, when given, goes before it.
 */
public class WhatsAppShare implements IShare {

    static final String PACKAGE_NAME = "com.whatsapp";

    @Override
    public void share(Activity activity, ShareParameter parameter) {
        if (activity == null || parameter == null || TextUtils.isEmpty(parameter.url)) {
            return;
        }
        // The description "Hi" with the url "x" gives "Hi x"; without a description the text is
        // the url alone.
        String text = TextUtils.isEmpty(parameter.description) ? parameter.url : parameter.description + " " + parameter.url;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Naming the package skips the chooser, so an absent app makes startActivity throw rather
        // than offer other apps.
        intent.setPackage(PACKAGE_NAME);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.i("WhatsAppShare", "shareException:" + e);
        }
    }

    /**
     * Empty, because the share is started with startActivity and no result comes back for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
