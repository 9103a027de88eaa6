/*
 * Records a screen view in Firebase Analytics as both a user property and a SELECT_CONTENT event,
 * after normalizing the name. For example, "Build Youtube" becomes "build_youtube", and that same
 * value fills both the item id and the content type.
 */
package com.tormezo.kbuild.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseScreenLogger {
    public static void logScreen(Context context, String screenName) {

        screenName = screenName.replace(" ", "_");

        screenName = screenName.toLowerCase();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


        // Stores the screen name as a user property
        mFirebaseAnalytics.setUserProperty("screen_name", screenName);

        Bundle selectContentParams = new Bundle();
        selectContentParams.putString(FirebaseAnalytics.Param.ITEM_ID, screenName);
        selectContentParams.putString(FirebaseAnalytics.Param.CONTENT_TYPE, screenName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectContentParams);
    }


}
