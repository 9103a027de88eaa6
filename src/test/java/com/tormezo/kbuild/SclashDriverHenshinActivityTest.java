package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SclashDriverHenshinActivityTest {

    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private SclashDriverHenshinActivity a;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        a = Robolectric.buildActivity(SclashDriverHenshinActivity.class).setup().get();
    }

    /** Sound ids started so far, in order, a repeat of the same sound counted once. */
    private List<Integer> played() throws IllegalAccessException {
        List<Integer> out = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            if (p.getDataSource() == null || p.getState() == State.PREPARED) continue;
            for (Field f : R.raw.class.getFields()) {
                int id = f.getInt(null);
                if (p.getDataSource().equals(DataSource.toDataSource(a, Uri.parse("android.resource://" + a.getPackageName() + "/" + id)))
                        && (out.isEmpty() || out.get(out.size() - 1) != id)) out.add(id);
            }
        }
        return out;
    }

    /** Lets ms pass in small steps, so animation frames follow one another. */
    private static void step(int ms) {
        for (int i = 0; i < ms; i += 10) Screens.run(10);
    }

    /** Opens the grid and taps the row at pos. */
    private void pick(int pos) {
        a.henshinBottleLayout.performClick();
        Screens.run(100);
        View c = a.recyclerView.getLayoutManager().findViewByPosition(pos);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Picks the row at pos and lets the show sequence run until the jelly is inserted. */
    private void insert(int pos) {
        pick(pos);
        step(6000);
    }

    private static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithSwitchSoundAndTunelDisabled() throws Exception {
        assertEquals(Arrays.asList(2131427667), played());
        assertFalse(a.tunelLayout.isEnabled());
    }

    @Test
    public void pickedJellyShowsShakesInsertsAndWaits() throws Exception {
        pick(3);
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertEquals("Dragon", a.henshinBottleText.getText().toString());
        assertEquals(R.drawable.ic_fbo_dragon_o, res(a.henshinBottleImage));
        assertEquals(a.getColor(R.color.bg_dragon), ((ColorDrawable) a.backgroundLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, a.sjShowImage.getVisibility());
        assertSame(a.shake1Anim, a.sjShowImage.getAnimation());
        step(6000);
        assertEquals(View.GONE, a.sjShowImage.getVisibility());
        assertEquals(View.VISIBLE, a.sjInsertImage.getVisibility());
        assertEquals(R.drawable.im_sd_fbo_dragon_i, res(a.sjInsertImage));
        assertTrue(a.tunelLayout.isEnabled());
        assertEquals(Arrays.asList(2131427667, 2131427364, R.raw.sd_insert, R.raw.sd_h_fb_dragon, R.raw.sd_waiting), played());
    }

    @Test
    public void sjJelliesFadeInWithoutShaking() throws Exception {
        pick(1);
        assertSame(a.bottleTgAlphaShowAnim, a.sjShowImage.getAnimation());
        step(6000);
        assertEquals(R.drawable.im_sd_sj_dragon_i, res(a.sjInsertImage));
        assertEquals(Arrays.asList(2131427667, R.raw.sd_insert, R.raw.sd_h_sj_dragon, R.raw.sd_waiting), played());
    }

    @Test
    public void tunelPlaysIntroEffectAndCrushThenReenables() throws Exception {
        insert(3);
        players.clear();
        a.tunelLayout.performClick();
        assertFalse(a.tunelLayout.isEnabled());
        step(1500);
        assertTrue(a.tunelLayout.isEnabled());
        assertEquals(Arrays.asList(2131427668, R.raw.sd_h_intro, R.raw.sd_h_fb_dragon_1, R.raw.data_no_sound), played());
    }

    @Test
    public void furtherTunelPressesAlternateScrapFinishAndBreak() throws Exception {
        insert(3);
        a.tunelLayout.performClick();
        step(1500);
        players.clear();
        for (int i = 0; i < 3; i++) {
            a.tunelLayout.performClick();
            step(1500);
        }
        assertTrue(a.tunelLayout.isEnabled());
        assertEquals(Arrays.asList(2131427668, R.raw.sd_attack_scrap_finish, R.raw.sd_attack_scrap_finish_effect,
                2131427668, R.raw.sd_attack_scrap_break, R.raw.sd_attack_scrap_break_effect,
                2131427668, R.raw.sd_attack_scrap_finish, R.raw.sd_attack_scrap_finish_effect), played());
    }

    @Test
    public void secondPickTakesTheBottleOutAndShowsTheNewJelly() throws Exception {
        insert(3);
        players.clear();
        pick(6);
        assertFalse(a.tunelLayout.isEnabled());
        step(1000);
        assertEquals(2131427666, (int) played().get(0));
        players.clear();
        step(900);
        assertSame(a.bottleTgAlphaShowAnim, a.sjShowImage.getAnimation());
        assertEquals(R.drawable.im_fbo_crocodile_crack_c, res(a.sjShowImage));
        step(6000);
        assertTrue(a.tunelLayout.isEnabled());
        assertEquals(R.drawable.im_sd_fbo_crocodile_crack_i, res(a.sjInsertImage));
        assertEquals(Arrays.asList(R.raw.sd_crocodile_1_intro, R.raw.sd_crocodile_2,
                R.raw.sd_insert_crocodile, R.raw.sd_h_crocodile, R.raw.sd_h_crocodile_waiting), played());
    }

    @Test
    public void shareOpensChooser() {
        a.shareLayout.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Build Henshin Belt"));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        int[] ids = {R.id.rl_ringtone, R.id.rl_driver_bottle, R.id.rl_trance_gun};
        Class<?>[] screens = {RingtoneActivity.class, BuildBeltActivity.class, TransteamGunHenshinActivity.class};
        for (int i = 0; i < ids.length; i++) {
            SclashDriverHenshinActivity s = Robolectric.buildActivity(SclashDriverHenshinActivity.class).setup().get();
            Screens.run(100);
            s.findViewById(ids[i]).performClick();
            Screens.run(100);
            assertEquals(screens[i].getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i > 0, s.isFinishing());
        }
    }

    @Test
    public void backWithGridOpenOnlyClosesIt() {
        a.henshinBottleLayout.performClick();
        a.onBackPressed();
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertFalse(a.isFinishing());
        a.henshinBottleLayout.performClick();
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        assertEquals(1, a.recyclerView.getItemDecorationCount());
        a.onBackPressed();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
