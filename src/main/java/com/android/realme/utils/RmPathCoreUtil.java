/*
 * Reads page-tracking metadata from the RmPage annotation on an activity, fragment or other
 * object. A missing id is filled with the class's simple name, and a missing or "default" page
 * type is derived from the object's kind. It also finds what launched an activity: when the intent
 * carries referrer extras it reads the private mReferrer field by reflection, and otherwise it
 * keeps the authority of Activity.getReferrer().
 */
package com.android.realme.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.realme.annotation.RmPage;
import com.android.realme.entity.rmPath.RmPathNode;
import com.lanmenix.base.util.LogUtils;

import java.lang.reflect.Field;

public class RmPathCoreUtil {

    /**
     * Return the RsPage info on an Object.
     */
    public static RmPathNode getNode(Object page) {
        if (page == null) {
            return null;
        }
        // A fresh node is built on every call, so the defaults filled in below never touch the
        // annotation or nodes returned to other callers.
        RmPathNode rmPathNode = getRsPathByAnnotation(page.getClass());
        if (rmPathNode == null) {
            return null;
        }
        if (TextUtils.isEmpty(rmPathNode.pid)) {
            rmPathNode.pid = page.getClass().getSimpleName();
        }
        // DialogFragment must be tested before Fragment because it extends Fragment; reversed,
        // dialogs would be typed native_page.
        if (rmPathNode.pageType == null || "default".equals(rmPathNode.pageType)) {
            if (page instanceof Activity) {
                rmPathNode.pageType = "native_page";
            } else if (page instanceof DialogFragment) {
                rmPathNode.pageType = "native_dialog";
            } else if (page instanceof Fragment) {
                rmPathNode.pageType = "native_page";
            } else {
                rmPathNode.pageType = "default";
            }
        }
        return rmPathNode;
    }

    /**
     * Return the RsPage info of Class.
     */
    private static RmPathNode getRsPathByAnnotation(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        RmPathNode rmPathNode = null;
        RmPage rsPage = cls.getAnnotation(RmPage.class);
        if (rsPage != null) {
            rmPathNode = new RmPathNode();
            rmPathNode.pid = rsPage.pid();
            rmPathNode.ignore = rsPage.ignore();
            rmPathNode.pageType = rsPage.pageType();
        }
        return rmPathNode;
    }

    public static String getActivityReferer(Activity activity) {
        String reffer = "";
        try {
            // With referrer extras present the raw mReferrer string is returned; without them only
            // the Uri's authority is kept, and a null Uri makes the result null.
            if (activity.getIntent().hasExtra("android.intent.extra.REFERRER_NAME") ||
                    activity.getIntent().hasExtra("android.intent.extra.REFERRER")) {
                reffer = reflectGetReferrer(activity);
            } else {
                Uri refferUri = activity.getReferrer();
                reffer = refferUri != null ? refferUri.getAuthority() : null;
            }
        } catch (Exception e) {
        }
        // Any exception leaves the initial empty string, but the getReferrer branch can still
        // return null.
        return reffer;
    }


    private static String reflectGetReferrer(Activity activity) {
        try {
            // A reflection failure is logged and yields an empty string.
            Field refField = Activity.class.getDeclaredField("mReferrer");
            refField.setAccessible(true);
            return (String) refField.get(activity);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return "";
    }
}
