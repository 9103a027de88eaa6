/*
 * Drives TransteamGunHenshinActivity under Robolectric through its gun mode toggle, its henshin
 * and attack bottle lists, the tunel button and rifle mode. Unlike the Sclash tests, it records no
 * players and instead inspects the screen's own beltPlayer, effectPlayer, standbyPlayer and
 * sfxPlayer fields. It waits for each step with until, which advances the looper clock in 20 ms
 * steps until a condition holds. Bottle images are compared with the gearImageIconsC,
 * gearImageIconsO and gearImageIconsI tables of HenshinAssetTable, indexed by the picked row, so a
 * list row and its table index must stay in step.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import com.tormezo.kbuild.utils.HenshinAssetTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TransteamGunHenshinActivityTest {

    /**
     * Built fresh for each test after Screens.prepare.
     */
    TransteamGunHenshinActivity a;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        a = Robolectric.buildActivity(TransteamGunHenshinActivity.class).setup().get();
    }

    /** True while player plays the raw sound res. */
    private static boolean playing(MediaPlayer player, int res) {
        // The null check matters: standbyPlayer is null after a tunel press or an attack pick.
        return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED
                && Screens.soundOf(shadowOf(player)) == res;
    }

    /** Lets the looper run in small steps until condition holds (at most 10 s). */
    private static void until(BooleanSupplier condition) {
        // 500 steps of 20 ms give 10 s of looper clock, and the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) Screens.run(20);
        assertTrue(condition.getAsBoolean());
    }

    /** Opens a bottle list and taps the row at position, as a finger would. */
    private void pick(View listButton, int position) {
        listButton.performClick();
        Screens.touch(a.recyclerView, position, 0);
        // A tap on a row must close the list.
        assertEquals(View.GONE, a.recyclerView.getVisibility());
    }

    @Test
    public void opensInTransteamModeWithItsGunVoice() {
        // The label names the mode a press switches to, so the screen, which starts in Transteam
        // mode, reads Nebula.
        assertEquals("Nebula", a.typeGunText.getText().toString());
        assertEquals(R.drawable.im_tg_0, Screens.image(a.gunHandImage));
        // The gun voice starts on opening, before any click.
        assertTrue(playing(a.beltPlayer, R.raw.night_rogue_transteam_gun));
        Screens.assertCrashReachesTheHandlerBefore(TransteamGunHenshinActivity.class);
    }

    @Test
    public void gunToggleSwitchesToNebulaAndBack() {
        a.typeGunButton.performClick();
        assertEquals("Transteam", a.typeGunText.getText().toString());
        assertEquals(R.drawable.im_tg_nebula_0, Screens.image(a.gunHandImage));
        // Nebula mode swaps both the gun image and the tunel switch image, and it plays its own
        // gun voice.
        assertEquals(R.drawable.im_tg_nebula_tunel_n, Screens.image(a.tunelSwitchImage));
        assertTrue(playing(a.beltPlayer, R.raw.kaiser_nebula_steam_gun));
        a.typeGunButton.performClick();
        assertEquals("Nebula", a.typeGunText.getText().toString());
        assertEquals(R.drawable.im_tg_0, Screens.image(a.gunHandImage));
        assertEquals(R.drawable.im_tg_tunel_off, Screens.image(a.tunelSwitchImage));
        assertTrue(playing(a.beltPlayer, R.raw.night_rogue_transteam_gun));
    }

    @Test
    public void henshinBottleIsShownShakenInsertedThenTunelPlaysItsFinish() {
        // Row 1 is Cobra. First the gearImageIconsC image shows, then come the shake and the
        // gearImageIconsO image. The insert sound follows with the gearImageIconsI image, then the
        // bottle's voice, and last the standby loop.
        pick(a.henshinBottleButton, 1);
        assertEquals("Cobra", a.henshinBottleText.getText().toString());
        assertEquals(View.VISIBLE, a.bottleShowImage.getVisibility());
        assertEquals(HenshinAssetTable.gearImageIconsC[1], Screens.image(a.bottleShowImage));
        until(() -> playing(a.beltPlayer, R.raw.bottle_shake));
        until(() -> Screens.image(a.bottleShowImage) == HenshinAssetTable.gearImageIconsO[1]);
        until(() -> playing(a.effectPlayer, R.raw.night_rogue_bottle_in));
        assertEquals(View.VISIBLE, a.bottleInsertImage.getVisibility());
        assertEquals(HenshinAssetTable.gearImageIconsI[1], Screens.image(a.bottleInsertImage));
        until(() -> playing(a.effectPlayer, R.raw.fbo_cobra_tg));
        until(() -> playing(a.standbyPlayer, R.raw.night_rogue_02_standby_loop));
        // The standby sound still plays a second later, well past one 300 ms sound.
        Screens.run(1000);
        assertTrue(playing(a.standbyPlayer, R.raw.night_rogue_02_standby_loop));

        // Pressing the tunel drops the standby player and disables the button until the Cobra
        // henshin has played.
        a.tunelToggleButton.performClick();
        assertNull(a.standbyPlayer);
        assertFalse(a.tunelToggleButton.isEnabled());
        until(() -> playing(a.effectPlayer, R.raw.night_rogue_04_cobra_henshin));
        until(() -> a.tunelToggleButton.isEnabled());

        // A new pick mid-sequence ejects the bottle, which stops the sequence: the tunel comes back.
        a.tunelToggleButton.performClick();
        assertFalse(a.tunelToggleButton.isEnabled());
        pick(a.henshinBottleButton, 0);
        until(() -> a.tunelToggleButton.isEnabled());
    }

    @Test
    public void nebulaGearIsInsertedAndTunelPlaysTheKaiserFinish() {
        // Switching to Nebula first makes row 2 the Engine gear, with the kaiser waiting sound in
        // place of the standby loop.
        a.typeGunButton.performClick();
        pick(a.henshinBottleButton, 2);
        assertEquals("Engine", a.henshinBottleText.getText().toString());
        until(() -> playing(a.effectPlayer, R.raw.night_rogue_bottle_in));
        until(() -> playing(a.standbyPlayer, R.raw.kaiser_waiting_henshin));
        a.tunelToggleButton.performClick();
        // The Nebula finish plays its shared opening, then the gear's own sound.
        until(() -> playing(a.effectPlayer, R.raw.kaiser_h_1_funky));
        until(() -> playing(a.effectPlayer, R.raw.kaiser_h_engine));
        until(() -> a.tunelToggleButton.isEnabled());
    }

    @Test
    public void attackBottlePlaysItsVoiceAndTunelItsAttack() {
        // Row 0 of the attack list is Rocket; an attack bottle plays its voice but starts no
        // standby loop.
        pick(a.attackBottleButton, 0);
        assertEquals("Rocket", a.attackBottleText.getText().toString());
        assertEquals(HenshinAssetTable.rocketCrocImageIconsC[0], Screens.image(a.bottleShowImage));
        until(() -> playing(a.effectPlayer, R.raw.fba_rocket));
        Screens.run(1000);
        assertNull(a.standbyPlayer);

        // presses alternate: steam break (with the bottle's voice), then steam attack
        a.tunelToggleButton.performClick();
        until(() -> playing(a.sfxPlayer, R.raw.night_rogue_steam_break_01));
        until(() -> playing(a.sfxPlayer, R.raw.fba_rocket));
        until(() -> a.tunelToggleButton.isEnabled());
        a.tunelToggleButton.performClick();
        until(() -> playing(a.sfxPlayer, R.raw.night_rogue_steam_attack));
        until(() -> playing(a.sfxPlayer, R.raw.night_rogue_steam_attack_e1));
        until(() -> a.tunelToggleButton.isEnabled());

        // Switching the gun mid-sequence stops it: the tunel comes back.
        a.tunelToggleButton.performClick();
        assertFalse(a.tunelToggleButton.isEnabled());
        // The gun toggle re-enables the tunel at once, without running the looper.
        a.typeGunButton.performClick();
        assertTrue(a.tunelToggleButton.isEnabled());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Two sequences finished, but back leaves no ad timer behind.
        Screens.run(16000);
        assertTrue(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
    }

    @Test
    public void tunelWithoutBottlePlaysItsSingleShot() {
        // Without a bottle the tunel plays one sound, shows the on switch image and goes back to
        // off within 600 ms.
        a.tunelToggleButton.performClick();
        assertTrue(playing(a.sfxPlayer, R.raw.night_rogue_tg_attack_no_bottle));
        assertEquals(R.drawable.im_tg_tunel_on, Screens.image(a.tunelSwitchImage));
        Screens.run(600);
        assertEquals(R.drawable.im_tg_tunel_off, Screens.image(a.tunelSwitchImage));
        assertTrue(a.tunelToggleButton.isEnabled());
    }

    @Test
    public void rifleModeShowsTheRifleAndPlaysItsSound() {
        // Rifle mode shows both rifle images and plays its sound right after the click.
        a.rifleModeButton.performClick();
        assertEquals(View.VISIBLE, a.rmFrontImage.getVisibility());
        assertEquals(View.VISIBLE, a.rmBackImage.getVisibility());
        assertEquals(R.drawable.im_rm_front, Screens.image(a.rmFrontImage));
        assertTrue(playing(a.effectPlayer, R.raw.night_rogue_rifle_mode));
    }

    @Test
    public void secondPickEjectsTheFirstBottleBeforeShowingTheNew() {
        pick(a.henshinBottleButton, 1);
        until(() -> playing(a.standbyPlayer, R.raw.night_rogue_02_standby_loop));
        // The second pick ejects at once: the out sound, the insert image's out animation and a
        // hidden show image.
        pick(a.henshinBottleButton, 0);
        assertEquals("Bat", a.henshinBottleText.getText().toString());
        assertTrue(playing(a.effectPlayer, R.raw.night_rogue_bottle_out));
        assertEquals(a.bottleInsertOutAnim, a.bottleInsertImage.getAnimation());
        assertEquals(View.GONE, a.bottleShowImage.getVisibility());
        // Waits for the out animation to end so that seen can read the alpha it holds after
        // ending.
        until(a.bottleInsertOutAnim::hasEnded);
        assertFalse(Screens.seen(a.bottleInsertImage)); // the ejected Cobra stays out of sight
        // Only after the ejection does the Bat show image appear, with row 0's gearImageIconsC
        // icon and no standby player.
        until(() -> a.bottleShowImage.getVisibility() == View.VISIBLE);
        assertEquals(HenshinAssetTable.gearImageIconsC[0], Screens.image(a.bottleShowImage));
        assertNull(a.standbyPlayer);
        // Two picks still leave a single item decoration on the list.
        assertEquals(1, a.recyclerView.getItemDecorationCount());
        until(() -> playing(a.effectPlayer, R.raw.night_rogue_bottle_in));
        // A second after the insert sound, the new insert image is seen with row 0's
        // gearImageIconsI icon.
        Screens.run(1000);
        assertTrue(Screens.seen(a.bottleInsertImage));
        assertEquals(HenshinAssetTable.gearImageIconsI[0], Screens.image(a.bottleInsertImage));
    }

    @Test
    public void shareAndMenuButtonsOpenTheirScreens() {
        a.sharedButton.performClick();
        assertTrue(Screens.sharedText(a).contains("Build Henshin Belt"));

        // Parallel arrays: each button id with the screen class it must start, three pairs.
        int[] buttons = {R.id.rl_ringtone, R.id.rl_driver_bottle, R.id.rl_sclash_driver};
        Class<?>[] screens = {RingtoneActivity.class, BuildBeltActivity.class, SclashDriverHenshinActivity.class};
        for (int i = 0; i < 3; i++) {
            // A fresh screen per button, since two of the buttons finish the screen they are
            // pressed on.
            TransteamGunHenshinActivity gun = Robolectric.buildActivity(TransteamGunHenshinActivity.class).setup().get();
            gun.findViewById(buttons[i]).performClick();
            Screens.run(100);
            assertEquals(screens[i].getName(), shadowOf(gun).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i > 0, gun.isFinishing()); // the ringtone screen opens on top
        }
    }

    @Test
    public void backWithListOpenOnlyClosesTheList() {
        a.henshinBottleButton.performClick();
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        // Back with the list open only hides the list; the next back finishes the screen.
        a.onBackPressed();
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
