package com.tormezo.kbuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.tormezo.kbuild.utils.Throttle;
import com.tormezo.studio.StudioApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update check HomeActivity runs on start against the studio web API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    StudioApiServer server;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Opens home against the given server and waits until the progress dialog has closed. */
    private HomeActivity home(String baseUrl) throws InterruptedException {
        Throttle.baseUrl = baseUrl;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(activity.progressDialog);
        Screens.waitFor(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    @Test
    public void newerVersionOffersDownload() throws Exception {
        server = StudioApiServer.start(0);
        HomeActivity activity = home(server.baseUrl());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New Update Available !", shadowOf(dialog).getTitle().toString());
        assertEquals("New version 1.1 is out, download it now", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.run(100); // a frame must pass: the dialog's pending layout holds back its button messages
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.tormezo.kbuild", intent.getDataString());
    }

    @Test
    public void sameVersionOrServerDownShowsNothing() throws Exception {
        server = StudioApiServer.start(0, "apps-current.tsv");
        HomeActivity activity = home(server.baseUrl());
        assertSame(activity.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
        String closed = server.baseUrl();
        server.stop();
        server = null;
        activity = home(closed);
        assertSame(activity.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
