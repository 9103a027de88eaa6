package com.tormezo.kbuild;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;

import com.tormezo.kbuild.utils.Throttle;

import org.robolectric.Robolectric;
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
     * Frames run only as the test advances the clock (the screens' blink loops never end), the
     * manifest's providers are started, every raw sound is known to the MediaPlayer shadow, a
     * shown ad's cooldown from an earlier test is over, and the web API is looked for on this
     * machine (tests that need it start the stand-in and point Throttle.baseUrl at it).
     */
    static void prepare() throws Exception {
        ShadowChoreographer.setPaused(true);
        Throttle.enabled = true;
        Throttle.baseUrl = "http://localhost:1/streaming_toku/web/";
        Context context = RuntimeEnvironment.getApplication();
        startProviders(context);
        for (Field field : R.raw.class.getFields()) {
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + field.getInt(null));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri),
                    new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
        }
    }

    /** The host's part at the app's start, which Robolectric leaves out: the manifest's providers are created. */
    static void startProviders(Context context) throws Exception {
        for (ProviderInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
    }

    /** Lets the main looper run for the given time. */
    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
