package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YouTubeAPIActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    @Test
    public void loadsTheVideoAndBackSlidesRight() {
        YouTubeAPIActivity activity = Robolectric.buildActivity(YouTubeAPIActivity.class).setup().get();
        TextView player = activity.findViewById(R.id.youtube_view);
        assertEquals(activity.getString(R.string.youtube_url), player.getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.trans_right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.trans_right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
