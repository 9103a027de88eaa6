/*
 * Drives the belt screen through its buttons and list picks. After each step it checks which
 * images show, the insert flags, the best-match index, the henshin stage and the raw sounds the
 * screen's players were given. Each test builds a new activity after Screens.prepare and keeps the
 * list of player shadows that Screens.recordPlayers fills. Tests clear that list between steps, so
 * played() reports only the latest step's sounds. Timed chains move on only through Screens.run,
 * so each assertion after a run reads the state the chain has reached by then.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuildBeltActivityTest {

    /**
     * Filled by Screens as the screen makes players. Clearing it marks where the next step's
     * sounds begin.
     */
    private List<ShadowMediaPlayer> players;
    private ActivityController<BuildBeltActivity> controller;
    /**
     * Replaced in ringtoneTranceGunAndSclashOpenTheirScreens once the first activity is finishing.
     */
    private BuildBeltActivity a;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        players = Screens.recordPlayers();
        controller = Robolectric.buildActivity(BuildBeltActivity.class).setup();
        a = controller.get();
    }

    /** Names of the raw sounds given to the screen's players, in the order they were made. */
    private List<String> played() {
        // Players whose sound reads as 0 are skipped, because resource id 0 names no resource and
        // would have no entry name.
        List<String> names = new ArrayList<>();
        for (ShadowMediaPlayer s : players) {
            int sound = Screens.soundOf(s);
            if (sound != 0) names.add(a.getResources().getResourceEntryName(sound));
        }
        return names;
    }

    /** Picks a row from the list the given button opens and lets the chain run for ms. */
    private void pick(View button, int position, int ms) {
        button.performClick();
        // A hold of 0 ms makes the touch a plain tap. Other tests pass a longer hold to get a long
        // press.
        Screens.touch(a.recyclerView, position, 0);
        Screens.run(ms);
    }

    @Test
    public void organicPickShowsInsertsAndSoundsTheBottle() {
        // The list shows only after the button is pressed. The touch hides it at once and sets the
        // label, while the bottle images wait for the timed steps.
        a.organicButton.performClick();
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        Screens.touch(a.recyclerView, 1, 0);
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertEquals("Gorilla", a.organicBottleLabel.getText().toString());
        // 300 ms brings up the shown bottle image; 6000 ms more completes the insert.
        Screens.run(300);
        assertEquals(View.VISIBLE, a.organicShowImage.getVisibility());
        assertEquals(R.drawable.im_fbo_gorilla_c, Screens.image(a.organicShowImage));
        Screens.run(6000);
        assertTrue(a.organicInserted);
        assertEquals(View.VISIBLE, a.organicInsertImage.getVisibility());
        assertEquals(R.drawable.im_fbo_gorilla_i, Screens.image(a.organicInsertImage));
        // The sounds come as shake, insert, then the bottle's own voice. With only the organic
        // slot filled, henshin stays disabled.
        assertEquals(Arrays.asList("bottle_shake", "bottle_insert", "fbo_gorilla"), played());
        assertFalse(a.henshinButton.isEnabled());
    }

    @Test
    public void rabbitThenTankIsBestMatchOtherPairIsNot() {
        // Row 0 of each list. The insert image and best-match index 0 below show that this pair
        // counts as a match.
        pick(a.organicButton, 0, 6000);
        pick(a.inorganicButton, 0, 5000);
        assertTrue(a.inorganicInserted);
        assertEquals(R.drawable.im_fbi_tank_i, Screens.image(a.inorganicInsertImage));
        assertEquals(0, a.bestMatchIndex);
        assertEquals(R.drawable.im_bm_rabbittank, Screens.image(a.bestMatchImage));
        assertTrue(played().containsAll(Arrays.asList("fba_tank", "h_best_match", "h_waiting")));
        assertTrue(a.henshinButton.isEnabled());
        // Cleared so that played() below covers only the swap to inorganic row 11.
        players.clear();
        // Swapping the inorganic bottle plays bottle_out for the one leaving. The new pair sets
        // the index to 999 and plays no best-match sound, yet henshin stays enabled because both
        // slots are full.
        pick(a.inorganicButton, 11, 8000);
        assertEquals(R.drawable.ic_fbi_light_o, Screens.image(a.inorganicBottleImage));
        assertEquals(R.drawable.im_fbi_light_i, Screens.image(a.inorganicInsertImage));
        assertEquals(999, a.bestMatchIndex);
        List<String> sounds = played();
        assertTrue(sounds.toString(), sounds.containsAll(Arrays.asList("bottle_out", "fba_light", "h_waiting")));
        assertFalse(sounds.contains("h_best_match"));
        assertTrue(a.henshinButton.isEnabled());
        // After several openings of the list there must be exactly one item decoration, not one
        // added per opening.
        assertEquals(1, a.recyclerView.getItemDecorationCount());
        players.clear();
        // For a pair that is not a match, henshin plays the not-best-match line after the two
        // ready sounds and still moves to stage 1.
        a.henshinButton.performClick();
        Screens.run(2000);
        assertEquals(Arrays.asList("h_1_before_sound_ready", "h_2_are_you_ready", "h_not_best_match"), played());
        assertEquals(1, a.henshinStage);
        assertTrue(a.henshinButton.isEnabled());
    }

    @Test
    public void sparklingRowFillsBothSlotsAndAnOrganicPickEmptiesBoth() {
        // Best-match row 12 fills both insert flags at once and shows its own insert image.
        pick(a.bestMatchButton, 12, 6000);
        assertEquals(View.VISIBLE, a.insertRtImage.getVisibility());
        assertTrue(a.organicInserted && a.inorganicInserted);
        assertEquals(12, a.bestMatchIndex);
        assertTrue(played().containsAll(Arrays.asList("rt_shake", "rt_insert", "rt_sparkling")));
        assertTrue(a.henshinButton.isEnabled());
        // A later organic pick takes that bottle out. The organic slot gets the picked bottle, the
        // inorganic slot is emptied, and henshin is disabled.
        pick(a.organicButton, 0, 8000);
        assertEquals(View.GONE, a.insertRtImage.getVisibility());
        assertEquals(R.drawable.im_fbo_rabbit_i, Screens.image(a.organicInsertImage));
        assertTrue(a.organicInserted);
        assertFalse(a.inorganicInserted);
        assertFalse(a.henshinButton.isEnabled());
    }

    @Test
    public void bestMatchListInsertsBothBottlesOfItsRow() {
        pick(a.bestMatchButton, 12, 6000); // after the sparkling bottle
        // A best-match row other than 12 inserts both of its bottles one after the other, hence
        // the long 16000 ms run.
        pick(a.bestMatchButton, 34, 16000);
        assertEquals("Gaim", a.bestMatchLabel.getText().toString());
        assertTrue(a.organicInserted && a.inorganicInserted);
        assertEquals(R.drawable.im_fbo_r_orange_i, Screens.image(a.organicInsertImage));
        assertEquals(R.drawable.im_fbi_lock_i, Screens.image(a.inorganicInsertImage));
        assertEquals(34, a.bestMatchIndex);
        assertEquals(R.drawable.im_bm_r_orangelock, Screens.image(a.bestMatchImage));
        assertTrue(played().containsAll(Arrays.asList("fbo_r_orange", "fba_lock", "h_best_match")));
        assertTrue(a.henshinButton.isEnabled());
        // an organic pick now swaps the ordinary bottle, not the sparkling one
        pick(a.organicButton, 0, 10000);
        assertEquals(R.drawable.im_fbo_rabbit_i, Screens.image(a.organicInsertImage));
        assertTrue(a.henshinButton.isEnabled());
    }

    /**
     * Leaves the matching pair inserted and clears players, so the calling test sees only its own
     * sounds.
     */
    private void rabbitTank() {
        pick(a.organicButton, 0, 6000);
        pick(a.inorganicButton, 0, 5000);
        players.clear();
    }

    @Test
    public void henshinPlaysStageSequenceAndStageAdvances() {
        rabbitTank();
        a.henshinButton.performClick();
        // The button stays disabled while a stage's sounds play and comes back on when they end.
        assertFalse(a.henshinButton.isEnabled());
        Screens.run(2000);
        assertEquals(Arrays.asList("h_1_before_sound_ready", "h_2_are_you_ready", "h_bm_rabbit_tank",
                "h_bm_rabbit_tank_efect"), played());
        // Each press moves the stage 1, then 2, then back to 1: henshin first, then the finish,
        // then an attack.
        assertEquals(1, a.henshinStage);
        assertTrue(a.henshinButton.isEnabled());
        players.clear();
        a.henshinButton.performClick();
        Screens.run(2000);
        assertEquals(Arrays.asList("att_voltech_finish_intro", "att_voltech_finish_ready_go", "att_voltech_finish",
                "att_voltech_finish_effect", "att_yeah"), played());
        assertEquals(2, a.henshinStage);
        players.clear();
        a.henshinButton.performClick();
        Screens.run(2000);
        assertTrue(played().contains("att_voltech_attack"));
        assertEquals(1, a.henshinStage);
    }

    @Test
    public void weaponButtonPlaysItsWeaponSounds() {
        rabbitTank();
        a.henshinButton.performClick();
        Screens.run(2000);
        // The weapon button shows only after a henshin, labelled with the weapon for the matched
        // pair.
        assertEquals(View.VISIBLE, a.weaponButton.getVisibility());
        assertEquals("Drill Crusher Blade", a.weaponLabel.getText().toString());
        players.clear();
        a.weaponButton.performClick();
        assertEquals(View.VISIBLE, a.weaponShowImage.getVisibility());
        assertEquals(R.drawable.im_weapon_drill_crusher_blade, Screens.image(a.weaponShowImage));
        Screens.run(2000);
        // At stage 1 a weapon press plays its own two sounds, hides the weapon image when done and
        // leaves henshinStage as it was.
        assertEquals(Arrays.asList("att_voltech_finish_ready_go", "att_voltech_break"), played());
        assertEquals(View.GONE, a.weaponShowImage.getVisibility());
        assertTrue(a.weaponButton.isEnabled());
        assertEquals(1, a.henshinStage);
    }

    @Test
    public void waitingLoopFreesEachTurnAndLeavingEndsIt() {
        rabbitTank();
        // Lets the h_waiting loop run for 3000 ms. Screens then checks that the player of each
        // finished turn was released.
        Screens.run(3000);
        Screens.assertLoopTurnsReleased(players, R.raw.h_waiting);
        // Left through another screen's button, the screen is destroyed and the loop ends with it.
        a.tranceGunButton.performClick();
        Screens.assertSilentOnceDestroyed(controller, players, 3000);
    }

    /**
     * Picks a row of the full-bottle list and checks the whole run: the hazard and insert sounds,
     * the named bottle's shake and pair call, the open intro and the waiting loop. getIdentifier
     * builds im_full_<name>_i, so one helper serves each row. The run must end with crossCount at
     * 4 and henshin enabled.
     */
    private void fullBottle(int position, String name) {
        players.clear();
        pick(a.fullBottleButton, position, 10000);
        assertTrue(played().toString(), played().containsAll(Arrays.asList("hazard_on", "hazard_insert",
                "full_" + name + "_shake", "full_bottle_open_intro", "full_" + name + "_and_" + name, "full_waiting")));
        assertEquals(View.VISIBLE, a.fullInsertImage.getVisibility());
        assertEquals(a.getResources().getIdentifier("im_full_" + name + "_i", "drawable", a.getPackageName()),
                Screens.image(a.fullInsertImage));
        assertEquals(4, a.crossCount);
        assertTrue(a.henshinButton.isEnabled());
    }

    @Test
    public void fullBottleListRunsShakeOpenInsertTwice() {
        // The tank pick comes while the rabbit bottle is in, and it must still play its whole
        // sequence.
        fullBottle(0, "rabbit");
        fullBottle(1, "tank");
    }

    /** Starts the hazard trigger and checks that its run brings in Rabbit and Tank alone. */
    private void hazardRunsRabbitAndTank() {
        // The hazard image shows as soon as the button is pressed, and 18000 ms lets the whole run
        // finish. The run must leave the sparkling and full-bottle insert images hidden and play
        // none of their sounds.
        players.clear();
        a.hazardButton.performClick();
        assertEquals(View.VISIBLE, a.hazardShowImage.getVisibility());
        Screens.run(18000);
        assertTrue(a.organicInserted && a.inorganicInserted);
        assertEquals(R.drawable.im_fbo_rabbit_i, Screens.image(a.organicInsertImage));
        assertEquals(R.drawable.im_fbi_tank_i, Screens.image(a.inorganicInsertImage));
        assertEquals(View.GONE, a.insertRtImage.getVisibility());
        assertEquals(View.GONE, a.fullInsertImage.getVisibility());
        List<String> sounds = played();
        assertTrue(sounds.toString(), sounds.containsAll(Arrays.asList("hazard_on", "hazard_on_e", "hazard_insert",
                "fbo_rabbit", "fba_tank", "hazard_super_best_match", "hazard_waiting_henshin")));
        assertFalse(sounds.toString(), sounds.contains("full_rabbit_shake") || sounds.contains("full_waiting")
                || sounds.contains("rt_insert"));
        assertTrue(a.henshinButton.isEnabled());
    }

    @Test
    public void hazardTriggerAfterSparklingOrFullBottleRunsRabbitAndTank() {
        // Hazard runs from two starting states. After the sparkling bottle, and again after a
        // full-bottle run, it must end with rabbit and tank only.
        pick(a.bestMatchButton, 12, 6000);
        hazardRunsRabbitAndTank();
        fullBottle(0, "rabbit");
        // The full-bottle run is in hazard mode, so the first press turns it off and the second starts it.
        a.hazardButton.performClick();
        assertFalse(a.hazardMode);
        hazardRunsRabbitAndTank();
    }

    @Test
    public void crossZRunsToTheDragonInsert() {
        // Pressing cross shows its content at once. The logo appears within 6000 ms and the dragon
        // insert after 8000 ms more.
        a.crossButton.performClick();
        assertEquals(View.VISIBLE, a.crossContentLayout.getVisibility());
        Screens.run(6000);
        assertEquals(View.VISIBLE, a.crossLogoImage.getVisibility());
        assertEquals(R.drawable.im_cross_logo, Screens.image(a.crossLogoImage));
        Screens.run(8000);
        List<String> sounds = played();
        assertTrue(sounds.toString(), sounds.containsAll(Arrays.asList("cross_dragon_intro", "bottle_shake",
                "bottle_insert", "cross_wake_up", "cross_dragon", "cross_waiting")));
        assertEquals(View.VISIBLE, a.crossInsertImage.getVisibility());
        assertFalse(Screens.seen(a.organicShowImage)); // the opened dragon bottle
        assertTrue(a.henshinButton.isEnabled());
    }

    @Test
    public void sparklingOrALoneInorganicBottleLeavesForTheNextPick() {
        // A best-match pick with only the inorganic bottle in: that bottle's retract leads on.
        pick(a.inorganicButton, 0, 5000);
        // Best-match row 1 while only the inorganic slot is filled. The lone bottle first leaves
        // with the organic cancel animation, then both of the row's bottles go in.
        a.bestMatchButton.performClick();
        Screens.touch(a.recyclerView, 1, 0);
        assertTrue(Screens.seen(a.inorganicInsertImage));
        assertEquals(a.organicCancelAnim, a.inorganicInsertImage.getAnimation());
        Screens.run(16000);
        assertEquals(R.drawable.im_fbo_gorilla_i, Screens.image(a.organicInsertImage));
        assertEquals(R.drawable.im_fbi_diamond_i, Screens.image(a.inorganicInsertImage));
        assertTrue(a.henshinButton.isEnabled());
        // The sparkling bottle goes out for the cross, and a later pick brings the picked bottle.
        pick(a.bestMatchButton, 12, 10000);
        // The cross press sends the sparkling insert out with the same cancel animation before the
        // cross insert shows.
        a.crossButton.performClick();
        assertEquals(a.organicCancelAnim, a.insertRtImage.getAnimation());
        Screens.run(14000);
        assertFalse(Screens.seen(a.insertRtImage));
        assertTrue(Screens.seen(a.crossInsertImage));
        players.clear();
        // After the cross, an organic pick brings only the picked bottle. The sparkling one is not
        // inserted again, so rt_shake is absent.
        pick(a.organicButton, 1, 12000);
        assertFalse(Screens.seen(a.insertRtImage));
        assertTrue(Screens.seen(a.organicInsertImage));
        assertEquals(R.drawable.im_fbo_gorilla_i, Screens.image(a.organicInsertImage));
        assertFalse(played().toString(), played().contains("rt_shake"));
    }

    @Test
    public void crashReachesTheHandlerBefore() {
        Screens.assertCrashReachesTheHandlerBefore(BuildBeltActivity.class);
    }

    @Test
    public void shareOpensAChooser() {
        a.shareButton.performClick();
        // Only checks that the app name is in the shared text; HomeActivityTest checks the full
        // text for the home tile.
        assertTrue(Screens.sharedText(a).contains("Build Henshin Belt"));
    }

    @Test
    public void ringtoneTranceGunAndSclashOpenTheirScreens() {
        // A short run before each click lets the screen settle. The ringtone screen opens on top
        // and this one keeps running.
        Screens.run(100);
        a.ringtoneButton.performClick();
        Screens.run(100);
        assertEquals(RingtoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.isFinishing());
        a.tranceGunButton.performClick();
        Screens.run(100);
        assertEquals(TransteamGunHenshinActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The trance gun button finishes this screen, so a new activity is built to check the
        // sclash button.
        assertTrue(a.isFinishing());
        a = Robolectric.buildActivity(BuildBeltActivity.class).setup().get();
        a.sclashButton.performClick();
        Screens.run(100);
        assertEquals(SclashDriverHenshinActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
