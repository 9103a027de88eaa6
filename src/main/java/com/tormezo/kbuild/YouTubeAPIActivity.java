/*
 * Plays one video, whose id comes from a string resource, in an embedded YouTube player, and shows
 * an interstitial ad when the user leaves. onCreate logs the screen to both analytics helpers,
 * preloads a Vungle ad and starts player initialization with the key read from resources. The
 * result arrives in onInitializationSuccess or onInitializationFailure. A user-recoverable failure
 * opens the library's error dialog with request code 1, and onActivityResult retries
 * initialization with the stored key. On back press, showVungleAd plays the preloaded ad if it is
 * ready, and otherwise falls back to AdBuddiz.
 */
package com.tormezo.kbuild;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.tormezo.kbuild.utils.FirebaseScreenLogger;
import com.tormezo.kbuild.utils.GoogleAnalyticsLogger;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

public class YouTubeAPIActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Set in onCreate before the first initialize call, so the retry in onActivityResult always
     * has the key.
     */
    String developerKey = "";
    private YouTubePlayer youTubePlayer;
    /**
     * Shared Vungle singleton; the pause and resume calls below forward this activity's lifecycle
     * to it.
     */
    VunglePub vunglePub = VunglePub.getInstance();
    String vungleId = "";

    /**
     * Plays the ad loaded in onCreate with the global config unchanged; if that placement is not
     * playable yet, AdBuddiz is used instead, so each call tries exactly one of the two networks.
     */
    private void showVungleAd() {
        Log.i("SecondListener", "run run run");
        final AdConfig overrideConfig = vunglePub.getGlobalAdConfig();
        if (vunglePub.isAdPlayable(vungleId)) {
            vunglePub.playAd(vungleId, overrideConfig);
            Log.i("SecondListener", "ready");
        } else {
            Log.i("SecondListener", "not ready");
            showAdBuddiz();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        if (error.isUserRecoverableError()) {
            // Request code 1 must match the check in onActivityResult, which is how recovery leads
            // to a retry.
            error.getErrorDialog(this, 1).show();
        } else {
            Toast.makeText(this,
                    String.format("There was an error initializing the YouTubePlayer (%s)",
                            error.toString()),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        youTubePlayer = player;

        // When the player restored its own state, skipping loadVideo keeps the restored playback
        // instead of starting the video over.
        if (!wasRestored) {
            youTubePlayer.loadVideo(getResources().getString(R.string.youtube_url));
        }
    }

    protected YouTubePlayer.Provider getPlayerView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the recovery dialog's result re-initializes the player; any other request code is
        // ignored.
        if (requestCode == 1) {
            getPlayerView().initialize(developerKey, this);
        }
    }


    @Override
    public void onBackPressed() {

        // The ad is requested before super.onBackPressed() starts closing this screen.
        showVungleAd();
        super.onBackPressed();
        // Called after the finish begins, so the slide-right animations apply to this closing
        // transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        finish();
   }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        //Analytics Logs
        GoogleAnalyticsLogger.logScreen(YouTubeAPIActivity.this, "Build Youtube");
        FirebaseScreenLogger.logScreen(YouTubeAPIActivity.this, "Build Youtube");

        // The id must be set before loadAd here and before showVungleAd checks playability with
        // the same id.
        vungleId = getResources().getString(R.string.vungle_id);
        vunglePub.loadAd(vungleId);

        developerKey = getResources().getString(R.string.youtube_sign);
        ((YouTubePlayerView) findViewById(R.id.youtube_view)).initialize(developerKey, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Vungle is paused before super.onPause and resumed after super.onResume, mirroring the
        // activity's own order.
        vunglePub.onPause();

        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        vunglePub.onResume();
    }

    /**
     * Sets the log level and publisher key, caches and shows an ad; of the delegate callbacks,
     * only didFailToShowAd does anything, and it logs the error.
     */
    private void showAdBuddiz(){

        // Set Publisher Key
        AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
        AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));

        AdBuddiz.cacheAds(this);

        AdBuddiz.showAd(this);

        AdBuddiz.setDelegate(new AdBuddizDelegate() {
            @Override
            public void didFailToShowAd(AdBuddizError error) {
                Log.i("adddbudiz", ""+error);
            }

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
        });
    }
}
