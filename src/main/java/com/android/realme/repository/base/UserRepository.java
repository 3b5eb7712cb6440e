/*
 * Holds the signed-in user's profile, token and phone-model visibility in one lazily created
 * instance, persisted through Config keys. loadCache restores the token by decoding it with the
 * stored cache time, and updateLocalToken writes both keys together, so the two must stay paired.
 * Profile getters read the inherited data property and return empty strings, zero or false when no
 * profile is loaded. logOut wipes the stored keys, session, token and cookies, then posts an
 * event. The editor-group checks and the image limit are all derived from the profile's
 * editorGroupState list.
 */
package com.android.realme.repository.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.android.realme.utils.rxproperty.RxProperty;
import com.android.realme2.app.base.Config;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.SessionHelper;
import com.android.realme2.home.model.entity.MineGroupEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.utils.Ciphers;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.StringUtils;

public class UserRepository extends BaseRepository<MineInfoEntity> {
    /**
     * Values returned by getMaxPostImageSize: the default, the value for the three editor types,
     * and the value for the admin type.
     */
    private final static int NORMAL_EDITOR_IMAGE_SIZE = 30;
    private final static int SPECIAL_EDITOR_IMAGE_SIZE = 50;
    private final static int SPECIAL_ADMIN_IMAGE_SIZE = 200;

    private static final String SPECIAL_PHOTOGRAPHY = "";
    private static final String SPECIAL_NEW = "";
    private static final String SPECIAL_MODERATOR = "";
    private static final String SPECIAL_ADMIN = "";

    /**
     * volatile so the double-checked locking in get() never hands out a reference to a partly
     * constructed instance.
     */
    private static volatile UserRepository mInstance;

    private String mToken;
    private boolean mPhoneModelVisible;

    private UserRepository() {

    }

