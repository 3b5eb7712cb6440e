/*
 * Backs the profile edit screen: it holds the chosen gender code, the current avatar URL and, when
 * the user has picked one, a cropped avatar file. Saving runs in a fixed order. A new avatar file
 * is uploaded first and the URL it returns replaces mAvatarUrl, then the username, intro, gender
 * and avatar URL are sent together as one profile edit. When the edit succeeds, the presenter logs
 * an analytics event, caches the returned user info in UserRepository and tells the view to
 * finish.
 */
package com.android.realme2.mine.present;

import android.util.Log;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.contract.EditProfileContact;
import com.android.realme2.mine.model.data.EditProfileDataSource;
import com.android.realme2.mine.model.entity.EditUserProfileEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmenix.base.util.CollectionUtils;

import java.io.File;
import java.util.ArrayList;

public class EditProfilePresent extends EditProfileContact.Present {

    /**
     * Set from the screen through setGenderCode and sent as the sex field. It stays null until
     * that setter is called.
     */
    private String mGenderCode;
    /**
     * URL of the avatar currently in use. The screen supplies it, and it is replaced by the
     * uploaded image's URL once an upload succeeds.
     */
    private String mAvatarUrl;
    /**
     * Holds a file only while the chosen avatar has not been uploaded yet. A non-null value is
     * what makes a save upload the image first.
     */
    private File mModifiedAvatarFile;

    public EditProfilePresent(EditProfileContact.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new EditProfileDataSource();
    }

    public void setAvatarUrl(String url) {
        mAvatarUrl = url;
    }

    public void setGenderCode(String value) {
        this.mGenderCode = value;
    }

    public boolean isAvatarEdited() {
        return null != mModifiedAvatarFile;
    }

    public String getGenderCode() {
        return mGenderCode;
    }

    @Override
    public void onAvatarSelected(ArrayList<LocalMedia> imgList) {
        if (mView == null) {
            return;
        }
        // Only the first image in the list is used, and only if it was cropped. An empty list or
        // an uncropped image leaves the previous selection in place and shows an error toast.
        if (CollectionUtils.isNotEmpty(imgList) && imgList.get(0).isCut()) {
            mModifiedAvatarFile = new File(imgList.get(0).getAvailablePath());
            mView.loadAvatarFile(mModifiedAvatarFile);
        } else {
            mView.toastImageLoadErrorMsg();
        }
    }

    @Override
    public void uploadModifiedProfile(String username, String intro) {
        // Without a new file the existing mAvatarUrl is sent unchanged, and no upload request is
        // made.
        if (isAvatarEdited()) {
            uploadAvatarImg(username, intro);
        } else {
            editUserProfile(username, intro);
        }
    }

    @Override
    public void logSaveInfoAccept() {
        if (mView == null) {
            return;
        }
        ((EditProfileContact.DataSource) mDataSource).logOperation("save-info", "accept", new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {}

            @Override
            public void onError(String msg, int code) {
                // A failed operation log only goes to logcat. The view is never told about it.
                Log.e("Tag", "logSaveInfoAccept error: " + msg);
            }
        });
    }

    private void uploadAvatarImg(String username, String intro) {
        if (mView == null) {
            return;
        }
        ((EditProfileContact.DataSource) mDataSource).uploadAvatar(mModifiedAvatarFile,
                new CommonCallback<UrlEntity>() {
                    @Override
                    public void onSuccess(UrlEntity entity) {
                        if (mView == null) {
                            return;
                        }
                        // The file is cleared as soon as the upload succeeds. If the profile edit
                        // then fails, a retry skips the upload and reuses the URL set here.
                        mModifiedAvatarFile = null;
                        mAvatarUrl = entity.url;
                        // The profile edit is chained to the upload so that it always carries the
                        // new avatar URL.
                        editUserProfile(username, intro);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        if (mView == null) {
                            return;
                        }
                        mView.toastErrorMsg(msg);
                    }
                });
    }

    private void editUserProfile(String username, String intro) {
        if (mView == null) {
            return;
        }
        EditUserProfileEntity entity = new EditUserProfileEntity();
        entity.avatarUrl = mAvatarUrl;
        entity.username = username;
        entity.sex = mGenderCode;
        entity.intro = intro;
        ((EditProfileContact.DataSource) mDataSource).editUserProfile(entity, new CommonCallback<MineInfoEntity>() {
            @Override
            public void onSuccess(MineInfoEntity data) {
                if (mView == null) {
                    return;
                }
                AnalyticsHelper.get().logClickEvent("Personal_Center","Personal_Center_Edit_Button_Save_Success");
                // The returned MineInfoEntity is cached before the view is notified, so screens
                // that read the cached user afterwards see the edited values.
                UserRepository.get().saveCache(data);
                mView.editProfileCallback();
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(msg);
            }
        });
    }
}
