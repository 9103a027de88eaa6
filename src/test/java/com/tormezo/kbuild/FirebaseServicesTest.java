/*
 * Runs the two messaging services under the test runner. linkOf starts the messaging service with
 * an intent that carries the message data as extras. It then reads the notification posted with id
 * 0, checks its title and returns the data of the intent that the notification opens. The token
 * test calls onTokenRefresh twice and compares both log lines with the instance's current token.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.iid.FirebaseInstanceId;
import com.tormezo.kbuild.utils.MyFirebaseInstanceIDService;
import com.tormezo.kbuild.utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServicesTest {

    /** Delivers a message with the given data (key, value, ...) and returns the link its notification opens. */
    private static Uri linkOf(String... data) {
        Intent message = new Intent().putExtra("from", "studio");
        // Keys and values alternate in data, so it must hold an even count.
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New Update Available !", shadowOf(notification).getContentTitle().toString());
        return shadowOf(notification.contentIntent).getSavedIntent().getData();
    }

    @Test
    public void messageNotifiesUpdateOpeningItsLink() {
        // A body that ends in a link opens that link. With no body, the notification opens a fixed
        // default link.
        assertEquals(Uri.parse("https://downloads.example/v9"),
                linkOf("body", "Version 9 ready Download Here https://downloads.example/v9"));
        assertEquals(Uri.parse("http://studio.example"), linkOf());
    }

    @Test
    public void tokenRefreshLogsTheKeptToken() throws Exception {
        Screens.startProviders(RuntimeEnvironment.getApplication());
        MyFirebaseInstanceIDService service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        service.onTokenRefresh();
        service.onTokenRefresh();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MyFirebaseIIDService");
        String token = FirebaseInstanceId.getInstance().getToken();
        assertNotNull(token);
        assertEquals("Refreshed token: " + token, logs.get(0).msg);
        // Both refreshes log the same line, so the token is unchanged from one call to the next.
        assertEquals(logs.get(0).msg, logs.get(1).msg);
    }
}
