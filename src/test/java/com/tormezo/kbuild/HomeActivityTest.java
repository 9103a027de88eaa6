/*
 * Tests the home screen's tiles. Back starts the exit screen. Each listed tile opens its screen
 * after the ad on the first tap and straight away once that ad is used. Game start opens the belt
 * screen and plays its track, and share sends the share text. opened reads and consumes the next
 * started intent, and returns null when nothing was started.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.shadows.util.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    @Test
    public void launcherOpensHomeAndBackExits() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.rl_game_start));
        activity.onBackPressed();
        // Back does more than finish: it starts ExitActivity, then finishes home.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreensThroughTheAd() {
        int[] tiles = {R.id.rl_support, R.id.rl_ringtone, R.id.rl_youtube, R.id.rl_download, R.id.rl_trance_gun, R.id.rl_sclash_driver};
        Class<?>[] screens = {SupportActivity.class, RingtoneActivity.class, YouTubeAPIActivity.class,
                OtherBeltActivity.class, TransteamGunHenshinActivity.class, SclashDriverHenshinActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // A new home for each tile, so every first tap meets the state of a new screen.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Screens.run(100);
            home.findViewById(tiles[i]).performClick();
            assertNull(opened(home)); // the ad shows first
            Screens.run(100);
            assertEquals(screens[i].getName(), opened(home));
            // That ad is used up, so the next tap opens at once.
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), opened(home));
        }
    }

    @Test
    public void gameStartOpensBuildBeltWithMusic() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.run(100);
        home.findViewById(R.id.rl_game_start).performClick();
        assertEquals(BuildBeltActivity.class.getName(), opened(home));
        // The expected source is the raw driver_on track, addressed as an android.resource uri
        // built from the package name and the resource id.
        Uri music = Uri.parse("android.resource://" + home.getPackageName() + "/" + R.raw.driver_on);
        assertEquals(DataSource.toDataSource(home, music), shadowOf(home.mediaPlayer).getDataSource());
        assertTrue(home.mediaPlayer.isPlaying());
        // Back home, a second tap while the track plays restarts it: one track, not two.
        MediaPlayer first = home.mediaPlayer;
        // first.isPlaying being false shows the earlier player was stopped rather than left
        // sounding beside the new one.
        home.findViewById(R.id.rl_game_start).performClick();
        assertFalse(first.isPlaying());
        assertTrue(home.mediaPlayer.isPlaying());
    }

    @Test
    public void shareTileOffersTheShareText() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rl_shared).performClick();
        assertEquals("Check out ~ Kamen Rider Build Henshin Belt ~  in http://beltmaker.example",
                Screens.sharedText(home));
    }
}
