/*
 * Sends one screen-view hit with the given name on the app's APP_TRACKER.
 */
package com.tormezo.kbuild.utils;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;

public class GoogleAnalyticsLogger {
    public static void logScreen(Activity activity, String screenName) {
        // The cast requires AppController to be the app's Application class; otherwise it throws
        // ClassCastException.
        AppController application = ((AppController) activity.getApplication());
        Tracker tracker = application.getTracker(AppController.TrackerType.APP_TRACKER);
        tracker.setScreenName("" + screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Switched on only after this hit has been sent, so it affects later hits.
        tracker.enableAdvertisingIdCollection(true);

    }
}
