/*
 * Tests the ringtone grid. A tap plays that row's raw sound. A long press with storage permission
 * asks before saving the sound as the ringtone. The save test checks the copy on external storage,
 * the media row inserted through the content resolver and the ringtone setting. It then covers a
 * store that returns no row and a sound resource that cannot be opened. Without the permission a
 * long press only requests it, and the dialog comes only after a grant.
 */
package com.tormezo.kbuild;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tormezo.kbuild.utils.HenshinAssetTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RingtoneActivityTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private RingtoneActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
        activity = Robolectric.buildActivity(RingtoneActivity.class).setup().get();
        grid = activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void gridListsSoundsAndTapPlaysThatRow() {
        // One grid cell for each entry of HenshinAssetTable.soundNames.
        assertEquals(HenshinAssetTable.soundNames.length, grid.getAdapter().getItemCount());
        // A 10 ms touch stays a tap. The touched cell's title shows which row was played.
        TextView title = Screens.touch(grid, 2, 10).findViewById(R.id.tv_grid);
        assertEquals("Rabbit Henshin", title.getText().toString());
        Uri sound = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.full_rabbit_henshin);
        assertEquals(DataSource.toDataSource(activity, sound), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void longPressYesCopiesSoundAndSetsItAsRingtone() throws Exception {
        // Robolectric's FakeMediaProvider acts as Android 10+ MediaStore and refuses a row naming
        // its file (_data); the app writes for the MediaStore that took it, so here the resolver
        // just records the insert and hands back a row uri.
        ShadowContentResolver.registerProviderInternal("media", null);
        // With the permission held, a long press goes straight to the confirm dialog.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // A 1000 ms hold makes a long press on row 7.
        Screens.touch(grid, 7, 1000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to set ringtone ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.run(10);

        int res = HenshinAssetTable.soundResources[7];
        // The copy is named by resource id, not by title, under a fixed folder on external
        // storage.
        File copy = new File(Environment.getExternalStorageDirectory(), "Kamen Rider Audio/Build Henshin Belt/" + res + ".mp3");
        try (InputStream in = activity.getResources().openRawResource(res)) {
            // Equal bytes show the file is a full copy of the raw resource.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        // The ringtone setting must be a uri under the insert's uri, that is, the row the insert
        // created.
        ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        ContentValues row = insert.getContentValues();
        assertEquals(HenshinAssetTable.soundNames[7], row.getAsString(MediaStore.MediaColumns.TITLE));
        assertEquals(copy.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertTrue(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE)
                .startsWith(insert.getUri() + "/"));
        assertEquals("Success set ringtone.", ShadowToast.getTextOfLatestToast());
        String ringtone = Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE);

        // A second save of the same sound, where the MediaStore gives no row: the ringtone stays.
        Robolectric.setupContentProvider(MediaStoreHoldingTheFile.class, "media");
        saveWithYes(7);
        assertEquals("Failed to set ringtone.", ShadowToast.getTextOfLatestToast());
        // The ringtone read above must stay set, so a failed insert does not overwrite it.
        assertEquals(ringtone, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));

        // A sound whose descriptor cannot be opened is told as a failure, and nothing is written.
        int kept = HenshinAssetTable.soundResources[3], inserts = shadowOf(activity.getContentResolver()).getInsertStatements().size();
        // Id 0 names no resource, so opening its descriptor fails. The finally block restores the
        // entry because the table is static and shared with later tests.
        HenshinAssetTable.soundResources[3] = 0;
        try {
            // Reset so that the failure toast read below can only come from this save.
            ShadowToast.reset();
            saveWithYes(3);
            assertEquals("Failed to set ringtone.", ShadowToast.getTextOfLatestToast());
            assertEquals(inserts, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        } finally {
            HenshinAssetTable.soundResources[3] = kept;
        }
    }

    /**
     * Long-presses the row and confirms. It needs the storage permission to be granted already, or
     * no dialog appears.
     */
    private void saveWithYes(int position) {
        Screens.touch(grid, position, 1000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.run(10);
    }

    /** The MediaStore after an earlier save of the same file: an insert makes no row. */
    public static class MediaStoreHoldingTheFile extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * A null insert is what the test above expects to be reported as a failure.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void noOrDeniedPermissionSetsNothing() {
        // With permission, No closes the dialog with no insert and no toast.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        Screens.touch(grid, 2, 1000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.run(10);
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(ShadowToast.getLatestToast());

        // Without the permission it is asked for, and only a grant brings the dialog.
        shadowOf(activity.getApplication()).denyPermissions(STORAGE);
        // The long press now only requests the permission; assertSame shows no new dialog was
        // made.
        Screens.touch(grid, 2, 1000);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new String[]{STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The denial shows the toast and opens no dialog. The grant that follows brings up the
        // confirm dialog.
        activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Are you sure to set ringtone ?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
