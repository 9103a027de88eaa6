package com.tormezo.kbuild.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tormezo.kbuild.R;

/**
 * Turns each incoming message into an update notification that opens a link.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

            Log.d("MyFirebaseMsgService", "Notification Message Body: " + remoteMessage.getData().toString());

                // The body's string form is used for both the log and the notification text.
                showNotification(remoteMessage.getData().toString());
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void showNotification(String messageBody) {

        Log.d("MyFirebaseMsgService", "Notification Message Body: " + messageBody);


        String links = "";


        Intent intent = new Intent(Intent.ACTION_VIEW);
        // "{}" is treated as an empty body and replaced by a default text and link.
        if(messageBody.equals("{}")) {
            messageBody = "Download from here http://studio.example";
            links = "http://studio.example";
        }else{
            // Any other body must contain " Download Here " followed by the link; only the text
            // after the first occurrence, up to any next one or the data map's closing brace, is used.
            links = messageBody.split(" Download Here ")[1].split("\\}")[0];
        }
        intent.setData(Uri.parse(links));

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Log.i("check notif", "Notification Message Body: " + messageBody);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("New Update Available !")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A fixed id of 0 means each new message replaces the previous notification.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
