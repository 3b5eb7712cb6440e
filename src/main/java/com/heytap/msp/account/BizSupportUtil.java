/*
 * Static checks for which account package is present and whether the device brand is in a fixed
 * set. Package names are stored encoded and decoded by UCCommonXor8Provider just before each
 * lookup through util.b.a. getSupportUCPackageName tries the candidates in a fixed priority order
 * and returns the first match, and isSupportUC and isSupport build on it. The brand check compares
 * e_2.b of the upper-cased brand against three fixed strings.
 */
package com.heytap.msp.account;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.msp.sdk.base.common.util.e_2;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;

import java.io.IOException;

@Keep
public class BizSupportUtil {

    /**
     * Public and encoded; decode with getNormalStrByDecryptXOR8 before use. It is the last
     * candidate in getSupportUCPackageName and the only one isSupportOP checks.
     */
    public static final String OP_ACCOUNT_PACKAGE_NAME = "kge&gfmxd}{&ikkg}f|";

    private static final String OPPO_USER_CENTER_PACKAGE_NAME = "kge&gxxg&}{mzkmf|mz";

    private static final String HEYTAP_USER_CENTER_PACKAGE_NAME = "kge&`mq|ix&}{mzkmf|mz";

    private static final String HEYTAP_VIP_ACCOUNT_PACKAGE_NAME = "kge&`mq|ix&~ax";

    private static final String OPLUS_VIP_PACKAGE_NAME = "kge&gxd}{&~ax";

    /**
     * One of the three fixed strings the brand check compares the e_2.b output against.
     */
    private static final String OP_BRAND = "5836b6c1f251363d1ebc8e1c2e1fb9b9";

    /**
     * Get UC package name supported
     *
     * @param context context
     * @return package name
     */
    public static String getSupportUCPackageName(Context context) {
        // The check order sets priority: if several candidates pass b.a, the earliest is returned,
        // so OP_ACCOUNT_PACKAGE_NAME wins only when the other four fail.
        String opp = UCCommonXor8Provider.getNormalStrByDecryptXOR8(OPPO_USER_CENTER_PACKAGE_NAME);
        if (com.heytap.msp.sdk.base.common.util.b.a(context, opp)) {
            return opp;
        }

        String heytap = UCCommonXor8Provider.getNormalStrByDecryptXOR8(HEYTAP_USER_CENTER_PACKAGE_NAME);
        if (com.heytap.msp.sdk.base.common.util.b.a(context, heytap)) {
            return heytap;
        }

        String heytapVip = UCCommonXor8Provider.getNormalStrByDecryptXOR8(HEYTAP_VIP_ACCOUNT_PACKAGE_NAME);
        if (com.heytap.msp.sdk.base.common.util.b.a(context, heytapVip)) {
            return heytapVip;
        }

        String oplusVip = UCCommonXor8Provider.getNormalStrByDecryptXOR8(OPLUS_VIP_PACKAGE_NAME);
        if (com.heytap.msp.sdk.base.common.util.b.a(context, oplusVip)) {
            return oplusVip;
        }

        String op = UCCommonXor8Provider.getNormalStrByDecryptXOR8(OP_ACCOUNT_PACKAGE_NAME);
        if (com.heytap.msp.sdk.base.common.util.b.a(context, op)) {
            return op;
        }

        // An empty string, not null, means no match; isSupportUC tests for it with
        // TextUtils.isEmpty.
        return "";
    }

    /**
     * Whether the application is in the default or enabled state
     *
     * @param context        context
     * @param packageName    the package to check
     * @return result
     */
    public static boolean hasComponentEnabled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // PackageManager throws IllegalArgumentException for a package that is not installed, and
        // it propagates to the caller.
        int settingState = packageManager.getApplicationEnabledSetting(packageName);
        // 0 and 1 are PackageManager's default and enabled states; the disabled states 2, 3 and 4
        // give false.
        if (settingState == 0 || settingState == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whether the device brand matches one of the known brand hashes
     *
     * @return result
     */
    public static boolean isHeytapBrand() {
        String brand = Build.BRAND;
        try {
            // Upper-casing first means brands that differ only in case give e_2.b the same input.
            String brandMD5 = e_2.b(brand.toUpperCase());
            return TextUtils.equals("67843bc0e7e7b09cc369beabf05e9d30", brandMD5) || TextUtils.equals("60c89617499cd5202c71062b5f22087d", brandMD5) || TextUtils.equals(OP_BRAND, brandMD5);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return false;
    }


    /**
     * If is support or op app
     *
     * @return result
     */
    public static boolean isSupport(Context context) {
        // isSupportOP is tried first; if it fails, isSupportUC scans all five candidates,
        // including that same package again.
        return isSupportOP(context) || isSupportUC(context);
    }

    public static boolean isSupportHeyTapVip(Context context) {
        // The literal equals the third candidate constant in getSupportUCPackageName, so both
        // decode to the same package name.
        String heytapVip = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&~ax");
        if (com.heytap.msp.sdk.base.common.util.b.a(context, heytapVip)) {
            return true;
        }
        return false;
    }

    /**
     * If is support
     *
     * @return result
     */
    public static boolean isSupportOP(Context context) {
        return com.heytap.msp.sdk.base.common.util.b.a(context, UCCommonXor8Provider.getNormalStrByDecryptXOR8(OP_ACCOUNT_PACKAGE_NAME));
    }

    /**
     * If is support
     *
     * @return result
     */
    public static boolean isSupportUC(Context context) {
        return !TextUtils.isEmpty(BizSupportUtil.getSupportUCPackageName(context));
    }


}