    /**
     * Cookies stay enabled after the wipe. The null callback means removal runs without any
     * completion notice.
     */
    private void cleanCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookies(null);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static UserRepository get() {
        if (mInstance == null) {
            synchronized (UserRepository.class) {
                if (mInstance == null) {
                    mInstance = new UserRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * The token is decoded with the same cache_time string that updateLocalToken used to encode
     * it. If decoding runs out of memory, the stored token is dropped so later loads don't retry
     * it, and mToken keeps its previous value.
     */
    @Override
    protected void loadCache() {
        String cacheTime = Config.getString("cache_time");
        try {
            mToken = Ciphers.decode(cacheTime, Config.getString("cache_token"));
        } catch (OutOfMemoryError e) {
            Config.remove("cache_token");
            e.printStackTrace();
        }
        // Defaults to visible when the key has never been written.
        mPhoneModelVisible = Config.getBoolean("cache_phone_model_visible", true);

        MineInfoEntity userInfo = Gsons.fromJson(Config.getString("cache_user_profile"), MineInfoEntity.class);
        data.set(userInfo);
    }

    /**
     * cache_time and cache_phone_model_visible are not in this list, so they survive both
     * clearCache and logOut.
     */
    @Override
    public void clearCache() {
        Config.remove(new String[]{
                "cache_user_profile",
                "cache_token",
                "cache_firebase_token",
                "cache_who_can_pm_me",
                "cache_blacklist_num",
                "last_close_time",
        });
        SessionHelper.get().clear();
    }

    @Override
    public void updateFromService() {

    }

    /**
     * Negative values and a missing profile are ignored. Otherwise the whole profile is re-saved
     * and the new value is broadcast on the bus.
     */
    public void updateGrowthValue(int growth) {
        if (growth < 0 || data.get() == null) {
            return;
        }
        data.get().growthValue = growth;
        saveCache(data.get());
        RxBus.get().post("rx_event_update_growth_value", growth);
    }

    public String getMedalCount() {
        return data.get() == null ? "0" : data.get().medalCount;
    }

    public int getGrowthValue() {
        return data.get() == null ? 0 : data.get().growthValue;
    }

    public String getUserId() {
        return data.get() == null ? "" : data.get().id;
    }

    public RxProperty<MineInfoEntity> getUser() {
        return data;
    }

    public String getUserName() {
        return data.get() == null ? "" : data.get().username;
    }

    public int getUserGrowthValue() {
        return data.get() == null ? 0 : data.get().growthValue;
    }

    public String getUserProvince() {
        return data.get() == null ? "" : data.get().province;
    }

    public boolean isAuthUser() {
        return data.get() == null ? false : data.get().isAuthUser();
    }

    public String getEncryUserId() {
        return data.get() == null ? "" : data.get().encryptId;
    }

    public String getUserAvatar() {
        return data.get() == null ? "" : data.get().avatar;
    }

    /**
     * Clearing mToken makes isLogined false. The profile is replaced with a new empty entity
     * rather than null, so observers of data receive a value.
     */
    public void logOut() {
        clearCache();
        mToken = "";
        cleanCookie();
        data.set(new MineInfoEntity());
        EggHelper.get().resetTimer();
        RxBus.get().post("rx_event_logout_account");
    }

    /**
     * Observers of data see the new profile before its JSON is written to Config.
     */
    public void saveCache(MineInfoEntity info) {
        data.set(info);
        Config.putString("cache_user_profile", Gsons.toJson(info));
    }

    public boolean isPhoneModelVisible() {
        return mPhoneModelVisible;
    }

    public void updatePhoneModelVisible(boolean visible) {
        mPhoneModelVisible = visible;
        Config.putBoolean("cache_phone_model_visible", visible);
    }

    /**
     * An empty token is ignored, so this method cannot clear the token; logOut does that. The
     * current time in milliseconds is stored and also used as the cipher input, which lets
     * loadCache decode the token later.
     */
    public void updateLocalToken(String token) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        mToken = token;
        String time = String.valueOf(System.currentTimeMillis());
        Config.putString("cache_time", time);
        Config.putString("cache_token", Ciphers.encode(time, mToken));
    }

    /**
     * Turns a null token into an empty string.
     */
    public String getToken() {
        return StringUtils.isEmpty(mToken) ? "" : mToken;
    }

    /**
     * Returns true when it shows the agreement dialog or starts sign-in. It returns false only for
     * a signed-in user when no dialog was needed.
     */
    public boolean needTriggerLogin(Context context) {
        if (CommunityCoreManager.get().getCommonFunctionListener().showUserAgreementAdditionalFunctionDialog(
                AppContextHolder.getTopActivity())) {
            return true;
        }

        if (!isLogined()) {
            // Banners and missions pass the application context: the sign-in opens over the top screen.
            CommunityCoreManager.get().startLoginActivity(
                    context instanceof Activity ? (Activity) context : AppContextHolder.getTopActivity());
            return true;
        }
        return false;
    }

    /**
     * A profile, a non-empty user id and a non-empty token are all required.
     */
    public boolean isLogined() {
        return data.get() != null && StringUtils.isNotEmpty(getUserId()) && StringUtils.isNotEmpty(mToken);
    }

    /**
     * Each of these combinations ORs the single-type checks below, so one matching group type is
     * enough.
     */
    public boolean isVisiblePhoneModelDetail() {
        return isSpecialEditorA() || isSpecialEditorB() || isSpecialEditorC();
    }

    public boolean isVisibleSpecialGroup() {
        return isSpecialEditorA() || isSpecialEditorC() || isSpecialEditorN() || isSpecialEditorK();
    }

    public boolean isSpecialPostEditor() {
        return isSpecialEditorA() || isSpecialEditorK();
    }

    /**
     * True as soon as any group entry exists, whatever its type or status flag.
     */
    public boolean isSpecialEditor() {
        return data.get() != null && data.get().editorGroupState != null
                && !data.get().editorGroupState.isEmpty();
    }

    public boolean isSpecialEditorA() {
        return isContainEditorType(SPECIAL_PHOTOGRAPHY);
    }

    public boolean isSpecialEditorB() {
        return isContainEditorType(SPECIAL_NEW);
    }

    public boolean isSpecialEditorK() {
        return isContainEditorType(SPECIAL_MODERATOR);
    }

    public boolean isSpecialEditorN() {
        return isContainEditorType(SPECIAL_ADMIN);
    }

    public boolean isSpecialEditorC() {
        return isContainEditorType("");
    }

    /**
     * Only the entity's type is lower-cased, so status must be passed in lower case to match.
     * Unlike getMaxPostImageSize, this check ignores each entry's status flag.
     */
    public boolean isContainEditorType(String status) {
        if (data.get() != null && data.get().editorGroupState != null
                && !data.get().editorGroupState.isEmpty()) {
            for (MineGroupEntity entity : data.get().editorGroupState) {
                if (StringUtils.isEqual(entity.type.toLowerCase(), status)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only entries whose status flag is true count, and types are compared case-sensitively. An
     * admin entry returns its limit at once, while the other three types raise the result to the
     * editor value. For example, active editor then active admin gives 50 and then returns 200;
     * with only inactive entries the result stays at 30.
     */
    public int getMaxPostImageSize() {
        int imageSize = NORMAL_EDITOR_IMAGE_SIZE;
        if (data.get() == null || data.get().editorGroupState == null
                || data.get().editorGroupState.isEmpty()) {
            return imageSize;
        }
        for (int i = 0, size = data.get().editorGroupState.size(); i < size; i++) {
            if (data.get().editorGroupState.get(i).status) {
                String type = data.get().editorGroupState.get(i).type;
                if (TextUtils.equals(type, SPECIAL_PHOTOGRAPHY) || TextUtils.equals(type, SPECIAL_MODERATOR)
                        || TextUtils.equals(type, SPECIAL_NEW)) {
                    imageSize = SPECIAL_EDITOR_IMAGE_SIZE;
                } else if (TextUtils.equals(type, SPECIAL_ADMIN)) {
                    return SPECIAL_ADMIN_IMAGE_SIZE;
                }
            }
        }
        return imageSize;
    }
}
