// Stand-in for Firebase's FirebaseMessagingService: no Firebase here; a message is delivered by
// starting the service with an Intent whose extra "from" is the sender and whose other String
// extras are the data. The message goes to onMessageReceived, then the service stops.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Map<String, String> data = new HashMap<String, String>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                String value = extras.getString(key);
                if (!key.equals("from") && value != null) data.put(key, value);
            }
        }
        onMessageReceived(new RemoteMessage(extras == null ? null : extras.getString("from"), data));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
