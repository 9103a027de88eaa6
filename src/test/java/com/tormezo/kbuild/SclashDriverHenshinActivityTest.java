/*
 * Drives SclashDriverHenshinActivity under Robolectric with the fake device that Screens prepares,
 * recording every MediaPlayer the screen creates. Each test acts on the screen through clicks,
 * list taps and advances of the paused looper clock. It then checks the sounds as the ordered list
 * that played builds from the recorded players. Views are checked by visibility, drawable
 * resource, running animation and enabled state. Picking a row opens the grid first, and the show,
 * shake and insert steps then happen only as Screens.run moves the clock forward, so every wait in
 * a test is clock time rather than real time.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SclashDriverHenshinActivityTest {

    /**
     * Filled by the create listener that Screens.recordPlayers installs, so tests empty it with
     * clear rather than replacing it, since a new list would receive no players.
     */
    private List<ShadowMediaPlayer> players;
    /**
     * Kept so the waiting-loop test can pause, stop and destroy the same screen it clicked.
     */
    private ActivityController<SclashDriverHenshinActivity> controller;
    private SclashDriverHenshinActivity a;

    @Before
    public void setUp() throws Exception {
        // Must run before the screen is built: it registers the raw sounds, so the switch sound
        // started during setup already maps to its id.
        Screens.prepare();
        // Recording starts before setup so the switch sound played while the screen opens is in
        // the list.
        players = Screens.recordPlayers();
        controller = Robolectric.buildActivity(SclashDriverHenshinActivity.class).setup();
        a = controller.get();
    }

    /** Sound ids started so far, in order, a repeat of the same sound counted once. */
    private List<Integer> played() {
        List<Integer> out = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            int id = Screens.soundOf(p);
            // Unknown sources (id 0) and players still only PREPARED are skipped, and consecutive
            // players of one sound collapse to one entry, so players for sd_insert, sd_waiting,
            // sd_waiting, sd_waiting give sd_insert, sd_waiting.
            if (id != 0 && p.getState() != State.PREPARED && (out.isEmpty() || out.get(out.size() - 1) != id)) out.add(id);
        }
        return out;
    }

    /** Opens the grid and taps the row at position. */
    private void pick(int position) {
        a.henshinBottleLayout.performClick();
        // A hold of 0 ms makes this a tap, not a long press.
        Screens.touch(a.recyclerView, position, 0);
    }

    /** Picks the row at position and lets the show sequence run until the jelly is inserted. */
    private void insert(int position) {
        pick(position);
        // 6000 ms of looper clock is enough for the insert image and the waiting sound to appear,
        // as the pick test checks.
        Screens.run(6000);
    }

    @Test
    public void opensWithSwitchSoundAndTunelDisabled() {
        // Right after setup only the switch sound has played, and the tunel stays disabled until a
        // jelly is in.
        assertEquals(Arrays.asList(R.raw.sd_sclash_driver), played());
        assertFalse(a.tunelLayout.isEnabled());
        // Builds two more instances to check that an uncaught throwable still reaches the default
        // handler once.
        Screens.assertCrashReachesTheHandlerBefore(SclashDriverHenshinActivity.class);
    }

    @Test
    public void pickedJellyShowsShakesInsertsAndWaits() {
        // Row 3 is the Dragon full bottle: it shows with shake1Anim, its name, its image and its
        // colour as background.
        pick(3);
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertEquals("Dragon", a.henshinBottleText.getText().toString());
        assertEquals(R.drawable.ic_fbo_dragon_o, Screens.image(a.henshinBottleImage));
        assertEquals(a.getColor(R.color.bg_dragon), ((ColorDrawable) a.backgroundLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, a.sjShowImage.getVisibility());
        assertSame(a.shake1Anim, a.sjShowImage.getAnimation());
        Screens.run(6000);
        assertEquals(View.GONE, a.sjShowImage.getVisibility());
        assertEquals(View.VISIBLE, a.sjInsertImage.getVisibility());
        assertEquals(R.drawable.im_sd_fbo_dragon_i, Screens.image(a.sjInsertImage));
        assertTrue(a.tunelLayout.isEnabled());
        // Order: switch, shake, insert, the bottle's henshin voice, then the waiting sound.
        assertEquals(Arrays.asList(R.raw.sd_sclash_driver, R.raw.bottle_shake, R.raw.sd_insert, R.raw.sd_h_fb_dragon, R.raw.sd_waiting), played());
    }

    @Test
    public void sjJelliesFadeInWithoutShaking() {
        // Row 1 is the SJ dragon jelly: it fades in with the alpha animation, and no bottle_shake
        // appears in the sound list.
        pick(1);
        assertSame(a.bottleTgAlphaShowAnim, a.sjShowImage.getAnimation());
        Screens.run(6000);
        assertEquals(R.drawable.im_sd_sj_dragon_i, Screens.image(a.sjInsertImage));
        assertEquals(Arrays.asList(R.raw.sd_sclash_driver, R.raw.sd_insert, R.raw.sd_h_sj_dragon, R.raw.sd_waiting), played());
    }

    @Test
    public void tunelPlaysIntroEffectAndCrushThenReenables() {
        insert(3);
        // From here played lists only the sounds of the tunel press.
        players.clear();
        a.tunelLayout.performClick();
        assertFalse(a.tunelLayout.isEnabled());
        // Within 1500 ms the click, intro, the jelly's effect and the closing sound have all
        // started and the tunel is enabled again.
        Screens.run(1500);
        assertTrue(a.tunelLayout.isEnabled());
        assertEquals(Arrays.asList(R.raw.sd_tunel_click, R.raw.sd_h_intro, R.raw.sd_h_fb_dragon_1, R.raw.data_no_sound), played());
    }

    @Test
    public void furtherTunelPressesAlternateScrapFinishAndBreak() {
        insert(3);
        a.tunelLayout.performClick();
        Screens.run(1500);
        players.clear();
        // Three more presses after the first henshin, each given 1500 ms: finish, break, finish,
        // so the attacks alternate starting with finish.
        for (int i = 0; i < 3; i++) {
            a.tunelLayout.performClick();
            Screens.run(1500);
        }
        assertTrue(a.tunelLayout.isEnabled());
        assertEquals(Arrays.asList(R.raw.sd_tunel_click, R.raw.sd_attack_scrap_finish, R.raw.sd_attack_scrap_finish_effect,
                R.raw.sd_tunel_click, R.raw.sd_attack_scrap_break, R.raw.sd_attack_scrap_break_effect,
                R.raw.sd_tunel_click, R.raw.sd_attack_scrap_finish, R.raw.sd_attack_scrap_finish_effect), played());
    }

    @Test
    public void secondPickTakesTheBottleOutAndShowsTheNewJelly() {
        insert(3);
        players.clear();
        // Row 6 is the Crocodile crack bottle; picking it while a jelly is in disables the tunel
        // at once.
        pick(6);
        assertFalse(a.tunelLayout.isEnabled());
        // After 1000 ms the out sound has started first, and the old insert image is held out of
        // sight by its ended animation.
        Screens.run(1000);
        assertEquals(R.raw.sd_out, (int) played().get(0));
        assertFalse(Screens.seen(a.sjInsertImage)); // the old jelly is out
        players.clear();
        // 900 ms more brings the new bottle in with the alpha show animation and its crack image.
        Screens.run(900);
        assertSame(a.bottleTgAlphaShowAnim, a.sjShowImage.getAnimation());
        assertEquals(R.drawable.im_fbo_crocodile_crack_c, Screens.image(a.sjShowImage));
        Screens.run(6000);
        assertTrue(a.tunelLayout.isEnabled());
        assertTrue(Screens.seen(a.sjInsertImage));
        assertEquals(R.drawable.im_sd_fbo_crocodile_crack_i, Screens.image(a.sjInsertImage));
        // The crocodile plays its own two-part intro, insert, henshin and waiting sounds in place
        // of the shared ones.
        assertEquals(Arrays.asList(R.raw.sd_crocodile_1_intro, R.raw.sd_crocodile_2,
                R.raw.sd_insert_crocodile, R.raw.sd_h_crocodile, R.raw.sd_h_crocodile_waiting), played());
    }

    @Test
    public void waitingLoopFreesEachTurnAndLeavingEndsItAndTheAdTimer() {
        insert(3);
        a.tunelLayout.performClick();
        Screens.run(1500); // the finished sequence starts the 15 s ad timer
        players.clear();
        // A second insert after a finished sequence; the next 3000 ms let the crocodile waiting
        // loop go round many times.
        insert(6);
        Screens.run(3000);
        // Each turn of the loop is a new player; with 300 ms sounds, 3000 ms gives more than the
        // five turns the helper requires, and all but the last must have reached END.
        Screens.assertLoopTurnsReleased(players, R.raw.sd_h_crocodile_waiting);
        // Left through another screen's button, the screen is destroyed: its loop and its ad timer end with it.
        a.driverBottleLayout.performClick();
        // 16000 ms outlasts the 15 s ad timer the first sequence started, so no player may appear
        // or play and no ad may be logged.
        Screens.assertSilentOnceDestroyed(controller, players, 16000);
        assertTrue(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
    }

    @Test
    public void shareOpensChooser() {
        a.shareLayout.performClick();
        assertTrue(Screens.sharedText(a).contains("Build Henshin Belt"));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Parallel arrays: each button id with the screen class it must start.
        int[] ids = {R.id.rl_ringtone, R.id.rl_driver_bottle, R.id.rl_trance_gun};
        Class<?>[] screens = {RingtoneActivity.class, BuildBeltActivity.class, TransteamGunHenshinActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // A fresh screen each time, since the last two buttons finish the screen they were
            // pressed on.
            SclashDriverHenshinActivity s = Robolectric.buildActivity(SclashDriverHenshinActivity.class).setup().get();
            Screens.run(100);
            s.findViewById(ids[i]).performClick();
            Screens.run(100);
            assertEquals(screens[i].getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
            // Only the ringtone button (i = 0) leaves this screen open; the other two finish it.
            assertEquals(i > 0, s.isFinishing());
        }
    }

    @Test
    public void backWithGridOpenOnlyClosesIt() {
        a.henshinBottleLayout.performClick();
        // Back with the grid open only hides the grid and keeps the screen.
        a.onBackPressed();
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertFalse(a.isFinishing());
        a.henshinBottleLayout.performClick();
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        // Reopening the grid does not add its item decoration a second time.
        assertEquals(1, a.recyclerView.getItemDecorationCount());
        a.onBackPressed();
        // The first back closes the reopened grid, and the second finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
