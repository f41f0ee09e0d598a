/*
 * Posts a device notification for each incoming push message that carries a notification part and
 * saves each refreshed push token in preferences. onMessageReceived logs the sender and any data
 * payload, then hands the notification body to sendNotification, which builds a notification that
 * opens MainActivity on tap. onNewToken passes the token to sendRegistrationToServer, which only
 * writes it to PreferenceManager.
 */
package com.valririo.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valririo.R;
import com.valririo.activity.MainActivity;
import com.valririo.utils.Constants;
import com.valririo.utils.Debug;
import com.valririo.utils.PreferenceManager;

//This is main class for handle firebase notification
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Tag shared by the Debug and Log calls below.
     */
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Debug.d(TAG, "From: " + remoteMessage.getFrom());

        // The data payload is only logged; nothing else in this class reads it.
        if (remoteMessage.getData().size() > 0) {
            Debug.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Data-only messages have no notification part, so they produce log lines but no visible
        // notification.
        if (remoteMessage.getNotification() != null) {
            Debug.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token itself is left out of the log line; only the refresh event is recorded.
        Log.d(TAG, "Refreshed token");

        sendRegistrationToServer(token);
    }

    // Stores the device token locally in preferences
    private void sendRegistrationToServer(String token) {
        // Each refresh overwrites the previous token under the same preference key.
        PreferenceManager.putValue(Constants.PREF_DEVICE_TOKEN_NOTIFICATION, token);
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP makes a tap return to an existing MainActivity in the task, closing any
        // activities stacked above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        // The user's default notification sound, used for builds where the sound is set on the
        // notification rather than on the channel.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setContentTitle(getString(R.string.dis_app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setPriority( NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
