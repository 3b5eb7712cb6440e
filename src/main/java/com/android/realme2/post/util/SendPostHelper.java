/*
 * Publishes a forum post, either editing an existing one or creating a new one, from values
 * collected in a Builder. publishPost picks the path from postId. The matching method then copies
 * builder fields into a request entity and sends it through the helper's data source. Both paths
 * run the completion action on success, error and token expiry, with its exceptions printed and
 * swallowed, before their own follow-up. On success an edit finishes the top activity while a
 * create posts the sub-forum ids on the event bus; both then pass the returned id to the shared
 * success handler.
 */
package com.android.realme2.post.util;

import android.app.Activity;
import android.text.TextUtils;

import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.post.model.data.CommonNewPostDataSource;
import com.android.realme2.post.model.entity.AddVoteEntity;
import com.android.realme2.post.model.entity.EditPostParamEntity;
import com.android.realme2.post.model.entity.ImageModelEntity;
import com.android.realme2.post.model.entity.NewPostParamEntity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;

import io.reactivex.functions.Action;

import java.util.List;

/**
 * description: 提交帖子
 */


public class SendPostHelper {
    /**
     * Created in the constructor; both the edit and create requests use it.
     */
    private final CommonNewPostDataSource mPostDataSource;
    /**
     * This is the caller's Builder itself, not a copy, so changes made to it after build still
     * reach the request.
     */
    private final Builder mBuilder;

    private SendPostHelper(Builder builder) {
        mBuilder = builder;
        mPostDataSource = new CommonNewPostDataSource();
    }

    /**
     * The choice between edit and create is made on each call, from the postId held at that
     * moment.
     */
    public void publishPost(Activity activity, Action completeCallback) {
        if (isEditPost()) {
            editPost(activity, completeCallback);
        } else {
            uploadPost(activity, completeCallback);
        }
    }

    private boolean isEditPost() {
        // Null and -1 both mean a new post; the null check comes first because comparing with -1
        // unboxes the Long. For example, 42L edits post 42, while null or -1L creates a post.
        return mBuilder.postId != null && mBuilder.postId != -1;
    }

