/*
 * Lists built-in sounds from HenshinAssetTable and plays a tapped one as a preview. After a long
 * press, a permission check and a confirmation, it copies the sound to external storage and makes
 * it the default ringtone. selectedPosition is the shared state: both click handlers set it before
 * playPreview or saveRingtone use it to index soundResources and soundNames. mediaPlayer holds at
 * most one preview, and stopPreview ends it before each new one and on back. Ads run on a timer:
 * 35 seconds after onCreate AdBuddiz is set up and a Vungle ad is scheduled; Vungle is also tried
 * when AdBuddiz fails and, when Throttle.enabled is set, on back.
 */
package com.tormezo.kbuild;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tormezo.kbuild.adapter.RingtoneAdapter;
import com.tormezo.kbuild.utils.FirebaseScreenLogger;
import com.tormezo.kbuild.utils.GoogleAnalyticsLogger;
import com.tormezo.kbuild.utils.HenshinAssetTable;
import com.tormezo.kbuild.utils.RecyclerClickListener;
import com.tormezo.kbuild.utils.RecyclerTouchListener;
import com.tormezo.kbuild.utils.RingtoneItem;
import com.tormezo.kbuild.utils.SpacingItemDecoration;
import com.tormezo.kbuild.utils.Throttle;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RingtoneActivity extends AppCompatActivity {

    RingtoneAdapter adapter;
    RelativeLayout backLayout;
    RecyclerView recyclerView;
    int pendingIndex = 0;
    /**
     * Null whenever no preview is held; stopPreview puts it back to null after releasing the
     * player.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Holds the URI of the preview that playPreview built most recently.
     */
    Uri ringtoneUri = null;
    /**
     * Index into HenshinAssetTable's parallel arrays; it is 0 until the first click.
     */
    int selectedPosition = 0;
    AdView adView;
    private Runnable adbuddizTask, vungleTask;
    private Handler adbuddizHandler, vungleHandler;
    VunglePub vunglePub = VunglePub.getInstance();
    String adPlacement = "";

    /**
     * onCreate replaces this list before the adapter is built on it, and loadRingtones then fills
     * that same list.
     */
    List<RingtoneItem> ringtones = new ArrayList<RingtoneItem>();

    /**
     * Does nothing when no player exists. Otherwise it stops, resets and releases the player, then
     * drops the reference so playPreview starts from a fresh one.
     */
    private void stopPreview() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Builds an android.resource URI from the package name and the selected entry of
     * soundResources, then plays it on the music stream. Any exception, including an out-of-range
     * position or a source that cannot be prepared, is caught with nothing done, so a failed
     * preview stays silent.
     */
    private void playPreview() {
        try {
            mediaPlayer = new MediaPlayer();
            ringtoneUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.soundResources[selectedPosition]);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getApplicationContext(), ringtoneUri);
            // prepare() is synchronous, so start() only runs once the player is prepared.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            mediaPlayer.start();
        } catch (Exception e) {

        }
    }


    /**
     * Makes one item per entry of soundIcons, paired by index with soundNames, so soundNames must
     * have at least as many entries or the loop throws. onCreate calls it before the adapter is
     * attached to the RecyclerView.
     */
    private void loadRingtones() {
        for (int i = 0; i < HenshinAssetTable.soundIcons.length; i++) {
            RingtoneItem item = new RingtoneItem(HenshinAssetTable.soundNames[i], HenshinAssetTable.soundIcons[i]);
            ringtones.add(item);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Tells the user that the sound was not set as the ringtone.
     */
    private void showSaveFailed() {
        Toast.makeText(getApplicationContext(), "Failed to set ringtone.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the file before the MediaStore insert so that SIZE records the copied length. The
     * inserted row's URI then becomes the default ringtone. When a step fails the user is told,
     * and the steps after it are skipped, so the ringtone stays as it was.
     */
    private void saveRingtone() {
        // If the folder cannot be made, opening the output stream below fails and the IOException
        // path tells the user.
        File folder = new File(Environment.getExternalStorageDirectory(),
                "/Kamen Rider Audio/" + getString(R.string.app_name) + "/");

        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The same folder as a path string; File collapses the doubled '/' that the next line puts
        // before the file name.
        String destination = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Kamen Rider Audio/" + getString(R.string.app_name) + "/";

        File destFile = new File(destination + "/" + HenshinAssetTable.soundResources[selectedPosition] + ".mp3");
        // The source is the selected sound's raw resource, opened through the ContentResolver as
        // an asset descriptor.
        Uri source = Uri.parse("android.resource://"
                + getPackageName() + "/raw/" + HenshinAssetTable.soundResources[selectedPosition]);

        ContentResolver contentResolver = getContentResolver();
        AssetFileDescriptor soundFile = null;
        try {
            soundFile = contentResolver.openAssetFileDescriptor(source, "r");
        } catch (FileNotFoundException e) {
            showSaveFailed();
            return;
        }

        // Both streams are closed on every path, and closing the input closes soundFile too.
        try (FileInputStream fis = soundFile.createInputStream();
             FileOutputStream fos = new FileOutputStream(destFile)) {
            // Copies in 1024-byte chunks, and each write uses only the i bytes actually read. A
            // 2500-byte sound is read as 1024, 1024 and 452 bytes, then -1 ends the loop.
            byte[] readData = new byte[1024];
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
        } catch (IOException io) {
            // A copy that failed part-way is neither registered nor set.
            showSaveFailed();
            return;
        }

        ContentValues values = new ContentValues();

        // Marks the file as a ringtone and a notification sound, but not as an alarm or music.
        values.put(MediaStore.MediaColumns.DATA, destFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, HenshinAssetTable.soundNames[selectedPosition]);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, destFile.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // getContentUriForPath picks the MediaStore audio table that matches where the file's path
        // lies.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(destFile.getAbsolutePath());
        Uri newUri = contentResolver.insert(uri, values);
        // No row comes back when the MediaStore already holds this file, as after a second save of
        // the same sound; a null ringtone would silence the phone.
        if (newUri == null) {
            showSaveFailed();
            return;
        }

        try {
            // If either settings write throws, as it does on API 23 and later while the app may
            // not write system settings, the user is told instead of the success toast.
            RingtoneManager.setActualDefaultRingtoneUri(
                    getApplicationContext(),
                    RingtoneManager.TYPE_RINGTONE,
                    newUri);

            // Also writes the URI string straight into the system ringtone setting, after
            // RingtoneManager has set it.
            Settings.System.putString(
                    contentResolver,
                    Settings.System.RINGTONE,
                    newUri.toString());
            Toast.makeText(getApplicationContext(), "Success set ringtone.", Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            showSaveFailed();
        }
    }

    /**
     * Only Yes runs saveRingtone, for the selectedPosition set by the long press that led here; No
     * only closes the dialog.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Confirmation");
        dialogBuilder.setMessage("Are you sure to set ringtone ?");
        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveRingtone();
                dialog.dismiss();
            }
        });

        dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog confirmDialog = dialogBuilder.create();
        confirmDialog.show();
    }

    /**
     * Replaces vungleHandler and vungleTask, so onBackPressed cancels this pending Vungle
     * call. 1000*75 = 75 seconds.
     */
    private void scheduleAdRetry() {
        vungleHandler = new Handler();
        vungleTask = new Runnable() {
            @Override
            public void run() {
                showVungleAd();
            }
        };

        vungleHandler.postDelayed(vungleTask, 1000*75);
    }

    /**
     * Runs from adbuddizTask: sets the publisher key, caches and shows an interstitial, then
     * registers a delegate whose only non-empty callback falls back to Vungle.
     */
    private void initAdBuddiz() {
        AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
        AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
        AdBuddiz.cacheAds(this);
        AdBuddiz.showAd(this);

        AdBuddiz.setDelegate(new AdBuddizDelegate() {
            @Override
            public void didCacheAd() {

            }

            @Override
            public void didShowAd() {

            }

            @Override
            public void didClick() {

            }

            @Override
            public void didHideAd() {

            }

            @Override
            public void didFailToShowAd(AdBuddizError error) {
                Log.i("adddbudiz", ""+error);
                // A failed AdBuddiz show tries Vungle at once, without waiting for the retry that
                // scheduleAdRetry queued.
                showVungleAd();
            }
        });
    }

    /**
     * The banner stays GONE, taking no space, until an ad loads or opens.
     */
    private void setupBanner() {
        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        adView.setVisibility(View.GONE);

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                adView.setVisibility(View.VISIBLE);
            }


        });
    }

    /**
     * Plays the Vungle ad for adPlacement with the global config only when the SDK reports it
     * playable; otherwise it only logs "not ready".
     */
    private void showVungleAd() {
        Log.i("SecondListener", "run run run");
        final AdConfig overrideConfig = vunglePub.getGlobalAdConfig();

        String vungleOperation;
        if (vunglePub.isAdPlayable(adPlacement)) {
            vunglePub.playAd(adPlacement, overrideConfig);
            vungleOperation = "ready";
        } else {
            vungleOperation = "not ready";
        }

        Log.i("SecondListener", vungleOperation);
    }

    /**
     * Below API 23, or when the permission is held, the dialog shows at once; otherwise the
     * request is made, and onRequestPermissionsResult shows the dialog if it is granted.
     */
    private void checkPermissionAndSave() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (hasStoragePermission()) {
                showConfirmDialog();
            } else {
                requestStoragePermission();
            }
        } else {
            showConfirmDialog();
        }
    }

    private boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // Request code 1 is the value onRequestPermissionsResult switches on.
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }


    /**
     * Stops any preview and cancels both pending ad tasks before leaving; onCreate sets a handler
     * and task for each, so both exist here.
     */
    @Override
    public void onBackPressed() {
        stopPreview();
        adbuddizHandler.removeCallbacks(adbuddizTask);
        vungleHandler.removeCallbacks(vungleTask);
        // With Throttle.enabled set, leaving the screen also tries to play a Vungle ad.
        if(Throttle.enabled)showVungleAd();
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // A player exists from the start, so the first tap's stopPreview releases this one before
        // playPreview makes another.
        mediaPlayer = new MediaPlayer();

        ringtones = new ArrayList<>();
        // The adapter is built over the empty list, and loadRingtones then fills that same list,
        // so the adapter shows the filled items.
        adapter = new RingtoneAdapter(ringtones);

        loadRingtones();

        recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        Log.i("Jumlah DATA", "" + HenshinAssetTable.soundIcons.length + "_" + HenshinAssetTable.soundNames.length + "_" + HenshinAssetTable.soundResources.length);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(
                getApplicationContext(),
                recyclerView,
                new RecyclerClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A tap sets the position before the preview is replaced, so playPreview
                        // reads the tapped sound.
                        selectedPosition = position;
                        stopPreview();
                        playPreview();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        // The long-pressed position is kept, so the dialog and saveRingtone still
                        // use it after a permission request.
                        selectedPosition = position;
                        checkPermissionAndSave();
                    }
                }
        ));

        GoogleAnalyticsLogger.logScreen(this, getResources().getString(R.string.loc_ringtone));
        FirebaseScreenLogger.logScreen(this, getResources().getString(R.string.loc_ringtone));
        setupBanner();
        // This empty task gives onBackPressed a non-null handler and task to remove before
        // adbuddizTask replaces them.
        vungleHandler = new Handler();
        vungleTask = new Runnable() {
            @Override
            public void run() {
            }
        };

        adbuddizHandler = new Handler();
        adbuddizTask = new Runnable() {
            @Override
            public void run() {
                initAdBuddiz();
                scheduleAdRetry();
            }
        };

        // 1000*35 = 35 seconds after creation AdBuddiz runs, and scheduleAdRetry then queues
        // Vungle 75 seconds later, 110 seconds after creation.
        adbuddizHandler.postDelayed(adbuddizTask, 1000*35);
        // Set in onCreate, so it holds the Vungle id before either delayed task can call
        // showVungleAd.
        adPlacement = getResources().getString(R.string.vungle_id);
        vunglePub.loadAd(adPlacement);
    }

    /**
     * Left by any way, the screen's pending ad tasks are removed, as onBackPressed does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        adbuddizHandler.removeCallbacks(adbuddizTask);
        vungleHandler.removeCallbacks(vungleTask);
    }

    /**
     * The banner is paused before super.onPause, pairing with onResume, which resumes it after
     * super.onResume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * When request 1 is granted, the flow goes straight on to the confirmation dialog for the
     * selectedPosition set before the request; an empty grantResults counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("Permissions Result", "Permission granted now you can read the storage");
                    showConfirmDialog();
                } else {
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * vunglePub.onResume keeps the Vungle SDK in step with the activity returning to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        vunglePub.onResume();
    }
}
