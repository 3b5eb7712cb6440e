/*
 * Puts plain text on the system clipboard and confirms it with a toast, and tells whether a string
 * begins with an http or https scheme.
 */
package com.android.realme.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;

public class ClipBoardUtils {
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";


    public static void copyToClipBoard(String text) {
        // The default overload uses the standard "copied" string resource as the toast.
        String toast = ResHelper.getString(R.string.str_copy_to_clipboard);
        copyToClipBoard(text,toast);
    }

    public static boolean isLastClipLink(String lastClip){
        if(lastClip.startsWith(HTTP)||lastClip.startsWith(HTTPS)){
            return true;
        }else {
            return false;
        }
    }

    public static void copyToClipBoard(String text,String toast) {
        ClipboardManager clipboardManager = (ClipboardManager)
                AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied but the toast is still shown.
        ClipData clipData = ClipData.newPlainText(null, text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
        ToastUtils.showToast(toast);
    }

}
