package com.tormezo.kbuild.utils;

import android.media.MediaPlayer;

/**
 * The simulator screens make a new MediaPlayer for every sound they play. The player a new one
 * replaces is released here once its sound has ended; one still playing is left to finish.
 */
public class SoundPlayers {

    /** Returns a new player to hold in place of old, releasing old unless it is still playing. */
    public static MediaPlayer replace(MediaPlayer old) {
        if (old != null && !old.isPlaying()) {
            old.release();
        }
        return new MediaPlayer();
    }
}
