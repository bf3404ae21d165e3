/*
 * Handles Firebase Cloud Messaging messages and shows a notification only for those whose data
 * payload carries the isUpdate key. Tapping the notification opens the store-page intent for this
 * app's package. On Android O and later the notification channel is set up before each
 * notification, and the title and body are copied from the message's notification part only when
 * they are non-empty.
 */
package converter.mp3.fastconverter.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import converter.mp3.fastconverter.R;

import java.util.Random;

public class MessagingService extends FirebaseMessagingService {

    // Constant keys must match key from FCM request
    public final static String KEY_IS_UPDATE = "isUpdate";
    private static final String DEFAULT_NOTIFICATION_CHANNEL = "VideoMaster tool";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only whether the key is present is checked, so any value, even "false", leads to a
        // notification. Messages without the key are ignored.
        if (remoteMessage.getData().get(KEY_IS_UPDATE) == null) return;

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same settings changes nothing, so
            // calling this on every message is harmless.
            setupChannels(notificationManager);
        }
        // The id is random in 0 to 59999, so new notifications usually get their own slot instead
        // of replacing the last one; a repeated id replaces the earlier notification.
        int notificationId = new Random().nextInt(60000);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, DEFAULT_NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setColor(ContextCompat.getColor(this, R.color.colorStartGradient))
                .setContentIntent(getMarketPendingIntent())
                .setAutoCancel(true)
                .setSound(defaultSoundUri);
        // A notification part with no title or an empty one leaves the notification without a
        // content title.
        if (getNotificationTitle(remoteMessage) != null) {
            notificationBuilder.setContentTitle(getNotificationTitle(remoteMessage));
        }
        if (getNotificationBody(remoteMessage) != null) {
            notificationBuilder.setContentText(getNotificationBody(remoteMessage));
        }

        if (notificationManager != null) {
            notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
        }
    }

    private PendingIntent getMarketPendingIntent() {
        // The pending intent uses request code 0 and opens the store intent for the current
        // package.
        return PendingIntent.getActivity(this,0,
                ExternalUsageUtils.getPlayMarketIntent(getPackageName()),0);
    }

    /**
     * Returns null for a missing notification part and for a null or empty title, so the caller
     * can skip setContentTitle.
     */
    private String getNotificationTitle(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getTitle() != null && !remoteMessage.getNotification().getTitle().isEmpty()) {
                return remoteMessage.getNotification().getTitle();
            }
        }
        return null;
    }

    private String getNotificationBody(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getBody() != null && !remoteMessage.getNotification().getBody().isEmpty()) {
                return remoteMessage.getNotification().getBody();
            }
        }
        return null;
    }

    /**
     * The same string serves as the channel id, name and description. Because the builder uses
     * that id, the channel must exist before notify on Android O and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupChannels(NotificationManager notificationManager) {

        NotificationChannel defaultMessagesChannel = new NotificationChannel(
                DEFAULT_NOTIFICATION_CHANNEL,
                DEFAULT_NOTIFICATION_CHANNEL,
                NotificationManager.IMPORTANCE_LOW
        );
        defaultMessagesChannel.setDescription(DEFAULT_NOTIFICATION_CHANNEL);
        defaultMessagesChannel.enableLights(true);
        defaultMessagesChannel.setLightColor(Color.RED);
        defaultMessagesChannel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(defaultMessagesChannel);
        }
    }
}
