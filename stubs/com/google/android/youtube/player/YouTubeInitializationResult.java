// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why a player could not
// start. The stand-in player always starts, so these are never produced by it.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    /** The YouTube app is missing: the user could install it. */
    SERVICE_MISSING,
    INTERNAL_ERROR;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /** A dialog naming the problem. No app can be installed here, so requestCode is never used. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("YouTube player unavailable: " + this)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