    /**
     * A null or empty server message falls back to the generic publish-failed string.
     */
    private void onUploadError(Activity activity, String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(activity.getString(R.string.str_post_publish_failed));
        } else {
            ToastUtils.showToast(msg);
        }
    }


    private void editPost(Activity activity, Action completeCallback) {
        // The edit request carries the post id but not draftId, phoneModel or systemVersion, which
        // only the create request sends.
        EditPostParamEntity dto = new EditPostParamEntity();
        dto.id = mBuilder.postId;
        dto.coverImageModels = mBuilder.coverModels;
        dto.imageModels = mBuilder.imageModels;
        dto.forumId = mBuilder.forumId;
        dto.subForumIds = mBuilder.subForumIds;
        dto.title = mBuilder.title;
        dto.contentRaw = mBuilder.htmlContent;
        dto.contentRawOriginal = mBuilder.contentRawOriginal;
        // Both requests send the constant "Y" here, whatever the builder holds.
        dto.textVersion = "Y";
        dto.videoUrl = mBuilder.videoUrl;
        dto.vote = mBuilder.vote;
        dto.isMovement = mBuilder.isMovement;
        dto.tcmId = mBuilder.tcmId;
        // The boolean is converted to the 1 or 0 the entity holds; it is false, so 0, unless set.
        dto.whetherAI = mBuilder.whetherAI ? 1 : 0;

        mPostDataSource.editPost(dto, new CommonCallback<PostEntity>() {
            @Override
            public void onSuccess(PostEntity response) {
                // The completion action runs first, and its exception is only printed, so it
                // cannot block the analytics, toast and page handling below.
                if (completeCallback != null) {
                    try {
                        completeCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AnalyticsHelper.get().logClickEvent("Posting", "Date_Publish_Post_Success");
                // 发帖成功后，关闭页面
                ToastUtils.showToast(activity.getString(R.string.str_edit_success));
                // Finishes whichever activity is on top, after a null check; this need not be the
                // activity passed in.
                if (AppContextHolder.getTopActivity() != null) {
                    AppContextHolder.getTopActivity().finish();
                }
                // Hands the edited post's id, as returned by the server, to the shared success
                // handler.
                PostUtils.onSubmitPostSuccess(activity, response.id);
            }

            @Override
            public void onError(String msg, int code) {
                if (completeCallback != null) {
                    try {
                        completeCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                onUploadError(activity, msg);
            }

            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                // On token expiry the completion action runs with exceptions swallowed, and then
                // the login screen is opened from this activity.
                if (completeCallback != null) {
                    try {
                        completeCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                CommunityCoreManager.get().startLoginActivity(activity);
            }
        });
    }

    private void uploadPost(Activity activity, Action completeCallback) {
        // The create request adds draftId, phoneModel and systemVersion to the fields the edit
        // request sends, and has no post id.
        NewPostParamEntity dto = new NewPostParamEntity();
        dto.coverImageModels = mBuilder.coverModels;
        dto.imageModels = mBuilder.imageModels;
        dto.forumId = mBuilder.forumId;
        dto.draftId = mBuilder.draftId;
        dto.subForumIds = mBuilder.subForumIds;
        dto.title = mBuilder.title;
        dto.contentRaw = mBuilder.htmlContent;
        dto.contentRawOriginal = mBuilder.contentRawOriginal;
        dto.textVersion = "Y";
        dto.phoneModel = mBuilder.phoneModel;
        dto.systemVersion = mBuilder.systemVersion;
        dto.videoUrl = mBuilder.videoUrl;
        dto.vote = mBuilder.vote;
        dto.isMovement = mBuilder.isMovement;
        dto.tcmId = mBuilder.tcmId;
        dto.whetherAI = mBuilder.whetherAI ? 1 : 0;

        mPostDataSource.uploadPost(dto, new CommonCallback<PostEntity>() {
            @Override
            public void onSuccess(PostEntity response) {
                if (completeCallback != null) {
                    try {
                        completeCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AnalyticsHelper.get().logClickEvent("Posting", "Date_Publish_Post_Success");
                ToastUtils.showToast(activity.getString(R.string.str_publish_successfully));
                // 发帖成功后，发送新帖通知
                RxBus.get().post("rx_event_new_post", mBuilder.subForumIds);
                PostUtils.onSubmitPostSuccess(activity, response.id);
            }

            @Override
            public void onError(String msg, int code) {
                if (completeCallback != null) {
                    try {
                        completeCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The failure path only shows a toast and makes no retry.
                onUploadError(activity, msg);
            }

            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                // Same order as in the edit path: completion first, with exceptions swallowed,
                // then the login screen.
                if (completeCallback != null) {
                    try {
                        completeCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                CommunityCoreManager.get().startLoginActivity(activity);
            }
        });
    }

    /**
     * Public fields with chained setters. Objects default to null, and isMovement and whetherAI to
     * false; the copied fields are sent with these values when left unset.
     */
    public static class Builder {
        /**
         * Null or -1 selects creation; any other value edits the post with that id.
         */
        public Long postId;
        public Long forumId;
        public boolean isMovement = false;
        /**
         * Sent with both requests and, after a successful create, posted on the event bus.
         */
        public List<Long> subForumIds;
        public Long draftId;
        public List<ImageModelEntity> coverModels;
        public String title;
        public String section;
        public String category;
        /**
         * Sent as contentRaw in both requests.
         */
        public String htmlContent;
        public String contentRawOriginal;
        public String excerpt;
        public String phoneModel;
        public String systemVersion;
        public String videoUrl;
        public List<ImageModelEntity> imageModels;
        public AddVoteEntity vote;
        public String tcmId;
        public boolean whetherAI;

        public Builder setTcmId(String tcmId) {
            this.tcmId = tcmId;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setCoverModels(List<ImageModelEntity> coverModels) {
            this.coverModels = coverModels;
            return this;
        }

        public Builder setDraftId(Long draftId) {
            this.draftId = draftId;
            return this;
        }

        public Builder setExcerpt(String excerpt) {
            this.excerpt = excerpt;
            return this;
        }

        public Builder setForumId(Long forumId) {
            this.forumId = forumId;
            return this;
        }

        public Builder setHtmlContent(String htmlContent) {
            this.htmlContent = htmlContent;
            return this;
        }

        /**
         * Stores into contentRawOriginal, which both requests send under that name.
         */
        public Builder setHtmlContentRawOriginal(String htmlContentRaw) {
            this.contentRawOriginal = htmlContentRaw;
            return this;
        }

        public Builder setImageModels(List<ImageModelEntity> imageModels) {
            this.imageModels = imageModels;
            return this;
        }

        public Builder setIsMovement(boolean isMovement) {
            this.isMovement = isMovement;
            return this;
        }

        public Builder setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
            return this;
        }

        /**
         * publishPost reads this on each call to choose between edit and create.
         */
        public Builder setPostId(Long postId) {
            this.postId = postId;
            return this;
        }

        public Builder setSection(String section) {
            this.section = section;
            return this;
        }

        public Builder setSubForumIds(List<Long> subForumIds) {
            this.subForumIds = subForumIds;
            return this;
        }

        public Builder setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder setVote(AddVoteEntity voteVO) {
            this.vote = voteVO;
            return this;
        }

        /**
         * Converted to 1 or 0 when the request entity is filled.
         */
        public Builder setWhetherAI(boolean whetherAI) {
            this.whetherAI = whetherAI;
            return this;
        }

        /**
         * Hands this builder itself to the helper without copying it.
         */
        public SendPostHelper build() {
            return new SendPostHelper(this);
        }
    }
}
