/*
 * Holds the URLs and versions of the user agreement, privacy policy, privacy policy summary and
 * third-party sharing agreement. The constructor reads each cached URL and version from Config.
 * When nothing is cached it falls back to defaults built from the community region host,
 * flavor-specific paths and POLICY_DEFAULT_VERSION. The update methods replace a URL and version
 * pair in memory and write it back to Config. The instance is built lazily once, locking on
 * NetworkHelper.class, the same lock that NetworkHelper.get() uses.
 */
package com.android.realme.utils.helper;

import com.android.realme2.app.base.Config;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.home.model.entity.PolicyVersionEntity;
import com.lanmenix.base.app.AppFlavorHelper;

public class StatementHelper {
    // Default policy version.
    public static final String POLICY_DEFAULT_VERSION = "20250819";
    public static final String POLICY_DEFAULT_UPDATE_AT="1755592262";
    /**
     * A relative path appended to the region host; the summary URL is never cached or updated.
     */
    private static final String PRIVACY_POLICY_SUMMARY_URL = "android/privacy-policy-summary";
    private String serviceAgreementUrl;
    private String serviceAgreementVersion;
    private String privacyPolicyUrl;
    private String privacyPolicyVersion;
    private String privacyPolicySummaryUrl;
    private String thirdPartyAgreementVersion;
    private String thirdPartyAgreementUrl;

    private static volatile StatementHelper mInstance;

    public static StatementHelper get() {
        if (mInstance == null) {
            synchronized (NetworkHelper.class) {
                if (mInstance == null) {
                    mInstance = new StatementHelper();
                }
            }
        }
        return mInstance;
    }

    private StatementHelper() {
        // Global and India flavors use the "android/" paths; every other flavor uses the fixed
        // versioned paths.
        boolean belongToGlobal = AppFlavorHelper.get().isGlobalVersion() || AppFlavorHelper.get().isIndiaVersion();

        // User Agreement.
        String serviceAgreem = belongToGlobal ? "android/user-agreement" : "ServiceAgreement/20240914";
        // privacy policy
        String privacyPolicy = belongToGlobal ? "android/privacy-policy" : "PrivacyPolicy/20250819";

        // A cached URL wins over the default. The default joins the region host and the path with
        // no separator added, so the host string must supply any slash.
        serviceAgreementUrl = Config.getString("cache_service_agreement",
                CommunityEnvHelper.get().getCommunityRegionHost() + serviceAgreem);
        serviceAgreementVersion = Config.getString("cache_service_agreement_version", POLICY_DEFAULT_VERSION);
        // Rebuilt on every construction, so this URL follows the current region host.
        privacyPolicySummaryUrl = CommunityEnvHelper.get().getCommunityRegionHost() + PRIVACY_POLICY_SUMMARY_URL;
        privacyPolicyUrl = Config.getString("cache_privacy_policy",
                CommunityEnvHelper.get().getCommunityRegionHost() + privacyPolicy);
        privacyPolicyVersion = Config.getString("cache_privacy_policy_version", POLICY_DEFAULT_VERSION);

        // Third-party Sharing Agreement.
        thirdPartyAgreementUrl = Config.getString("cache_third_party_sharing_agreement",
                        CommunityEnvHelper.get().getCommunityRegionHost() + "ThirdPartySharingAgreement/20231206");
        thirdPartyAgreementVersion = Config.getString(
                "cache_third_party_sharing_agreement_version", POLICY_DEFAULT_VERSION);
    }

    public String getUserAgreementUrl() {
        return serviceAgreementUrl;
    }

    public String getUserAgreementVersion() {
        return serviceAgreementVersion;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getPrivacyPolicyVersion() {
        return privacyPolicyVersion;
    }

    public String getPrivacyPolicySummaryUrl() {
        return privacyPolicySummaryUrl;
    }

    public String getThirdPartyAgreementVersion() {
        return thirdPartyAgreementVersion;
    }

    public String getThirdPartyAgreementUrl() {
        return thirdPartyAgreementUrl;
    }

    /**
     * The new URL and version take effect in memory at once and are cached, so the next
     * construction reads them instead of the defaults.
     */
    public void updatePrivacyPolicy(PolicyVersionEntity version) {
        privacyPolicyUrl = version.url;
        privacyPolicyVersion = version.version;
        Config.putString("cache_privacy_policy", privacyPolicyUrl);
        Config.putString("cache_privacy_policy_version", version.version);
    }

    /**
     * Follows the same replace-then-cache order as updatePrivacyPolicy, using the third-party
     * sharing agreement keys.
     */
    public void updateThirdPartyAgreement(PolicyVersionEntity version) {
        thirdPartyAgreementUrl = version.url;
        thirdPartyAgreementVersion = version.version;
        Config.putString("cache_third_party_sharing_agreement", thirdPartyAgreementUrl);
        Config.putString("cache_third_party_sharing_agreement_version", version.version);
    }

    public void updateUserAgreement(PolicyVersionEntity version) {
        serviceAgreementUrl = version.url;
        serviceAgreementVersion = version.version;
        Config.putString("cache_service_agreement", serviceAgreementUrl);
        Config.putString("cache_service_agreement_version", version.version);
    }
}
