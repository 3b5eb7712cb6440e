/*
 * Drives a one-to-one chat screen: it loads message history from a local cache and the server,
 * sends messages (image and video messages are uploaded first), revokes messages and blocks users,
 * and reports each outcome to the view. Server calls go through ChatDataSource and
 * CommonIMFunctionDataSource, while the Tencent IM SDK handles login and small notifications to
 * the other user. Results are cached with BoxMessageHistoryHelper under mChannelId, and failed
 * sends are saved as "send_failure" entries that a later call can pass back as resendMsg.
 * setChannelId and setEncryChannelId must be called first, and initChatSDK must succeed before
 * loginAccount so the user signature is set.
 */
package com.android.realme2.home.present;

import android.util.Log;

import com.android.realme.database.helper.BoxMessageHistoryHelper;
import com.android.realme.entity.db.DBMessageHistoryEntity;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.home.contract.ChatContract;
import com.android.realme2.home.model.data.ChatDataSource;
import com.android.realme2.home.model.entity.CustomCommendEntity;
import com.android.realme2.mine.model.data.CommonIMFunctionDataSource;
import com.android.realme2.mine.model.entity.IMConfigEntity;
import com.android.realme2.mine.model.entity.MessageHistoryEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.post.model.entity.AttachmentsEntity;
import com.android.realme2.utils.Ciphers;
import com.android.realme2.utils.json.Gsons;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.CollectionUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatPresent extends ChatContract.Present {
    /**
     * Encrypted recipient id, used only as the IM SDK target for the revoke command and the
     * follow-up text; set by setEncryChannelId.
     */
    private String mEncryId;
    private CommonIMFunctionDataSource mIMDataSource;
    /**
     * Plain channel id; it keys every history query and cache access and is encoded with Ciphers
     * only when a message is sent.
     */
    private String mChannelId;
    /**
     * Filled by initChatSDK from the IM config and read by loginAccount; it stays null until that
     * request succeeds.
     */
    private String mUserSig;
    /**
     * Reused buffer: every send result or failed entry clears it and adds exactly one message
     * before it is handed to onNewMessageLoad.
     */
    private List<MessageHistoryEntity> mNewMessages = new ArrayList<>();
    /**
     * Set by the first send error with return code 30003; after that, errors with that code show
     * nothing, and no shown code resets it.
     */
    private boolean mIsUnFollowLimitShow = false;

    public ChatPresent(ChatContract.View view) {
        super(view);
    }

    /**
     * Builds the local record for a message whose send or upload failed, always with status
     * "send_failure". createdAt is in seconds, e.g. 1234567 ms gives 1234. For type 2 (the type
     * uploadImage sends) extra holds width and height as JSON; for type 3 (the video path) it also
     * holds the poster; any other type gets no extra.
     */
    private MessageHistoryEntity createMessageBackup(String content, int contentType, int width,
            int height, String poster) {
        MessageHistoryEntity entity = new MessageHistoryEntity();
        entity.createdAt = System.currentTimeMillis() / 1000;
        entity.userId = UserRepository.get().getUserId();
        entity.otherUserId = mChannelId;
        entity.contentType = contentType;
        entity.content = content;
        if (contentType == 2) {
            VideoModelEntity videoMode = new VideoModelEntity();
            videoMode.width = width;
            videoMode.height = height;
            entity.extra = Gsons.toJson(videoMode);
        } else if (contentType == 3) {
            VideoModelEntity videoMode = new VideoModelEntity();
            videoMode.width = width;
            videoMode.height = height;
            videoMode.poster = poster;
            entity.extra = Gsons.toJson(videoMode);
        }
        entity.status = "send_failure";
        return entity;
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Both sources are created after the superclass setup; in this class only blockUser uses
        // mDataSource, and every chat action goes through mIMDataSource.
        mDataSource = new ChatDataSource();
        mIMDataSource = new CommonIMFunctionDataSource();
    }

    @Override
    public void blockUser(String channelId) {
        if (mView == null) {
            return;
        }
        mDataSource.blockUser(channelId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (mView == null) {
                    return;
                }
                // hideLoading runs on both outcomes, so a loading state shown before blockUser
                // ends either way.
                mView.hideLoading();
                mView.onUserBlock();
            }

            @Override
            public void onError(String msg, int returnCode) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                mView.toastErrorMsg(msg);
            }
        });
    }

    @Override
    public void checkHasMoreHistory(String id) {
        if (mView == null) {
            return;
        }
        // Fetches a page of up to 20 messages from id only to learn whether more history exists;
        // nothing is cached, errors are ignored and an empty page is reported as an empty list.
        mIMDataSource.getMessageHistory(mChannelId, id, 20,
                new CommonListCallback<MessageHistoryEntity>() {
                    @Override
                    public void onError(String msg, int returnCode) {
                    }

                    @Override
                    public void onEmpty(List<MessageHistoryEntity> dataList) {
                        super.onEmpty(dataList);
                        if (mView != null) {
                            mView.onHasMoreHistoryResult(Collections.emptyList());
                        }
                    }

                    @Override
                    public void onSuccess(List<MessageHistoryEntity> dataList,
                            ListPageInfoEntity baseListEntity) {
                        if (mView != null) {
                            mView.onHasMoreHistoryResult(dataList);
                        }
                    }
                });
    }

    @Override
    public void getHistoryMessages(String id) {
        if (mView == null) {
            return;
        }
        mIMDataSource.getMessageHistory(mChannelId, id, 20,
                new CommonListCallback<MessageHistoryEntity>() {
                    @Override
                    public void onError(String msg, int returnCode) {
                        if (mView == null) {
                            return;
                        }
                        mView.toastErrorMsg(msg);
                    }

                    @Override
                    public void onSuccess(List<MessageHistoryEntity> dataList,
                            ListPageInfoEntity baseListEntity) {
                        // The page is saved before it is reversed, because Collections.reverse
                        // reorders this same list in place and would change what gets written to
                        // the cache; the view gets the reversed list with false, where cached data
                        // is passed with true.
                        BoxMessageHistoryHelper.saveMessageHistory(mChannelId, dataList);
                        if (mView != null) {
                            Collections.reverse(dataList);
                            mView.onHistoryMessageLoad(dataList, false);
                        }
                    }

                    @Override
                    public void onEmpty(List<MessageHistoryEntity> dataList) {
                        super.onEmpty(dataList);
                        if (mView != null) {
                            mView.onHistoryMessageLoad(Collections.emptyList(), false);
                        }
                    }
                });
    }

    @Override
    public void getNewMessages(String messageId) {
        if (mView == null) {
            return;
        }
        mIMDataSource.getNewMessage(mChannelId, messageId,
                new CommonListCallback<MessageHistoryEntity>() {

                    @Override
                    public void onSuccess(List<MessageHistoryEntity> dataList,
                            ListPageInfoEntity baseListEntity) {
                        // Saving and posting the read event happen even when the view is gone, so
                        // the cache and the bus event do not depend on the screen still being
                        // attached.
                        BoxMessageHistoryHelper.saveMessageHistory(mChannelId, dataList);
                        RxBus.get().post("rx_event_read_chat_msg", mChannelId);
                        if (mView != null) {
                            mView.onNewMessageLoad(dataList);
                        }
                    }

                    @Override
                    public void onError(String msg, int returnCode) {
                        if (mView != null) {
                            mView.toastErrorMsg(msg);
                        }
                    }
                });
    }

    @Override
    public void initChatSDK() {
        if (mView == null) {
            return;
        }
        mIMDataSource.getIMConfig(new CommonCallback<IMConfigEntity>() {
            @Override
            public void onSuccess(IMConfigEntity model) {
                // The signature is stored before the view is notified, so if initIMSdk leads to
                // loginAccount, mUserSig is already set.
                mUserSig = model.userSig;
                if (mView != null) {
                    mView.initIMSdk(model);
                }
            }

            @Override
            public void onError(String msg, int returnCode) {
                if (mView != null) {
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void loadHistoryMessageCache() {
        if (mView == null) {
            return;
        }
        List<DBMessageHistoryEntity> cacheList = BoxMessageHistoryHelper.getSavedMessageHistory(
                mChannelId);
        List<MessageHistoryEntity> toList = new ArrayList<>();
        // Cached messages are shown at once with the true flag; the id of the first cached entry
        // then drives a server check for more history 500 ms later. With no cache, the first page
        // is fetched from the server with an empty id instead.
        if (CollectionUtils.isNotEmpty(cacheList)) {
            for (DBMessageHistoryEntity entity : cacheList) {
                toList.add(entity.dbToEntity());
            }
            mView.onHistoryMessageLoad(toList, true);
            MessageHistoryEntity entity = toList.get(0);
            Tasks.handler().postDelayed(() -> checkHasMoreHistory(entity.id), 500);
        } else {
            getHistoryMessages("");
        }
    }

    @Override
    public void loginAccount() {
        String userId = UserRepository.get().getEncryUserId();
        // Logs in with the encrypted user id and the signature from initChatSDK; on failure the
        // SDK code and description are logged, loading is hidden and the description is toasted.
        V2TIMManager.getInstance().login(userId, mUserSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("IMSDK_LOG", "login failed: " + code + ", desc: " + desc);
                if (mView != null) {
                    mView.hideLoading();
                    mView.toastErrorMsg(desc);
                }
            }

            @Override
            public void onSuccess() {
                if (mView != null) {
                    mView.onIMLogin();
                }
            }
        });
    }

    /**
     * Tells the other side over IM that messageId was revoked, as a JSON custom command; the
     * result is not observed because the callback is null.
     */
    private void revokeIMMessage(String messageId) {
        CustomCommendEntity entity = new CustomCommendEntity();
        entity.command = "revoke";
        entity.messageId = messageId;
        byte[] data = Gsons.toJson(entity).getBytes();
        V2TIMManager.getInstance().sendC2CCustomMessage(data, mEncryId, null);
    }

    /**
     * Sends the fixed text "message" to mEncryId after a server-side send succeeds; a failure is
     * only logged and does not reach the view.
     */
    private void sendIMText() {
        V2TIMManager.getInstance().sendC2CTextMessage("message", mEncryId,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        // 发送单聊消息失败
                        Log.e("IMSDK_LOG", "send message failed: " + code + ", desc: " + desc);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // 发送单聊消息成功
                    }
                });
    }

    @Override
    public void revokeMessage(MessageHistoryEntity message) {
        if (mView == null) {
            return;
        }
        // The server revoke comes first; only on success is the cached copy marked removed, the IM
        // revoke command sent and the view told, so a failed revoke changes none of them.
        mIMDataSource.revokeMessage(message.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String model) {
                BoxMessageHistoryHelper.updateMessageRemoveStatus(mChannelId, message.id);
                revokeIMMessage(message.id);
                if (mView != null) {
                    mView.onMessageRevoked(message.id);
                }
            }

            @Override
            public void onError(String msg, int returnCode) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void sendMessage(String content, int type, int width, int height, String poster,
            DBMessageHistoryEntity resendMsg) {
        if (mView == null) {
            return;
        }
        // The server receives the Ciphers-encoded channel id, while the cache writes below still
        // use the plain mChannelId.
        String encodeChannelId = Ciphers.encodeContent(mChannelId);
        mIMDataSource.sendMessage(encodeChannelId, content, width, height, type, poster,
                new CommonCallback<MessageHistoryEntity>() {
                    @Override
                    public void onSuccess(MessageHistoryEntity model) {
                        // On a successful resend, the old failed entry is removed before the new
                        // one is saved as "send_success", so the cache does not keep both.
                        if (resendMsg != null) {
                            BoxMessageHistoryHelper.removeSavedMessage(resendMsg);
                        }
                        BoxMessageHistoryHelper.saveMessageHistory(
                                mChannelId, model, "send_success");
                        if (mView != null) {
                            mNewMessages.clear();
                            mNewMessages.add(model);
                            mView.onNewMessageSent();
                            mView.onNewMessageLoad(mNewMessages);
                            // For type 2 the loading state stays until the view reports that no
                            // more images are pending, so a batch of images hides it only once;
                            // every other type hides it at once.
                            if (type != 2 || mView.noMoreImageUpload()) {
                                mView.hideLoading();
                            }
                        }
                        sendIMText();
                    }

                    @Override
                    public void onError(String msg, int returnCode) {
                        // Only a first attempt creates and caches a failed entry, and the record
                        // returned by saveMessageHistory is kept in resendMsg so a retry can pass
                        // it back. This runs before the view check, so the failure is cached even
                        // if the screen has closed; a failed resend adds no new entry.
                        MessageHistoryEntity entity = null;
                        if (resendMsg == null) {
                            entity = createMessageBackup(content, type, width, height, poster);
                            entity.resendMsg = BoxMessageHistoryHelper.saveMessageHistory(
                                    mChannelId, entity, "send_failure");
                        }
                        if (mView == null) {
                            return;
                        }
                        if (resendMsg == null) {
                            mNewMessages.clear();
                            mNewMessages.add(entity);
                            mView.onNewMessageSent();
                            mView.onNewMessageLoad(mNewMessages);
                        }
                        if (type != 2 || mView.noMoreImageUpload()) {
                            mView.hideLoading();
                        }
                        // Return code 30003 goes to onNewMessageSendError only the first time, and
                        // later ones return without a toast; every other code is toasted.
                        if (returnCode == 30003) {
                            if (mIsUnFollowLimitShow) {
                                return;
                            }
                            mView.onNewMessageSendError(msg);
                            mIsUnFollowLimitShow = true;
                        } else {
                            mView.toastErrorMsg(msg);
                        }
                    }
                });
    }

    /**
     * Must be called before any history, cache or send call, since mChannelId keys them all.
     */
    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }

    public void setEncryChannelId(String channelId) {
        this.mEncryId = channelId;
    }

    @Override
    public void uploadImage(String imagePath, int width, int height,
            DBMessageHistoryEntity resendMsg) {
        if (mView == null) {
            return;
        }
        // On success the upload supplies the url and the server's width and height for the type 2
        // message; the width and height passed in are used only for the failure record, which
        // keeps the local image path as its content.
        File file = new File(imagePath);
        mIMDataSource.uploadMessageImg(file, new CommonCallback<UrlEntity>() {
            @Override
            public void onSuccess(UrlEntity model) {
                sendMessage(model.url, 2, model.width, model.height, "", resendMsg);
                if (mView != null) {
                    // onImageUpload is called on both success and failure, after sendMessage has
                    // been started on success.
                    mView.onImageUpload();
                }
            }

            @Override
            public void onError(String msg, int returnCode) {
                MessageHistoryEntity entity = null;
                if (resendMsg == null) {
                    entity = createMessageBackup(imagePath, 2, width, height, "");
                    entity.resendMsg = BoxMessageHistoryHelper.saveMessageHistory(
                            mChannelId, entity, "send_failure");
                }
                if (mView != null) {
                    if (resendMsg == null) {
                        mNewMessages.clear();
                        mNewMessages.add(entity);
                        mView.onNewMessageSent();
                        mView.onNewMessageLoad(mNewMessages);
                    }
                    mView.hideLoading();
                    mView.toastErrorMsg(msg);
                    mView.onImageUpload();
                }
            }
        });
    }

    @Override
    public void uploadVideoCover(String path, File videoCover, int width, int height,
            DBMessageHistoryEntity resendMsg) {
        if (mView == null) {
            return;
        }
        // Video sends form a chain: the cover is uploaded here, its url becomes the poster for
        // uploadVideos, which uploads the video and then calls sendMessage with type 3.
        mIMDataSource.uploadMessageImg(videoCover, new CommonCallback<UrlEntity>() {
            @Override
            public void onSuccess(UrlEntity model) {
                uploadVideos(path, model.url, width, height, resendMsg);
            }

            @Override
            public void onError(String msg, int returnCode) {
                MessageHistoryEntity entity = null;
                if (resendMsg == null) {
                    // A cover failure records both the local video path and the local cover path,
                    // since neither upload has finished.
                    entity = createMessageBackup(path, 3, width, height,
                            videoCover.getAbsolutePath());
                    entity.resendMsg = BoxMessageHistoryHelper.saveMessageHistory(
                            mChannelId, entity, "send_failure");
                }
                if (mView != null) {
                    if (resendMsg == null) {
                        mNewMessages.clear();
                        mNewMessages.add(entity);
                        mView.onNewMessageSent();
                        mView.onNewMessageLoad(mNewMessages);
                    }
                    mView.hideLoading();
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void uploadVideos(String path, String cover, int width, int height,
            DBMessageHistoryEntity resendMsg) {
        if (mView == null) {
            return;
        }
        File file = new File(path);
        mIMDataSource.uploadMessageVideo(file, new CommonCallback<AttachmentsEntity>() {
            @Override
            public void onSuccess(AttachmentsEntity model) {
                sendMessage(model.url, 3, width, height, cover, resendMsg);
            }

            @Override
            public void onError(String msg, int returnCode) {
                MessageHistoryEntity entity = null;
                if (resendMsg == null) {
                    // At this stage the cover is already uploaded, so the failure record keeps its
                    // url as the poster, with the local video path as content.
                    entity = createMessageBackup(path, 3, width, height, cover);
                    entity.resendMsg = BoxMessageHistoryHelper.saveMessageHistory(
                            mChannelId, entity, "send_failure");
                }
                if (mView != null) {
                    if (resendMsg == null) {
                        mNewMessages.clear();
                        mNewMessages.add(entity);
                        mView.onNewMessageSent();
                        mView.onNewMessageLoad(mNewMessages);
                    }
                    mView.hideLoading();
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }
}
