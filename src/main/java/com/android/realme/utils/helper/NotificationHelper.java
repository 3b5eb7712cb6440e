/*
 * Builds the tap action for push notifications and posts them on the system tray. getContentIntent
 * picks a target from the push fields. When the app is in the background it returns a relaunch of
 * the app carrying those fields as extras; in the foreground it opens the matching screen
 * directly. Either result is wrapped in a PendingIntent, or the method returns null.
 * showNotification posts on the realme_channel channel, creating it on Android 8.0 and later.
 * openAppNotificationSettings opens the system page for the app's notification settings.
 */
package com.android.realme.utils.helper;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.android.realme.R;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.model.entity.UserInfoEntity;
import com.android.realme2.home.view.ChatActivity;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.lottery.view.LotteryDetailActivity;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.utils.Apps;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.StringUtils;

public class NotificationHelper {
    /**
     * Returns null in these cases: redirect is set but resource is empty, redirect is unknown, a
     * thread id does not parse, or the intent has no component. showNotification still posts the
     * notification in those cases, just without a tap action. For example, redirect "thread" with
     * resource "42" in the foreground opens PostDetailActivity for post 42, while resource "abc"
     * throws NumberFormatException and ends as null.
     */
    public static PendingIntent getContentIntent(String type, String redirect, String resource,
                                                 String msgId) {
        Application context = AppContextHolder.getContext();
        Intent intent;
        if (StringUtils.isEmpty(redirect)) {
            // No redirect type: open the main page, or relaunch the app when it is in the background
            if (Apps.isApplicationInBackground(context)) {
                // Only type travels in this background case; the redirect fields are passed as
                // blanks.
                intent = intentForMessageInBackground(type, "", "", "");
            } else {
                intent = MainActivity.intentFor(context, type);
            }
        } else {
            if (StringUtils.isNotEmpty(resource)) {
                // In the background the redirect, resource and message id are handed to the launch
                // intent with type left blank, instead of starting the target activity directly.
                if (Apps.isApplicationInBackground(context)) {
                    // APP is in the background.
                    intent = intentForMessageInBackground("", redirect, resource, msgId);
                } else {
                    //APP is in the foreground
                    switch (redirect) {
                        case "url":
                            intent = BrowserActivity.intentFor(context, resource, msgId);
                            break;
                        case "lottery":
                            intent = LotteryMainActivity.intentFor(context);
                            break;
                        case "lottery_detail":
                            if (StringUtils.isNotEmpty(resource)) {
                                intent = LotteryDetailActivity.intentFor(context, resource);
                            } else {
                                intent = null;
                            }
                            break;
                        case "thread":
                            if (StringUtils.isNotEmpty(resource)) {
                                try {
                                    intent = PostDetailActivity.intentFor(context,
                                            Long.parseLong(resource), msgId);
                                } catch (NumberFormatException e) {
                                    intent = null;
                                }
                            } else {
                                intent = null;
                            }
                            break;
                        case "medal":
                            intent = MedalActivity.intentFor(context);
                            break;
                        case "private_letter":
                            if (StringUtils.isNotEmpty(resource)) {
                                // For private_letter the resource is a JSON user object whose id,
                                // encryptId, username and avatar open the chat screen.
                                UserInfoEntity userInfo = Gsons.fromJson(resource, UserInfoEntity.class);
                                intent = ChatActivity.intentFor(context, userInfo.id,userInfo.encryptId,userInfo.username,userInfo.avatar);
                            } else {
                                intent = null;
                            }
                            break;
                        case "forum":
                            if (StringUtils.isNotEmpty(resource)) {
                                // The forum resource is passed through as a string, together with
                                // the message id.
                                intent =BoardDetailActivity.intentFor(context,resource,msgId);
                            } else {
                                intent = null;
                            }
                            break;
                        default:
                            intent = null;
                            break;
                    }
                }
            } else {
                // No resource to open
                intent = null;
            }
        }
        // Only intents that name a component become PendingIntents; anything else returns null.
        if (intent != null && intent.getComponent() != null) {
            // The request code is the current time in milliseconds cut to an int, so notifications
            // built in different milliseconds get distinct PendingIntents. Extras are not part of
            // PendingIntent matching, so with a shared code FLAG_UPDATE_CURRENT would overwrite an
            // earlier notification's extras. FLAG_IMMUTABLE is required when targeting Android 12
            // or later.
            return PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return null;
        }
    }

    private static Intent intentForMessageInBackground(String type, String redirect,
                                                       String resource, String msgId) {
        Context context = AppContextHolder.getContext();
        // The launch intent reopens the app at its launcher entry. NEW_TASK with
        // RESET_TASK_IF_NEEDED makes it behave like a launcher tap that brings the app's existing
        // task forward.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The extras use the same key names as the push JSON fields: type, redirect_type, resource
        // and message_id.
        intent.putExtra("type", type);
        intent.putExtra("redirect_type", redirect);
        intent.putExtra("resource", resource);
        intent.putExtra("message_id", msgId);
        return intent;
    }

    /**
     * Open the app's notification settings
     */
    public static void openAppNotificationSettings(Context mContext) {
        Intent intent;
        // From Android 8.0 the per-app notification settings page is opened by package; older
        // releases fall back to the app details page, addressed by a package URI. The intent has
        // no NEW_TASK flag, so the context passed in should be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            String packageName = mContext.getPackageName();
            int uid = mContext.getApplicationInfo().uid;
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", uid);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        }
        mContext.startActivity(intent);
    }


    public static void showNotification(String title, String messageBody, String group, PendingIntent pendingIntent, String id) {
        Context context = AppContextHolder.getContext();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder names channel realme_channel, which is created below on Android 8.0 and
        // later before notify is called; on those versions the system drops notifications posted
        // to a missing channel.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "realme_channel");


        // Each notification is marked as its own group summary under the topic group and is
        // removed when tapped; a null pendingIntent just leaves it without a tap action.
        notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setWhen(System.currentTimeMillis())
                .setGroup(group)
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setSmallIcon(R.drawable.ic_notification_en)
                .setColor(Color.WHITE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setSortKey(id);


        Notification notification = notificationBuilder.build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("realme_channel", "message",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            // Creating a channel that already exists leaves the user's settings for it in place,
            // so this can run on every call.
            notificationManager.createNotificationChannel(channel);
        }
        // The tag is the current time in whole seconds and the id is fixed, so two notifications
        // within one second replace each other. At 5,400 ms and 5,900 ms both get tag "5", while
        // one at 6,100 ms gets "6" and stays separate.
        notificationManager.notify("" + System.currentTimeMillis() / 1000, R.string.app_name, notification);

    }
}
