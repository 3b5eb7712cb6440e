package idinfo;

/**
 * Stand-in for the device-id SDK's result (a vendor service that can't be had): the ids that
 * OppoAnalyticsUtil reads, and the flags that choose them.
 */
public class DeviceIdInfo {
    public static final int FLAG_PRIMARY_ID = 1;
    public static final int FLAG_SECONDARY_ID = 2;

    private final String mDuid;
    private final String mSecondaryId;

    public DeviceIdInfo(String duid, String secondaryId) {
        mDuid = duid;
        mSecondaryId = secondaryId;
    }

    public String getDuid() {
        return mDuid;
    }

    public String getSecondaryId() {
        return mSecondaryId;
    }
}
