/*
 * Builds the rows of a personal-information collection detail screen for one of three categories
 * picked by mType, and hands them to the view through refreshItem. Code 111 selects basic info,
 * 222 service info and 333 device info. Basic info is fetched from mCollectDataSource for the
 * chosen mTimeRange when the user is logged in; otherwise, or when the server returns nothing, it
 * falls back to six zero-count rows. Service info is one static row. Device info is built locally
 * from the analytics DUID, the push token, Build fields, stored collection timestamps and the
 * user's province. All rows pass through one createInfo that resolves title, purpose and scene
 * strings from the application context. setType and setTimeRange must run before getTitleRes or
 * getItemData, because those read the fields and nothing reloads on its own.
 */
package com.android.realme2.settings.present;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.model.data.CommonCollectDataSource;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.settings.contract.PersonalInfoCollectionDetailContract;
import com.android.realme2.settings.model.data.PersonalInfoCollectionDetailDataSource;
import com.android.realme2.settings.model.entity.CollectionDetailEntity;
import com.android.realme2.settings.model.entity.CollectionEntity;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PersonalInfoCollectionDetailPresent extends
        PersonalInfoCollectionDetailContract.Present {
    /**
     * Values of the TimeRange int def. getCollectTime turns the chosen value into a window length,
     * while getBasicInfoData passes the raw value to the data source.
     */
    public static final int RECENT_YEAR = 1;
    public static final int RECENT_THREE_MONTH = 2;
    public static final int RECENT_MONTH = 3;
    public static final int RECENT_WEEK = 4;

    /**
     * Window lengths in milliseconds. The int factors stay under the int limit, and the trailing
     * 1000L makes the last product a long: for a year, 365*24*60*60 = 31,536,000, times 1000 gives
     * 31,536,000,000 ms. A month is a fixed 30 days and three months a fixed 90 days, not calendar
     * months.
     */
    public static final long TIME_DISTANCE_YEAR = 365 * 24 * 60 * 60 * 1000L;
    public static final long TIME_DISTANCE_MONTH = 30 * 24 * 60 * 60 * 1000L;
    public static final long TIME_DISTANCE_THREE_MONTH = 90 * 24 * 60 * 60 * 1000L;
    public static final long TIME_DISTANCE_WEEK = 7 * 24 * 60 * 60 * 1000L;

    /**
     * Source of the server-side basic info counts; created in initModel next to the inherited
     * mDataSource.
     */
    private CommonCollectDataSource mCollectDataSource;
    /**
     * Category code read by getTitleRes and getItemData. It stays 0 until setType runs, and 0 or
     * any other unknown code gives title 0 and loads no rows.
     */
    private int mType;
    /**
     * Defaults to three months. The value is sent with the basic info request and also sets the
     * local window in getCollectTime.
     */
    @TimeRange
    private int mTimeRange = RECENT_THREE_MONTH;

    public PersonalInfoCollectionDetailPresent(PersonalInfoCollectionDetailContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        // Both data sources are created here, so getBasicInfoData relies on initModel having run
        // before getItemData.
        super.initModel();

        mDataSource = new PersonalInfoCollectionDetailDataSource();
        mCollectDataSource = new CommonCollectDataSource();
    }

    @Override
    public int getTitleRes() {
        // Returns 0 when mType matches none of the three codes, so callers must treat 0 as no
        // title rather than as a resource id.
        int titleRes = 0;
        switch (mType) {
            case 111:
                titleRes = R.string.str_user_basic_info;
                break;
            case 222:
                titleRes = R.string.str_user_service_info;
                break;
            case 333:
                titleRes = R.string.str_device_info;
                break;
            default:
                break;
        }
        return titleRes;
    }

    @Override
    public void getItemData() {
        // Dispatches on the same codes as getTitleRes. Each branch ends in mView.refreshItem:
        // later, from the callback, for basic info, and at once for the other two.
        switch (mType) {
            case 111:
                getBasicInfoData();
                break;
            case 222:
                getServiceInfoData();
                break;
            case 333:
                getDeviceInfoData();
            default:
                break;
        }
    }

    /**
     * 用户基本信息
     */
    private void getBasicInfoData() {
        if (mView == null) {
            return;
        }
        // 判断用户是否登录，若已登录获取网络数据，否则展示空数据
        if (!UserRepository.get().isLogined()) {
            loadEmptyBasicInfoData();
            return;
        }
        // The callback runs after the request completes, so each branch checks mView again, since
        // the view may be gone by then.
        mCollectDataSource.getBasicInfoCollection(mTimeRange,
                new CommonListCallback<CollectionEntity>() {
                    @Override
                    public void onEmpty(List<CollectionEntity> data) {
                        // An empty result shows the same zero-count rows as the logged-out case;
                        // the null check for the view lives in loadEmptyBasicInfoData.
                        super.onEmpty(data);
                        loadEmptyBasicInfoData();
                    }

                    @Override
                    public void onError(String errorMsg, int status) {
                        if (mView == null) {
                            return;
                        }
                        // On error only a toast is shown, and the rows already on screen are left
                        // as they were.
                        mView.toastErrorMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<CollectionEntity> data, ListPageInfoEntity pageInfo) {
                        if (mView == null) {
                            return;
                        }
                        // Six rows in fixed order, one per server type 1 to 6; a type missing from
                        // data still gets a row with count 0. Rows 3 and 4 pass the gender
                        // purpose, scene and content strings. Rows 5 and 6 pass contentRes 0, so
                        // their content text comes from the matching server entry.
                        List<CollectionDetailEntity> list = new ArrayList<>();
                        list.add(getDetailForList(data, 1,
                                R.string.str_nickname, R.string.str_nickname_purpose,
                                R.string.str_nickname_scene, R.string.str_nickname_content));
                        list.add(getDetailForList(data, 2,
                                R.string.str_gender, R.string.str_gender_purpose,
                                R.string.str_gender_scene, R.string.str_gender_content));
                        list.add(getDetailForList(data, 3,
                                R.string.str_intro, R.string.str_gender_purpose,
                                R.string.str_gender_scene, R.string.str_gender_content));
                        list.add(getDetailForList(data, 4,
                                R.string.str_avatar, R.string.str_gender_purpose,
                                R.string.str_gender_scene, R.string.str_gender_content));
                        list.add(getDetailForList(data, 5,
                                R.string.str_contact, R.string.str_contact_purpose,
                                R.string.str_contact_scene, 0));
                        list.add(getDetailForList(data, 6,
                                R.string.str_delivery_info, R.string.str_delivery_info_purpose,
                                R.string.str_delivery_info_scene, 0));
                        mView.refreshItem(list);
                    }

                    // Finds the first entry whose type equals type and formats its count. The
                    // arguments named sceneRes and statusRes are passed on as the purpose and
                    // scene of the entry. contentRes 0 means the content comes from the server
                    // entry, or is empty when nothing matches, because 0 is not a resource id for
                    // getString. Example: data holding type 5 with count 2 and content "x" gives
                    // status formatted from "2" and content "x"; with no type-5 entry it gives "0"
                    // and "".
                    private CollectionDetailEntity getDetailForList(List<CollectionEntity> data,
                                                                    int type,
                                                                    @StringRes int titleRes,
                                                                    @StringRes int sceneRes,
                                                                    @StringRes int statusRes,
                                                                    @StringRes int contentRes) {
                        CollectionDetailEntity detailEntity;
                        // Null or empty data skips the search and falls through to the zero-count
                        // defaults below.
                        if (CollectionUtils.isNotEmpty(data)) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).type == type) {
                                    if (contentRes == 0) {
                                        detailEntity = createInfoWithNum(titleRes, sceneRes,
                                                statusRes, String.valueOf(data.get(i).count),
                                                data.get(i).content);
                                        return detailEntity;
                                    } else {
                                        detailEntity = createInfoWithNum(titleRes, sceneRes,
                                                statusRes, String.valueOf(data.get(i).count),
                                                contentRes);
                                        return detailEntity;
                                    }
                                }
                            }
                        }

                        // Reached only when no entry matched type.
                        if (contentRes == 0) {
                            detailEntity = createInfoWithNum(titleRes, sceneRes, statusRes,
                                    "0", "");
                        } else {
                            detailEntity = createInfoWithNum(titleRes, sceneRes, statusRes,
                                    "0", contentRes);
                        }
                        return detailEntity;
                    }
                });
    }

    /**
     * 加载空的用户信息数据
     */
    private void loadEmptyBasicInfoData() {
        if (null == mView) {
            return;
        }
        // Mirrors the six rows built in onSuccess, with count "0" each and empty content for
        // contact and delivery info. The logged-out and empty screens therefore have the same rows
        // as the loaded one.
        List<CollectionDetailEntity> list = new ArrayList<>();
        list.add(createInfoWithNum(R.string.str_nickname, R.string.str_nickname_purpose,
                R.string.str_nickname_scene, "0", R.string.str_nickname_content));
        list.add(createInfoWithNum(R.string.str_gender, R.string.str_gender_purpose,
                R.string.str_gender_scene, "0", R.string.str_gender_content));
        list.add(createInfoWithNum(R.string.str_intro, R.string.str_gender_purpose,
                R.string.str_gender_scene, "0", R.string.str_gender_content));
        list.add(createInfoWithNum(R.string.str_avatar, R.string.str_gender_purpose,
                R.string.str_gender_scene, "0", R.string.str_gender_content));
        list.add(createInfoWithNum(R.string.str_contact, R.string.str_contact_purpose,
                R.string.str_contact_scene, "0", ""));
        list.add(createInfoWithNum(R.string.str_delivery_info, R.string.str_delivery_info_purpose,
                R.string.str_delivery_info_scene, "0", ""));
        mView.refreshItem(list);
    }

    /**
     * 用户服务信息
     */
    private void getServiceInfoData() {
        if (null == mView) {
            return;
        }
        // A single row whose status and content both come from str_media_file_content; nothing is
        // fetched and mTimeRange plays no part.
        List<CollectionDetailEntity> list = new ArrayList<>();
        list.add(createInfo(R.string.str_media_file, R.string.str_media_file_purpose,
                R.string.str_media_file_scene, R.string.str_media_file_content,
                R.string.str_media_file_content));
        mView.refreshItem(list);
    }

    /**
     * 设备信息
     */
    private void getDeviceInfoData() {
        if (null == mView) {
            return;
        }

        // Each if/else below adds exactly one row, and the installed-list row is added
        // unconditionally. The list therefore always holds six rows in this order.
        List<CollectionDetailEntity> list = new ArrayList<>();

        String duid = OppoAnalyticsUtil.getDUID();
        String oPushToken = MessageHelper.get().getOPushToken();
        // Count of stored register timestamps inside the mTimeRange window, kept as a string so it
        // can be compared with "0" and formatted into the status.
        String registerNumber = String.valueOf(getCollectTime("cache_collect_register_id"));
        // Model and display build are read straight from the platform; the empty checks below only
        // choose between the collected and uncollected status.
        String deviceModel = Build.MODEL;
        String deviceVersion = Build.DISPLAY;

        // 未登录状态下不会收集数据
        if (!UserRepository.get().isLogined() || TextUtils.isEmpty(duid)) {
            list.add(createInfo(R.string.str_duid, R.string.str_duid_purpose,
                    R.string.str_duid_scene, R.string.str_uncollected, ""));
        } else {
            // Only the first four characters stay visible; for example, a 10-character DUID
            // becomes its first 4 characters followed by 6 asterisks.
            duid = desensitization(duid, 4);
            list.add(createInfo(R.string.str_duid, R.string.str_duid_purpose, R.string.str_duid_scene,
                    R.string.str_collected, duid));
        }

        // The register row shows a count only when there is a push token and at least one
        // timestamp inside the window; otherwise it shows "0" and no content.
        if (TextUtils.isEmpty(oPushToken) || TextUtils.equals(registerNumber, "0")) {
            list.add(createInfoWithNum(R.string.str_register_id, R.string.str_register_id_purpose,
                    R.string.str_register_id_scene, "0", ""));
        } else {
            // Masked to its first three characters before display.
            oPushToken = desensitization(oPushToken, 3);
            list.add(createInfoWithNum(R.string.str_register_id, R.string.str_register_id_purpose,
                    R.string.str_register_id_scene, registerNumber, oPushToken));
        }

        if (TextUtils.isEmpty(deviceModel)) {
            list.add(createInfo(R.string.str_device_model_title, R.string.str_device_model_purpose,
                    R.string.str_device_model_scene, R.string.str_uncollected, ""));
        } else {
            list.add(createInfo(R.string.str_device_model_title, R.string.str_device_model_purpose,
                    R.string.str_device_model_scene, R.string.str_collected, deviceModel));
        }

        if (TextUtils.isEmpty(deviceVersion)) {
            list.add(createInfo(R.string.str_device_version, R.string.str_device_version_purpose,
                    R.string.str_device_version_scene, R.string.str_uncollected, ""));
        } else {
            list.add(createInfo(R.string.str_device_version, R.string.str_device_version_purpose,
                    R.string.str_device_version_scene, R.string.str_collected, deviceVersion));
        }
        // The installed-app row has no condition: it is always marked collected and shows fixed
        // content text.
        list.add(createInfo(R.string.str_device_installed_list, R.string.str_device_installed_list_purpose,
                R.string.str_device_installed_list_scene, R.string.str_collected,
                R.string.str_device_installed_list_content));

        // An empty province gives the uncollected status, and the empty value itself is still
        // passed as content.
        String province = UserRepository.get().getUserProvince();
        if (TextUtils.isEmpty(province)) {
            list.add(createInfo(R.string.str_ip_info, R.string.str_ip_info_purpose,
                    R.string.str_ip_info_scene, R.string.str_uncollected, province));
        } else {
            list.add(createInfo(R.string.str_ip_info, R.string.str_ip_info_purpose,
                    R.string.str_ip_info_scene, R.string.str_collected, province));
        }
        mView.refreshItem(list);
    }

    /**
     * Counts stored timestamps under key that lie strictly before now and less than the window
     * length ago. Example with RECENT_WEEK: an entry 2 days old counts, while one 8 days old or
     * one in the future does not. A missing or empty set returns 0. An mTimeRange outside the four
     * constants leaves distance at 0, so nothing counts. Every entry must parse as a long, since
     * Long.parseLong throws otherwise.
     */
    private int getCollectTime(String key) {
        int number = 0;
        long now = System.currentTimeMillis();
        Set<String> collectTimes = Config.getStringSet(key);
        if (collectTimes == null || collectTimes.isEmpty()) {
            return number;
        }

        long distance = 0;
        switch (mTimeRange) {
            case RECENT_YEAR:
                distance = TIME_DISTANCE_YEAR;
                break;
            case RECENT_THREE_MONTH:
                distance = TIME_DISTANCE_THREE_MONTH;
                break;
            case RECENT_MONTH:
                distance = TIME_DISTANCE_MONTH;
                break;
            case RECENT_WEEK:
                distance = TIME_DISTANCE_WEEK;
                break;
            default:
                break;
        }

        for (String time : collectTimes) {
            long longTime = Long.parseLong(time);
            // 超过当前时间的收集的数据不在本地显示
            if (now > longTime && now - longTime < distance) {
                number++;
            }
        }

        return number;
    }

    /**
     * Resolves both status and content from resources, so contentRes must be a real resource id
     * and never 0.
     */
    private CollectionDetailEntity createInfo(@StringRes int titleRes,
                                              @StringRes int purposeRes,
                                              @StringRes int sceneRes,
                                              @StringRes int statusRes,
                                              @StringRes int contentRes) {
        Context context = AppContextHolder.getContext();
        return createInfo(context, titleRes, purposeRes, sceneRes, context.getString(statusRes),
                context.getString(contentRes));
    }

    /**
     * Variant for content that is already a string, such as a masked identifier or a Build value.
     */
    private CollectionDetailEntity createInfo(@StringRes int titleRes,
                                              @StringRes int purposeRes,
                                              @StringRes int sceneRes,
                                              @StringRes int statusRes,
                                              String content) {
        Context context = AppContextHolder.getContext();
        return createInfo(context, titleRes, purposeRes, sceneRes, context.getString(statusRes),
                content);
    }

    /**
     * Formats number into str_collection_value for the status (for example "3" from
     * getCollectTime) and resolves the content from a resource.
     */
    private CollectionDetailEntity createInfoWithNum(@StringRes int titleRes,
                                                     @StringRes int purposeRes,
                                                     @StringRes int sceneRes,
                                                     String number,
                                                     @StringRes int contentRes) {
        Context context = AppContextHolder.getContext();
        return createInfo(context, titleRes, purposeRes, sceneRes,
                context.getString(R.string.str_collection_value, number), context.getString(contentRes));
    }

    /**
     * Same status formatting, with a literal content string that may be empty.
     */
    private CollectionDetailEntity createInfoWithNum(@StringRes int titleRes,
                                                     @StringRes int purposeRes,
                                                     @StringRes int sceneRes,
                                                     String number,
                                                     String content) {
        Context context = AppContextHolder.getContext();
        return createInfo(context, titleRes, purposeRes, sceneRes,
                context.getString(R.string.str_collection_value, number), content);
    }

    /**
     * Every overload ends here. Title, purpose and scene are resolved through the given context,
     * while status and content are stored as passed.
     */
    private CollectionDetailEntity createInfo(Context context,
                                              @StringRes int titleRes,
                                              @StringRes int purposeRes,
                                              @StringRes int sceneRes,
                                              String status,
                                              String content) {
        CollectionDetailEntity itemEntity = new CollectionDetailEntity();
        itemEntity.info = context.getString(titleRes);
        // 目的
        itemEntity.purpose = context.getString(purposeRes);
        // 收集场景：
        itemEntity.scene = context.getString(sceneRes);
        itemEntity.status = status;
        itemEntity.content = content;
        return itemEntity;
    }

    /**
     * Only stores the value; getItemData must run again before the new window reaches the server
     * request or getCollectTime.
     */
    public void setTimeRange(@TimeRange int timeRange) {
        mTimeRange = timeRange;
    }

    /**
     * getTitleRes and getItemData act only on 111, 222 or 333; any other value leaves the screen
     * with no title and no rows.
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * Source-retention int def: lint checks the allowed values at compile time, but nothing checks
     * them at run time.
     */
    @IntDef({RECENT_YEAR, RECENT_MONTH, RECENT_THREE_MONTH, RECENT_WEEK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeRange {
    }

    /**
     * desensitization
     *
     * @param content  string
     * @param safeSize int
     * @return string
     */
    public String desensitization(String content, int safeSize) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        int total = content.length();
        // When safeSize is at least the length, nothing is masked.
        if (safeSize >= total) {
            return content;
        }
        // Keeps the first safeSize characters and replaces each remaining one with an asterisk, so
        // the length is unchanged; for example, "ABCDEFG" with safeSize 3 gives "ABC****". A
        // negative safeSize makes substring throw.
        SpannableStringBuilder builder = new SpannableStringBuilder(content.substring(0, safeSize));
        for (int i = 0, size = (total - safeSize); i < size; ++i) {
            builder.append("*");
        }
        return builder.toString();
    }
}
