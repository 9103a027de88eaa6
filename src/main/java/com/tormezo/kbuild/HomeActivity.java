/*
 * Main menu screen where each tile tap stores a target code in selectedTarget. That screen then
 * opens either directly or through an interstitial ad whose close callback opens it. On creation
 * the screen wires the tiles, starts a self-restarting blink on the game-start image, logs the
 * screen view, starts an update check whose JSON reply may raise a download dialog, and loads one
 * ad. The game-start tile skips the ad, stops the blink and plays a short sound before opening its
 * screen. Back leaves through ExitActivity and stops any sound that is playing.
 */
package com.tormezo.kbuild;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;
import com.tormezo.kbuild.utils.AppController;
import com.tormezo.kbuild.utils.FirebaseScreenLogger;
import com.tormezo.kbuild.utils.GoogleAnalyticsLogger;
import com.tormezo.kbuild.utils.Throttle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
    InterstitialAd interstitialAd;
    RelativeLayout supportLayout, sharedLayout, ringtoneLayout, youtubeLayout, downloadLayout, gameStartLayout, tranceGunLayout, sclashDriverLayout;
    ImageView gameStartImage;
    /**
     * Restarts the blink each time it ends, giving a loop that runs until the game-start tap
     * clears blinkEnabled and the animation.
     */
    Animation.AnimationListener blinkAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (blinkEnabled)
                gameStartImage.startAnimation(blinkAnimation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    Animation blinkAnimation;
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Target code read by launchTarget: 0 SupportActivity, 1 RingtoneActivity, 2
     * YouTubeAPIActivity, 4 OtherBeltActivity, 5 TransteamGunHenshinActivity, 6
     * SclashDriverHenshinActivity. Any other value, such as the 3 set by the game-start tile,
     * opens BuildBeltActivity.
     */
    int selectedTarget = 0;
    /**
     * Set true only by the game-start tap; onBackPressed stops the sound only when it is true.
     */
    Boolean musicPlaying = false;
    /**
     * Filled from the update reply; an updateStatus of "1" means the reply also carried a version
     * id and a download link.
     */
    String updateStatus = "0", latestVersionId = "", updateMessage = "", downloadUrl = "";
    String checkUpdateUrl = Throttle.baseUrl + "app-android/checkapp";
    ProgressDialog progressDialog;
    /**
     * The update check's queue, stopped with the screen so that its worker threads end.
     */
    RequestQueue requestQueue;
    String adLogTag = "AdsTormeZo";
    /**
     * adLoaded follows the ad listener's callbacks; blinkEnabled gates the blink loop in
     * blinkAnimationListener.
     */
    Boolean adLoaded = false, blinkEnabled = true;

    private void launchTarget() {
        // Example: selectedTarget 3, which only the game-start tap sets, matches none of the tests
        // below and falls through to BuildBeltActivity.
        Intent intent = selectedTarget == 0 ? new Intent(this, SupportActivity.class) :
                selectedTarget == 1 ? new Intent(this, RingtoneActivity.class) :
                        selectedTarget == 2 ? new Intent(this, YouTubeAPIActivity.class) :
                                selectedTarget == 4 ? new Intent(this, OtherBeltActivity.class) :
                                        selectedTarget == 5 ? new Intent(this, TransteamGunHenshinActivity.class) :
                                                selectedTarget == 6 ? new Intent(this, SclashDriverHenshinActivity.class) :
                                                        new Intent(this, BuildBeltActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

    }


    /**
     * Opens downloadUrl in a custom tab styled with the app's primary colour, a back icon and
     * slide animations.
     */
    private void openDownloadInBrowser() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_back));
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        builder.setStartAnimations(this, R.anim.trans_left_in, R.anim.trans_left_out);
        builder.setExitAnimations(this, R.anim.trans_right_in, R.anim.trans_right_out);
        // Built after the settings, which only reach the tab through build().
        CustomTabsIntent customTabsIntent = builder.build();
        // Pins the tab to one browser package rather than letting the system choose a handler. The
        // flags keep the tab out of history and start it as a new task.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(this, Uri.parse(downloadUrl));
    }

    /**
     * Sends fixed share text through the system chooser, so the user picks the receiving app.
     */
    private void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out ~ Kamen Rider Build Henshin Belt ~  in http://beltmaker.example");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Build Henshin Belt");
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    /**
     * Releases the player and leaves mediaPlayer null, so playMusic must build a new player before
     * any later use.
     */
    private void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen. The exit screen is then started with
        // CLEAR_TASK and NEW_TASK, which clears this task, and it backs itself out at once.
        super.onBackPressed();
        Intent intent_exit = new Intent(this, ExitActivity.class);
        intent_exit.addCategory(Intent.CATEGORY_HOME);
        intent_exit.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent_exit);
        // Only the game-start path sets musicPlaying, and stopMusic also checks for null, so a
        // released player is not touched twice.
        if (musicPlaying)
            stopMusic();
        finish();
    }

    /**
     * A track still playing from an earlier tap is stopped first, so only one plays.
     */
    private void playMusic() {
        stopMusic();
        mediaPlayer = new MediaPlayer();
        // Address of the bundled raw sound inside this app's own package.
        Uri resourcePath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.driver_on);
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getApplicationContext(), resourcePath);
            // prepare is synchronous, so start below runs only on a loaded source. The completion
            // listener frees the player as soon as the sound ends.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopMusic();
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {

        }
    }

    private void checkForUpdate() {
        // Shows a spinner the user may cancel: the last argument makes it cancelable, and the one
        // before it makes it indeterminate.
        progressDialog = ProgressDialog.show(this, "", "Checking Update ...", true, true);

        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling does not cancel the request, so its callbacks still run and still
                // call dismiss on the dialog.
                AppController.getInstance().post(this);
            }
        });
        // A new queue is built for each check and kept in the field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(new StringRequest(Request.Method.POST, checkUpdateUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // getString throws JSONException when a key is absent, and so does the
                            // constructor when the body is not an object; both land in the catch,
                            // which only closes the spinner.
                            JSONObject jsonObject = new JSONObject(response);
                            // Parsing json object response
                            // response will be a json object

                            updateStatus = jsonObject.getString("status");
                            updateMessage = jsonObject.getString("pesan");

                            // Only status "1" reads id_version and download; any other status
                            // keeps the earlier values and shows nothing. Example: status "1" with
                            // id_version "13" leads on to showUpdateDialog.
                            if (updateStatus.equals("1")) {
                                latestVersionId = jsonObject.getString("id_version");
                                downloadUrl = jsonObject.getString("download");
                                showUpdateDialog();
                            }
                            Log.i("Log ini", "" + jsonObject.toString());

                            // The spinner closes after any update dialog has been shown, on the
                            // success path and on the parse-failure path alike.
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure the error is logged and the spinner closed, with no
                // retry.
                Log.i("volley error", "Error aye: " + error.getMessage());
                progressDialog.dismiss();

            }
        }) {

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> params = new HashMap<String,String>();
                // Declares the body as form encoding, which matches the name/value pairs that
                // getParams supplies.
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;

            }

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                // The single form field sent as the POST body, naming this app's package.
                params.put("name_package", "com.tormezo.kbuild");
                return params;
            }



        });
    }

    private void showUpdateDialog() {
        int currentAppVersion = 0;
        try {
            currentAppVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup fails, the installed version stays 0, so any positive id_version
        // shows the dialog. Example: an installed versionCode of 12 with id_version "13" shows it;
        // "12" or "11" shows nothing.
        if (currentAppVersion < Integer.parseInt(latestVersionId)) {
            new AlertDialog.Builder(this)
                    .setTitle("New Update Available !")
                    .setMessage(updateMessage)
                    .setPositiveButton("Download", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            openDownloadInBrowser();
                        }
                    })
                    .show();
        }

    }

    private void loadAd() {
        // Each call builds a fresh interstitial and clears the flag until the listener reports a
        // load.
        adLoaded = false;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id_native));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(adLogTag, "onAdLoaded");
                adLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(adLogTag, "gatot");
                adLoaded = false;
            }

            @Override
            public void onAdClosed() {
                // Navigation waits for the ad to close: the flag is cleared,
                // Throttle.startCooldown is called, and then the target chosen before the ad is
                // opened.
                adLoaded = false;
                Throttle.startCooldown();
                launchTarget();
            }
        });

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the ad only when it has loaded and Throttle.enabled is set; the target then opens from
     * onAdClosed. loadAd runs only in onCreate and onAdClosed clears adLoaded, so this screen
     * shows at most one interstitial per creation, and later taps launch directly.
     */
    public void navigateWithAd() {
        if (adLoaded && Throttle.enabled) {
            if (interstitialAd.isLoaded())
                interstitialAd.show();
        } else {
            launchTarget();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Reset on every creation of this screen, before any tap can read it in navigateWithAd.
        Throttle.enabled = true;
        gameStartLayout = (RelativeLayout) findViewById(R.id.rl_game_start);
        gameStartImage = (ImageView) findViewById(R.id.im_game_start);
        blinkAnimation = AnimationUtils
                .loadAnimation(this, R.anim.alpha_blink_home);
        // The listener is attached before the first start so that the end of the first run already
        // restarts the loop.
        blinkAnimation.setAnimationListener(blinkAnimationListener);
        gameStartImage.startAnimation(blinkAnimation);
        blinkEnabled = true;
        supportLayout = (RelativeLayout) findViewById(R.id.rl_support);
        sharedLayout = (RelativeLayout) findViewById(R.id.rl_shared);
        ringtoneLayout = (RelativeLayout) findViewById(R.id.rl_ringtone);
        youtubeLayout = (RelativeLayout) findViewById(R.id.rl_youtube);
        downloadLayout = (RelativeLayout) findViewById(R.id.rl_download);
        tranceGunLayout = (RelativeLayout) findViewById(R.id.rl_trance_gun);
        sclashDriverLayout = (RelativeLayout) findViewById(R.id.rl_sclash_driver);
        gameStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Game start skips the ad: it stops the blink, plays the sound and opens target 3,
                // which launchTarget sends to BuildBeltActivity.
                musicPlaying = true;
                selectedTarget = 3;
                blinkEnabled = false;
                gameStartImage.clearAnimation();
                playMusic();
                launchTarget();
            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ad-gated tiles clear musicPlaying first, so a later back press does not try to
                // stop a sound.
                musicPlaying = false;
                selectedTarget = 4;
                navigateWithAd();
            }
        });

        supportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                musicPlaying = false;
                selectedTarget = 0;
                navigateWithAd();
            }
        });

        sharedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        ringtoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                musicPlaying = false;
                selectedTarget = 1;
                navigateWithAd();
            }
        });

        youtubeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                musicPlaying = false;
                selectedTarget = 2;
                navigateWithAd();
            }
        });

        tranceGunLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the tiles above, this leaves musicPlaying as it was.
                selectedTarget = 5;
                navigateWithAd();
            }
        });

        sclashDriverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the tile above: musicPlaying is left unchanged.
                selectedTarget = 6;
                navigateWithAd();
            }
        });
        // The same screen name is recorded with both analytics loggers.
        GoogleAnalyticsLogger.logScreen(this, getResources().getString(R.string.loc_home));
        FirebaseScreenLogger.logScreen(this, getResources().getString(R.string.loc_home));

        Log.i("Check Token", "_" + FirebaseInstanceId.getInstance().getToken());
        // The update check and the ad load start last, after every listener and view field has
        // been set, so their callbacks find the screen fully wired.
        checkForUpdate();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
