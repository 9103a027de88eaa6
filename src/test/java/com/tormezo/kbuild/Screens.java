package com.tormezo.kbuild;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** Test helper: the device's part for the screens' tests (frames on the test's clock, media known). */
final class Screens {

    /** Length each bundled sound reports to the MediaPlayer shadow. */
    static final int SOUND_MS = 300;

    private Screens() {
    }

    /**
     * Frames run only as the test advances the clock (the screens' blink loops never end), and
     * every raw sound is known to the MediaPlayer shadow.
     */
    static void prepare() throws IllegalAccessException {
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        for (Field field : R.raw.class.getFields()) {
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + field.getInt(null));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri),
                    new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
        }
    }

    /** Lets the main looper run for the given time. */
    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
