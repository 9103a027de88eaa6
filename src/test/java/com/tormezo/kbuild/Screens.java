package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.tormezo.kbuild.utils.Throttle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: the device's part for the screens' tests (frames on the test's clock, media known). */
final class Screens {

    /** Length each bundled sound reports to the MediaPlayer shadow. */
    static final int SOUND_MS = 300;

    /** Longest step of the looper clock in run, so each animation frame runs in turn. */
    static final int FRAME_MS = 10;

    /** Raw id of each bundled sound, by the data source a MediaPlayer gets for it. */
    private static final Map<DataSource, Integer> SOUNDS = new HashMap<>();

    private Screens() {
    }

    /**
     * Frames run only as the test advances the clock (the screens' blink loops never end), the
     * manifest's providers are started, every raw sound is known to the MediaPlayer shadow and to
     * soundOf, a shown ad's cooldown from an earlier test is over, and the web API is looked for on
     * this machine (tests that need it start the stand-in and point Throttle.baseUrl at it).
     */
    static void prepare() throws Exception {
        ShadowChoreographer.setPaused(true);
        Throttle.enabled = true;
        Throttle.baseUrl = "http://localhost:1/streaming_toku/web/";
        Context context = RuntimeEnvironment.getApplication();
        startProviders(context);
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            DataSource sound = DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + id));
            SOUNDS.put(sound, id);
            ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
        }
    }

    /** The host's part at the app's start, which Robolectric leaves out: the manifest's providers are created. */
    static void startProviders(Context context) throws Exception {
        for (ProviderInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
    }

    /** Lets the main looper run for the given time, in frame-sized steps (at least one, so run(0) runs what is due). */
    static void run(long millis) {
        long remaining = millis;
        do {
            long step = Math.min(FRAME_MS, remaining);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            remaining -= step;
        } while (remaining > 0);
    }

    /** Lets the looper run and the test's thread wait (for a server's answer) until condition holds, at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            run(50);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Touches the list's row at position at its centre, as a finger would: down, then up after holdMs
     * on the looper clock (a long press when past the long-press timeout). Returns the row.
     */
    static View touch(RecyclerView list, int position, long holdMs) {
        list.scrollToPosition(position);
        run(100);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        run(holdMs);
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        run(10);
        return row;
    }

    /** Whether the view is shown and not held out of sight (alpha 0) by an ended animation that fills after. */
    static boolean seen(View view) {
        Animation held = view.getAnimation();
        Transformation end = new Transformation();
        if (held != null && held.hasEnded() && held.getFillAfter()) {
            held.getTransformation(AnimationUtils.currentAnimationTimeMillis(), end);
        }
        return view.getVisibility() == View.VISIBLE && end.getAlpha() > 0;
    }

    /** Resource id of the drawable the view shows. */
    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The MediaPlayers made from now on, in the order they are made. */
    static List<ShadowMediaPlayer> recordPlayers() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /**
     * Opens the screen twice over a recording default handler. An uncaught throwable must then
     * reach that handler, once, as it would reach the system's handler that ends the process.
     */
    static void assertCrashReachesTheHandlerBefore(Class<? extends Activity> screen) {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seen = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> seen.add(e));
        try {
            Robolectric.buildActivity(screen).setup();
            Robolectric.buildActivity(screen).setup();
            Throwable crash = new IllegalStateException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(Collections.singletonList(crash), seen);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Every turn of the loop that played sound has been released but the last, which plays on. */
    static void assertLoopTurnsReleased(List<ShadowMediaPlayer> players, int sound) {
        List<ShadowMediaPlayer> turns = new ArrayList<>();
        for (ShadowMediaPlayer p : players) if (soundOf(p) == sound) turns.add(p);
        assertTrue(turns.size() > 5);
        for (ShadowMediaPlayer p : turns.subList(0, turns.size() - 1)) assertEquals(ShadowMediaPlayer.State.END, p.getState());
    }

    /** Destroys the screen and lets millis pass: since then no player is made, and none plays. */
    static void assertSilentOnceDestroyed(ActivityController<?> screen, List<ShadowMediaPlayer> players, long millis) {
        screen.pause().stop().destroy();
        int made = players.size();
        run(millis);
        assertEquals(made, players.size());
        for (ShadowMediaPlayer p : players) assertNotEquals(ShadowMediaPlayer.State.STARTED, p.getState());
    }

    /** Text of the send intent in the chooser the activity started last. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Raw id of the bundled sound the player was given, or 0 when it has none. */
    static int soundOf(ShadowMediaPlayer player) {
        return SOUNDS.getOrDefault(player.getDataSource(), 0);
    }
}
