/*
 * Submits a bug report, first uploading a local log file when a path is set and no log URL is
 * known yet. A caller fills a Builder, calls build and then onSendBugReport. The helper keeps that
 * same Builder as shared state. The log upload writes the returned URL back into it before the
 * report request is chained, so the two calls always run in that order. Every outcome that ends
 * the flow runs the completion action, swallowing any exception it throws, and then shows a toast
 * or opens login.
 */
package com.android.realme2.post.util;

import android.app.Activity;
import android.text.TextUtils;

import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.data.CommonNewReportDataSource;
import com.android.realme2.post.model.entity.ImageModelEntity;
import com.android.realme2.post.model.entity.NewReportParamEntity;
import com.lanmenix.base.util.FileUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.community.R;

import io.reactivex.functions.Action;

import java.io.File;
import java.util.List;

/**
 * description: 提交bug
 */


public class SendBugReportHelper {

    /**
     * This is the caller's Builder itself, not a copy, so setters called after build still change
     * what is sent, and the log upload step mutates it.
     */
    private final Builder mBuilder;
    /**
     * Each helper gets its own data source, and both the log and report requests go through it.
     */
    private final CommonNewReportDataSource mReportDataSource;

    /**
     * Private, so instances come only from Builder.build.
     */
    private SendBugReportHelper(Builder builder) {
        mBuilder = builder;
        mReportDataSource = new CommonNewReportDataSource();
    }

    /**
     * The completion action runs once the report request ends, whether it succeeds, fails or hits
     * an expired token. A failed log upload also runs it and shows a toast, but sends no report.
     */
    public void onSendBugReport(Activity activity, Action completeCallback) {
        submitLogFile(activity, completeCallback);
    }

    /**
     * Shared by both requests' token-expiry paths; an exception from the completion action is
     * printed and swallowed, so the login screen still opens afterwards.
     */
    private void handleTokenExpired(Action completeCallback, Activity activity) {
        if (completeCallback != null) {
            try {
                completeCallback.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CommunityCoreManager.get().startLoginActivity(activity);
    }

    /**
     * A null or empty server message falls back to the generic publish-failed string. For example,
     * msg "" shows that string, while any non-empty msg is shown as given.
     */
    private void onUploadError(Activity activity, String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(activity.getString(R.string.str_post_publish_failed));
        } else {
            ToastUtils.showToast(msg);
        }
    }

    private void submitLogFile(Activity activity, Action completeCallback) {
        // For example, a path with a null URL goes to uploadReportLog. A path with a URL already
        // set skips the upload and reuses that URL. An empty path sends the report with whatever
        // URL is held, possibly none.
        if (!TextUtils.isEmpty(mBuilder.logFilePath) && TextUtils.isEmpty(mBuilder.logFileUrl)) {
            uploadReportLog(activity, completeCallback);
        } else {
            uploadReport(activity, completeCallback);
        }
    }

    private void uploadReport(Activity activity, Action completeCallback) {
        // Copies builder fields into the request; feedbackNum is sent as serialNumber, and
        // logFileUrl is either preset by the caller or the one just returned by the log upload.
        NewReportParamEntity dto = new NewReportParamEntity();
        dto.systemVersion = mBuilder.systemVersion;
        dto.phoneModel = mBuilder.phoneModel;
        dto.contact = mBuilder.contact;
        dto.serialNumber = mBuilder.feedbackNum;
        dto.imageModels = mBuilder.imageModels;
        dto.videoModels = mBuilder.videoModels;
        dto.problemDescription = mBuilder.problemDescription;
        dto.recurrenceRate = mBuilder.recurrenceRate;
        dto.occurredAt = mBuilder.occurredAt;
        dto.type = mBuilder.type;
        dto.moduleId = mBuilder.moduleId;
        dto.logFileUrl = mBuilder.logFileUrl;

        mReportDataSource.uploadReport(dto, new CommonCallback<PostEntity>() {
            @Override
            public void onSuccess(PostEntity response) {
                // The completion action runs before analytics, the toast and the success handler;
                // an exception it throws is printed and does not stop them.
                if (completeCallback != null) {
                    try {
                        completeCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AnalyticsHelper.get().logClickEvent("Posting", "Date_Publish_Bugreporter_Success");
                //点击了提交  提交成功弹出提示
                ToastUtils.showToast(activity.getString(R.string.str_publish_successfully));
                PostUtils.onSumbitReportSuccess(activity, response.id);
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
                handleTokenExpired(completeCallback, activity);
            }
        });
    }


    private void uploadReportLog(Activity activity, Action completeCallback) {
        // Built from the path that submitLogFile has already checked is non-empty.
        File logFile = new File(mBuilder.logFilePath);
        mReportDataSource.uploadReportLog(logFile, new CommonCallback<UrlEntity>() {
            @Override
            public void onSuccess(UrlEntity response) {
                // The local log is deleted once uploaded, and the path is then cleared and the URL
                // stored. A later onSendBugReport on this helper therefore goes straight to
                // uploadReport without uploading again.
                FileUtils.deleteFile(logFile);
                mBuilder.logFilePath = "";
                mBuilder.logFileUrl = response.url;
                // The completion action is handed on, so it runs when the report request ends
                // rather than here.
                uploadReport(activity, completeCallback);
            }

            @Override
            public void onError(String msg, int code) {
                // A failed log upload ends the flow: completion runs, an error toast shows, and no
                // report is sent.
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
                handleTokenExpired(completeCallback, activity);
            }
        });
    }

    /**
     * Public fields with chained setters. Fields left unset that uploadReport copies are sent as
     * they are: null for objects, 0 for moduleId and occurredAt.
     */
    public static class Builder {
        public String systemVersion;
        public String phoneModel;
        public int moduleId;
        public String time;
        public String type;
        public String contact;
        public String problemDescription;
        public long occurredAt;
        public String recurrenceRate;
        public String feedbackNum;
        public List<ImageModelEntity> imageModels;
        public List<VideoModelEntity> videoModels;
        /**
         * Cleared to an empty string after a successful log upload.
         */
        public String logFilePath;
        /**
         * When set before sending, the local log file is not uploaded.
         */
        public String logFileUrl;

        public Builder setContact(String contact) {
            this.contact = contact;
            return this;
        }


        public Builder setFeedbackNum(String feedbackNum) {
            this.feedbackNum = feedbackNum;
            return this;
        }

        public Builder setImageModels(List<ImageModelEntity> imageModels) {
            this.imageModels = imageModels;
            return this;
        }

        public Builder setLogFilePath(String logFilePath) {
            this.logFilePath = logFilePath;
            return this;
        }

        public Builder setLogFileUrl(String logFileUrl) {
            this.logFileUrl = logFileUrl;
            return this;
        }

        public Builder setModuleId(int moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public Builder setOccurredAt(long occurredAt) {
            this.occurredAt = occurredAt;
            return this;
        }

        public Builder setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
            return this;
        }

        public Builder setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
            return this;
        }

        public Builder setRecurrenceRate(String recurrenceRate) {
            this.recurrenceRate = recurrenceRate;
            return this;
        }

        public Builder setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setVideoModels(List<VideoModelEntity> videoModels) {
            this.videoModels = videoModels;
            return this;
        }

        /**
         * Passes this builder itself, so building twice from one builder yields helpers that share
         * the same state.
         */
        public SendBugReportHelper build() {
            return new SendBugReportHelper(this);
        }
    }
}
