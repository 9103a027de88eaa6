/*
 * Checks the support screen under Robolectric. Each link row must start a view intent for its
 * address carrying the custom tab session extra, and two rows must be hidden. The email row must
 * start a mailto intent only once the package manager can resolve one. Each click's started intent
 * is read back from the activity's shadow.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    private SupportActivity activity;

    @Before
    public void setUp() throws Exception {
        // Prepares the fake device, starting the manifest's providers, before the screen is built,
        // as the other screens' tests do.
        Screens.prepare();
        activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
    }

    @Test
    public void rowsOpenTheirLinksInACustomTab() {
        // Row ids and the addresses they open, paired by index.
        int[] rows = {R.id.rl_website, R.id.rl_twitter, R.id.rl_gplus, R.id.rl_blog, R.id.rl_fb, R.id.rl_ig};
        String[] links = {"http://studio.example", "http://twitter.com/examplestudio", "https://plus.google.com/+ExampleStudio",
                "http://blog.studio.example", "https://facebook.com/examplestudio", "https://instagram.com/examplestudio"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent tab = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(Uri.parse(links[i]), tab.getData());
            // The session extra is what makes the view intent a custom tab intent rather than a
            // plain browser one.
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        }
        // The rl_youtube and rl_playstore rows must be hidden, not merely left without a link.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_youtube).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_playstore).getVisibility());
    }

    @Test
    public void emailRowMailsTheContactOnlyWhenAMailAppIsThere() {
        activity.findViewById(R.id.rl_email).performClick();
        // With no app resolving mailto:, the click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registering a resolver for the exact SENDTO mailto: intent is what lets the row start
        // its mail intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        activity.findViewById(R.id.rl_email).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        // The contact is passed as a one-element address array.
        assertArrayEquals(new String[]{"contact@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
