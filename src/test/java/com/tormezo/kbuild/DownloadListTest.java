/*
 * Checks the download screen against a StudioApiServer that is started on a free port before each
 * test and stopped after it. Throttle.baseUrl is pointed at the server before each activity is
 * built, because the list request starts while the screen sets up. Rows are reached by scrolling,
 * as only rows with a view have a holder. The tests cover titles, versions and fitted photos, tap
 * and long-press actions, the error layout when the server is down or the list is broken, and
 * ImageTransformation's sizes checked directly.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.tormezo.kbuild.adapter.DownloadAdapter;
import com.tormezo.kbuild.utils.ImageTransformation;
import com.tormezo.kbuild.utils.Throttle;
import com.tormezo.studio.StudioApiServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The download screen against the studio web API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    StudioApiServer server;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        server = StudioApiServer.start(0);
    }

    @After
    public void tearDown() {
        // A test that stops the server itself sets this field to null, so it is not stopped a
        // second time.
        if (server != null) server.stop();
    }

    private OtherBeltActivity open() {
        Throttle.baseUrl = server.baseUrl();
        return Robolectric.buildActivity(OtherBeltActivity.class).setup().get();
    }

    /** Waits until the list shows its first rows. */
    private RecyclerView list(OtherBeltActivity activity) throws InterruptedException {
        RecyclerView list = activity.recyclerView;
        // The rows appear only after the response is handled, so the test polls instead of reading
        // them at once.
        Screens.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static DownloadAdapter.DownloadViewHolder row(RecyclerView list, int position) {
        // Scrolling first gives the row at position a view. findViewHolderForAdapterPosition
        // returns null for a row that has none.
        list.scrollToPosition(position);
        Screens.run(50);
        return (DownloadAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsEveryAppWithItsFittedImage() throws Exception {
        RecyclerView list = list(open());
        String[][] apps = {{"Build Henshin Belt", "1.1"}, {"Storm Belt Sounds", "2.3"}, {"Gear Watch Henshin", "1.4"},
                {"Lantern Buckle", "3.0"}, {"Comet Timer", "1.2"}};
        assertEquals(apps.length, list.getAdapter().getItemCount());
        // Going from the last row back to the first leaves the list at the top for the image check
        // below.
        for (int i = apps.length - 1; i >= 0; i--) {
            DownloadAdapter.DownloadViewHolder row = row(list, i);
            assertEquals(apps[i][0], row.title.getText().toString());
            assertEquals("version " + apps[i][1], row.version.getText().toString());
        }
        // The 16 px photo replaces the 48 px placeholder, scaled by ImageTransformation to the 64dp square.
        ImageView image = row(list, 0).image;
        // The same formula as ImageTransformation: 64 dp times the display density, truncated to
        // an int. That gives 64 px at density 1.0 and 128 px at 2.0.
        int size = (int) (ImageTransformation.SIZE_DP * Resources.getSystem().getDisplayMetrics().density);
        // The photo loads asynchronously, so the test waits until the bitmap width equals the
        // fitted size. A square source then has the same height.
        Screens.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == size);
        assertEquals(size, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void tapOpensLinkAndLongPressAsksForStorage() throws Exception {
        OtherBeltActivity activity = open();
        RecyclerView list = list(activity);
        // A plain tap on row 1 opens that app's link with ACTION_VIEW and requests no permission.
        Screens.touch(list, 1, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.tormezo.stormbelt", intent.getDataString());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // A hold 100 ms past the long-press timeout makes the touch a long press.
        Screens.touch(list, 1, ViewConfiguration.getLongPressTimeout() + 100);
        // Only the system's permission screen opens, not the link.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // A second read returns null, which shows the long press did not also start the link.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Answering the recorded request with a denial must show the denial toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownOrABrokenListShowsErrorThatTapHides() throws Exception {
        // With the server stopped, the list request cannot connect. The field is set to null below
        // so that tearDown leaves it alone.
        server.stop();
        OtherBeltActivity activity = open();
        server = null;
        Screens.waitFor(() -> activity.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        activity.errorLayout.performClick();
        assertEquals(View.GONE, activity.errorLayout.getVisibility());

        // An entry without all its keys, or one that is not an object, shows the error too.
        for (String list : new String[]{"[{\"name_app\":\"Lost\"}]", "[1]"}) {
            // Each broken body gets its own loopback HttpServer on a free port. Its root context
            // answers every path with status 200 and that body.
            HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            broken.createContext("/", exchange -> {
                byte[] body = list.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            broken.start();
            try {
                Throttle.baseUrl = "http://127.0.0.1:" + broken.getAddress().getPort() + "/streaming_toku/web/";
                OtherBeltActivity shown = Robolectric.buildActivity(OtherBeltActivity.class).setup().get();
                Screens.waitFor(() -> shown.errorLayout.getVisibility() == View.VISIBLE);
                assertEquals(View.GONE, shown.progressBar.getVisibility());
            } finally {
                broken.stop(0);
            }
        }
    }

    /** The server's photos are square; the fit keeps a wide or tall image's aspect ratio. */
    @Test
    public void imageFitKeepsAspectRatio() {
        int size = (int) (ImageTransformation.SIZE_DP * Resources.getSystem().getDisplayMetrics().density);
        // Worked example at size 128. A 512x256 source gives scale min(0.25, 0.5) = 0.25, so
        // 128x64. A 32x64 source gives scale min(4, 2) = 2, so 64x128.
        Bitmap wide = new ImageTransformation().transform(Bitmap.createBitmap(size * 4, size * 2, Bitmap.Config.ARGB_8888));
        assertEquals(size, wide.getWidth());
        assertEquals(size / 2, wide.getHeight());
        Bitmap tall = new ImageTransformation().transform(Bitmap.createBitmap(size / 4, size / 2, Bitmap.Config.ARGB_8888));
        assertEquals(size / 2, tall.getWidth());
        assertEquals(size, tall.getHeight());
    }
}
