/*
 * Runs a screen where the user picks an item from a list and the code plays a timed chain of
 * animations and raw sound clips. Taps on the tunel area then play a voice chain while a light
 * image cycles. Animation listeners and Handler delays pass control from one step to the next:
 * show or shake, fade-out, insert image, logo effect. MediaPlayer completion listeners chain the
 * clips, so callbacks fix the order, not the calling code. Fields such as selectedIndex,
 * selectedName, the five players and the flags introPending, voiceChainDone and lightLoopEnabled
 * carry state between callbacks. Navigation taps go through launchNext, and each finished voice
 * chain arms a timer that shows a further ad.
 */
package com.tormezo.kbuild;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tormezo.kbuild.adapter.RingtoneAdapter;
import com.tormezo.kbuild.utils.FirebaseScreenLogger;
import com.tormezo.kbuild.utils.GoogleAnalyticsLogger;
import com.tormezo.kbuild.utils.HenshinAssetTable;
import com.tormezo.kbuild.utils.RecyclerClickListener;
import com.tormezo.kbuild.utils.RingtoneItem;
import com.tormezo.kbuild.utils.RecyclerTouchListener;
import com.tormezo.kbuild.utils.SoundPlayers;
import com.tormezo.kbuild.utils.SpacingItemDecoration;
import com.tormezo.kbuild.utils.Throttle;
import com.master.glideimageview.GlideImageView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SclashDriverHenshinActivity extends AppCompatActivity  {

    private static ArrayList<SclashDriverHenshinActivity> instances = new ArrayList<SclashDriverHenshinActivity>();
    /**
     * Each task pairs with the handler of the same role in adTimerHandler, tunelHandler and
     * sjShowHandler. onCreate seeds all three with empty tasks, so every handler and task pair is
     * set before onBackPressed or onDestroy calls removeCallbacks. The later code replaces both
     * the handler and the task each time it posts.
     */
    Runnable adTimerTask, tunelTask, sjShowTask;
    RecyclerView recyclerView;
    AdView adView;
    com.tormezo.kbuild.adapter.RingtoneAdapter adapter;
    RelativeLayout ringtoneLayout, shareLayout, driverBottleLayout, henshinBottleLayout, backgroundLayout, tranceGunLayout, tunelLayout;
    GlideImageView henshinBottleImage, tunelImage, effectImage, tunelLeftImage, tunelRightImage, sjShowImage, sjInsertImage, lightImage;
    TextView henshinBottleText;
    Animation bottleTgAlphaShowAnim, bottleAlphaOutAnim, bottleAlphaInAnim, bottleAlphaOutAnim2, zoomLogoAnim, alphaSdLightAnim;
    Animation shake1Anim, shake2Anim;
    InterstitialAd interstitialAd;
    Handler adTimerHandler, tunelHandler, sjShowHandler;
    /**
     * selectorOpen is true only while the item list is shown; onBackPressed then just hides the
     * list. waitingLoopOn decides whether playWaitingLoop restarts itself when a clip ends;
     * stopWaitingLoop clears it.
     */
    Boolean selectorOpen = false, adReady = true, waitingLoopOn = true;
    String logTag = "AdsTormeZo";
    List<RingtoneItem> henshinItems = new ArrayList<>();
    /**
     * selectedIndex indexes every HenshinAssetTable array read here. shakeStep counts finished
     * shake animations from 0 to 4. voiceIndex alternates 0 and 1 to pick the narration clips.
     * lightIndex cycles 0, 1, 2 through driverLightImages.
     */
    int selectedIndex = 0, previousIndex = 0, shakeStep = 0, voiceIndex = 0, lightIndex = 0;
    String selectedName  = "";
    /**
     * voiceChainDone is false until a full voice chain has played for the current item, so the
     * first tunel tap plays the voice chain and later taps play narration. introPending is true
     * until the first insert image appears, and it routes a list pick to playShowAnimation or
     * hideInsertImage. lightLoopEnabled lets lightListener keep cycling the light.
     */
    Boolean voiceChainDone = false, introPending = true, lightLoopEnabled = true;
    /**
     * Set by the navigation taps to "ringtone", "build" or "trance gun". openPendingScreen reads
     * it after launchNext, either at once or when the interstitial closes.
     */
    String pendingAction = "";
    VunglePub vungleAds = VunglePub.getInstance();
    String vungleAdId = "";
    /**
     * Ends the fade-in used for "SJ Robot", "SJ Dragon" and "Crocodile". It swaps in the full
     * image 1500 ms later, and scheduleFadeOut starts the fade-out 2000 ms after that, so the
     * fade-out begins 3500 ms after this animation ends.
     */
    Animation.AnimationListener bottleShowListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation anim) {}
        @Override
        public void onAnimationRepeat(Animation anim) {}
        @Override
        public void onAnimationEnd(Animation anim) {
            sjShowHandler = new Handler();
            sjShowTask = new Runnable() {
                @Override
                public void run() {
                    sjShowImage.setImageResource(HenshinAssetTable.sjImageIconsO[selectedIndex]);
                    scheduleFadeOut();
                }
            };
            sjShowHandler.postDelayed(sjShowTask, 1500);
        }
    };
    /**
     * The fade-out of the shown item is the step that brings in the insert image, which also
     * re-enables the tunel and starts the insert sounds.
     */
    Animation.AnimationListener bottleHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation anim) {}
        @Override public void onAnimationRepeat(Animation anim) {}
        @Override
        public void onAnimationEnd(Animation anim) {
            showInsertImage();
        }
    };
    /**
     * Once the insert image has faded in, the logo effect zooms over it.
     */
    Animation.AnimationListener bottleInListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation anim) {}
        @Override public void onAnimationRepeat(Animation anim) {}
        @Override
        public void onAnimationEnd(Animation anim) {
            showEffect();
        }
    };
    /**
     * Runs when a new item is picked while one is already inserted. The old insert image fades
     * out, and 1000 ms later the new item's show animation starts.
     */
    Animation.AnimationListener bottleOutListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation anim) {}
        @Override public void onAnimationRepeat(Animation anim) {}
        @Override
        public void onAnimationEnd(Animation anim) {
            sjShowHandler = new Handler();
            sjShowTask = new Runnable() {
                @Override
                public void run() {
                    playShowAnimation();
                }
            };
            sjShowHandler.postDelayed(sjShowTask, 1000);
        }
    };
    /**
     * Hides the logo effect once its zoom is done, so it shows once per insert.
     */
    Animation.AnimationListener effectEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation anim) {}
        @Override public void onAnimationRepeat(Animation anim) {}
        @Override
        public void onAnimationEnd(Animation anim) {
            effectImage.setVisibility(View.GONE);
            effectImage.clearAnimation();
        }
    };
    /**
     * Each finished fade moves to the next light image and starts again while lightLoopEnabled
     * holds. Trace: index 2 ends, becomes 3, wraps to 0. Once onSequenceFinished clears the flag,
     * the current fade finishes, then the light hides and the index resets to 0 for the next run.
     */
    Animation.AnimationListener lightListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation anim) {}
        @Override public void onAnimationRepeat(Animation anim) {}
        @Override
        public void onAnimationEnd(Animation anim) {
            lightIndex++;
            if (lightIndex > 2) lightIndex = 0;
            if (lightLoopEnabled) {
                showLight();
            } else {
                lightIndex = 0;
                lightImage.setVisibility(View.GONE);
                lightImage.clearAnimation();
            }
        }
    };
    /**
     * shake1Anim and shake2Anim share this listener, so it alternates them by count. The first
     * animation, shake1, is started by playShowAnimation; then step 1 starts shake2, step 2 shake1
     * and step 3 shake2. Step 4 swaps in the full image and schedules the fade-out, which gives
     * four shakes in all. playShowAnimation resets shakeStep to 0 before each run.
     */
    Animation.AnimationListener shakeListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation anim) {}
        @Override
        public void onAnimationRepeat(Animation anim) {}
        @Override
        public void onAnimationEnd(Animation anim) {
            shakeStep++;
            if (shakeStep == 1) {
                sjShowImage.startAnimation(shake2Anim);
            } else if (shakeStep == 2) {
                sjShowImage.startAnimation(shake1Anim);
            } else if (shakeStep == 3) {
                sjShowImage.startAnimation(shake2Anim);
            } else {
                sjShowImage.setImageResource(HenshinAssetTable.sjImageIconsO[selectedIndex]);
                sjShowImage.clearAnimation();
                scheduleFadeOut();
            }
        }
    };
    /**
     * Each field holds the player for one role. The switch, close, tap, insert and crocodile clips
     * all share effectPlayer, so starting any of them takes over that field from the one before.
     */
    MediaPlayer effectPlayer = null, waitingPlayer = null, startPlayer = null, voicePlayer = null, narrationPlayer = null;

    private void playIntroSound()
    {
        try
        {
            // The player comes from SoundPlayers.replace and is set up in the same order as every
            // sound method here: stream type, data source, prepare, listener, start. The stream
            // type is set before prepare, as MediaPlayer requires. If any step throws, the empty
            // catch swallows it, and nothing further chains from this clip.
            startPlayer = SoundPlayers.replace(startPlayer);
            // An android.resource URI made from the package name and a numeric raw resource id
            // resolves to that raw clip.
            Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.sd_tunel_click);
            startPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            startPlayer.setDataSource(getApplicationContext(), sound);
            startPlayer.prepare();
            startPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                public void onCompletion(MediaPlayer mp)
                {
                    // The first tap after an item is inserted plays the voice chain; later taps
                    // alternate the two narration pairs while the light cycles. For Rabbit, Tank
                    // and Crocodile, firstStep 1 skips the sd_h_intro clip and starts at the
                    // item's effect sound.
                    if (voiceChainDone) {
                        playNarration(0);
                        showLight();
                    } else {
                        // Special voice for some items
                        int firstStep = (selectedName.equals("Rabbit") || selectedName.equals("Tank") || selectedName.equals("Crocodile")) ? 1 : 0;
                        playVoice(firstStep);
                    }
                }
            });
            startPlayer.start();
        }
        catch (Exception ex)
        {

        }
    }
    private void playSwitchSound()
    {
        try
        {
            // Played once from onCreate when the screen opens; its completion listener does
            // nothing, so no chain follows.
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.sd_sclash_driver);
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), sound);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            effectPlayer.start();
        }
        catch (Exception ex)
        {

        }
    }
    private void playCloseSound()
    {
        try
        {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.sd_out);
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), sound);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When the close clip ends, every player is stopped and released, including
                    // the waiting loop of the item being removed.
                    stopAllSounds();
                }
            });
            effectPlayer.start();
        }
        catch (Exception ex)
        {

        }
    }
    private void playWaitingLoop()
    {
        try
        {
            waitingPlayer = SoundPlayers.replace(waitingPlayer);
            // Crocodile has its own waiting clip; every other item uses the shared one.
            Uri sound = selectedName.equals("Crocodile") ? Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.sd_h_crocodile_waiting) : Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.sd_waiting);
            waitingPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            waitingPlayer.setDataSource(getApplicationContext(), sound);
            waitingPlayer.prepare();
            waitingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The loop restarts by calling this method again from its own completion
                    // listener, re-preparing the clip each time. stopWaitingLoop clears
                    // waitingLoopOn, so a completion after that does not restart it.
                    if (waitingLoopOn) {
                        playWaitingLoop();
                    }
                }
            });
            waitingPlayer.start();
        }
        catch (Exception ex)
        {

        }
    }
    private void playTapSound()
    {
        try
        {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            // The shake clip plays with the shake animations for items other than SJ Robot, SJ
            // Dragon and Crocodile.
            Uri sound = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.bottle_shake);
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), sound);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
            effectPlayer.start();
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * Each call removes the task the previous call posted, then makes a new Handler and replaces
     * adTimerTask. At most one task is pending, and onBackPressed and onDestroy remove it.
     */
    private void startIdleTimer()
    {
        adTimerHandler.removeCallbacks(adTimerTask);
        adTimerHandler = new Handler();
        adTimerTask =   new Runnable() {
            @Override
            public void run() {
                    showAdBuddiz();
            }
        };
        // 15000 ms after each finished voice chain, showAdBuddiz runs. It does not run if back or
        // destroy removed the task first, or if a later finished chain reposted it.
        adTimerHandler.postDelayed(adTimerTask, 15000);
    }
    private void openPendingScreen()
    {
        Intent i;
        // "ringtone" starts RingtoneActivity without finish(), so this screen stays under it.
        // Every other branch finishes this activity, and an empty or unknown action goes to
        // HomeActivity.
        if (pendingAction.equals("ringtone")) {
            i = new Intent(this, RingtoneActivity.class);
            startActivity(i);
        } else {
            Intent intent;
            if (pendingAction.equals("trance gun")) {
                intent = new Intent(this, TransteamGunHenshinActivity.class);
            } else if (pendingAction.equals("sclash driver")) {
                intent = new Intent(this, SclashDriverHenshinActivity.class);
            } else if (pendingAction.equals("build")) {
                intent = new Intent(this, BuildBeltActivity.class);
            } else {
                intent = new Intent(this, HomeActivity.class);
            }
            startActivity(intent);
            finish();
        }
        // The slide-left transition applies to both branches, since it follows either
        // startActivity.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

    }
    private void setupBannerAd() {
        // Banner Ad
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner stays hidden until onAdLoaded or onAdOpened shows it, so a failed load leaves
        // no empty space.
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
        // The interstitial and the video ad load once, with the banner, from onCreate.
        loadAds();
    }
    /**
     * adReady stays false until the interstitial listener's onAdLoaded() sets it. A failed load
     * keeps it false, so launchNext skips the interstitial.
     */
    private void loadAds() {
        adReady = false;
        // Setup Vungle SDK
        vungleAdId = getResources().getString(R.string.vungle_id);
        // The id read here is the one playVungleAd checks later, so loadAds must run before any
        // idle timer fires; onCreate ensures that.
        vungleAds.loadAd(vungleAdId);
        // Interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id_native));
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(logTag,"onAdLoaded");
                adReady = true;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d(logTag,"gatot");
                adReady = false;
            }

            @Override
            public void onAdClosed() {
                adReady = false;
                Throttle.startCooldown();
                // openPendingScreen runs from here when the interstitial path is taken, so
                // navigation waits until the user closes the ad.
                openPendingScreen();
            }
        });
        interstitialAd.loadAd(adRequest);
    }
    private void showAdBuddiz() {
        AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
        // The publisher key is set and ads cached on each call, right before the ready check.
        AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
        AdBuddiz.cacheAds(this); // this = current Activity
        // There are two fallbacks to playVungleAd: the ad is not ready now, or didFailToShowAd
        // reports a failure later.
        if (AdBuddiz.isReadyToShowAd(this)) {
            AdBuddiz.showAd(this); // this = current Activity
        } else {
            Log.i("adddbudiz", "ini gagal");
            playVungleAd();
        }
        AdBuddiz.setDelegate(new AdBuddizDelegate() {
            @Override
            public void didCacheAd() {

            }

            @Override
            public void didFailToShowAd(AdBuddizError error) {
                Log.i("adddbudiz", error + "");
                playVungleAd();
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
    private void playVungleAd() {
        Log.i("SecondListener", "run run run");
        AdConfig globalAdConfig = vungleAds.getGlobalAdConfig();
        String vungleLog = "not ready";
        // Plays only when the SDK reports the ad for vungleAdId playable; otherwise it only logs.
        if (vungleAds.isAdPlayable(vungleAdId)) {
            vungleAds.playAd(vungleAdId, globalAdConfig);
            vungleLog = "ready";
        }
        Log.i("SecondListener", vungleLog);
    }

    // Voice & Sounds
    // scrapSounds scrapEffectSounds sjSounds sjEffectSounds sjCrushSounds
    private void playNarration(int step) {
        try {
            // Only 0 and 1 are passed in. Step 0 plays scrapSounds[voiceIndex] and its completion
            // starts step 1, which plays scrapEffectSounds[voiceIndex]. Step 1's completion
            // advances voiceIndex and ends the sequence.
            narrationPlayer = SoundPlayers.replace(narrationPlayer);

            Uri sound = null;
            switch(step) {
                case 0:
                    sound = Uri.parse("android.resource://"+getPackageName()+"/"+HenshinAssetTable.scrapSounds[voiceIndex]);
                    break;

                case 1:
                    sound = Uri.parse("android.resource://"+getPackageName()+"/"+HenshinAssetTable.scrapEffectSounds[voiceIndex]);
                    break;
            }
            narrationPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            narrationPlayer.setDataSource(getApplicationContext(), sound);
            narrationPlayer.prepare();
            narrationPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (step) {
                        case 1:
                            // voiceIndex alternates between the two pairs: 0 becomes 1, then 1
                            // becomes 2, which is above 1 and wraps to 0. So the tables need at
                            // least two entries.
                            voiceIndex++;
                            if (voiceIndex > 1)
                                voiceIndex = 0;
                            onSequenceFinished();
                            break;

                        case 0:
                            playNarration(1);
                            break;
                    }
                }
            });
            narrationPlayer.start();
        } catch (Exception exception) {}
    }
    private void playVoice(int step) {
        try {
            // Chains by step through the completion listener. From firstStep 0 it plays intro,
            // effect and crush, three clips. From firstStep 1 it plays effect and crush, two
            // clips. The last clip calls onSequenceFinished.
            voicePlayer = SoundPlayers.replace(voicePlayer);

            Uri sound = null;

            switch (step) {
                case 0:
                     sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sd_h_intro);
                     break;
                case 1:
                     sound = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.sjEffectSounds[selectedIndex]);
                    break;

                case 2:
                     sound = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.sjCrushSounds[selectedIndex]);
                    break;
            }

            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.setDataSource(getApplicationContext(), sound);
            voicePlayer.prepare();
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (step) {
                        case 2:
                            onSequenceFinished();
                            break;
                        case 1:
                            playVoice(2);
                            break;
                        case 0:
                            playVoice(1);
                            break;
                    }
                }
            });
            voicePlayer.start();
        } catch (Exception exception) {}
    }
    private void playInsertSound(int step) {
        try {
            // Step 0 plays the insert clip, with a Crocodile variant. Its completion starts step
            // 1, the item's own sound from sjSounds. When that ends, the waiting loop starts with
            // waitingLoopOn set, so it repeats until the tunel is tapped or all sounds stop.
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri sound = null;
            switch(step) {
                case 0:
                    sound = selectedName.equals("Crocodile") ? Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sd_insert_crocodile) : Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sd_insert);
                    break;

                case 1:
                    sound = Uri.parse("android.resource://"+getPackageName()+"/"+HenshinAssetTable.sjSounds[selectedIndex]);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), sound);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (step) {
                        case 1:
                            waitingLoopOn = true;
                            playWaitingLoop();
                            break;
                        case 0:
                            playInsertSound(1);
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception exception) {}
    }
    private void playCrocodileIntro(int step) {
        try {
            // Played only for Crocodile, alongside its fade-in. Step 0's clip starts step 1's, and
            // step 1 ends the chain.
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri sound = null;
            switch(step) {
                case 0:
                    sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sd_crocodile_1_intro);
                    break;
                case 1:
                    sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sd_crocodile_2);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), sound);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (step == 0)
                        playCrocodileIntro(1);
                }
            });
            effectPlayer.start();
            return;
        } catch (Exception exception) {

        }
    }
    private void updateBackground() {
        // onCreate calls this before any pick, with selectedIndex 0, so the first entry of
        // sjBackgroundColors is the opening background.
        backgroundLayout.setBackgroundResource(HenshinAssetTable.sjBackgroundColors[selectedIndex]);
    }
    private void loadAnimations() {
        // Every animation gets its listener here, and the listeners carry the whole step chain.
        // bottle_alpha_out is loaded twice, into two Animation objects, because an Animation holds
        // one listener: bottleAlphaOutAnim leads to the insert image and bottleAlphaOutAnim2 to
        // the next show animation.
        bottleTgAlphaShowAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_show_in);
        bottleTgAlphaShowAnim.setAnimationListener(bottleShowListener);
        bottleAlphaOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        bottleAlphaOutAnim.setAnimationListener(bottleHideListener);
        bottleAlphaInAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_in);
        bottleAlphaInAnim.setAnimationListener(bottleInListener);
        bottleAlphaOutAnim2 = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        bottleAlphaOutAnim2.setAnimationListener(bottleOutListener);
        zoomLogoAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_logo_sclash);
        zoomLogoAnim.setAnimationListener(effectEndListener);
        alphaSdLightAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_sd_light);
        alphaSdLightAnim.setAnimationListener(lightListener);
        shake1Anim = AnimationUtils.loadAnimation(this, R.anim.shake_1);
        shake1Anim.setAnimationListener(shakeListener);
        shake2Anim = AnimationUtils.loadAnimation(this, R.anim.shake_2);
        shake2Anim.setAnimationListener(shakeListener);
    }
    private void buildHenshinList() {
        // Ringtone
        henshinItems = new ArrayList<>();
        adapter = new RingtoneAdapter(henshinItems);
        for (int i=0; i<HenshinAssetTable.sjNames.length; i++) {
            RingtoneItem itemRing = new RingtoneItem(HenshinAssetTable.sjNames[i], HenshinAssetTable.sjIconsC[i]);
            henshinItems.add(itemRing);
        }
        setupRecycler();
    }
    private void setupRecycler() {
        // Recycler View
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        recyclerView.setHasFixedSize(true);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    // Touch screen
    private void setupClickListeners() {
        tunelLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                lightLoopEnabled = true;
                // The tunel stays disabled until onSequenceFinished, so a second tap cannot start
                // another chain over the first.
                tunelLayout.setEnabled(false);
                // Shows the pressed images for 1000 ms, then tunelTask restores the normal ones
                // and the insert image.
                tunelImage.setImageResource(R.drawable.im_sd_driver_tunel_c);
                tunelLeftImage.setImageResource(R.drawable.im_sd_driver_tunel_lc);
                tunelRightImage.setImageResource(R.drawable.im_sd_driver_tunel_rc);
                sjInsertImage.setImageResource(HenshinAssetTable.sjImageIconsD[selectedIndex]);
                tunelHandler = new Handler();
                tunelTask = new Runnable() {
                    public void run() {
                        tunelImage.setImageResource(R.drawable.im_sd_driver_tunel_n);
                        tunelLeftImage.setImageResource(R.drawable.im_sd_driver_tunel_ln);
                        tunelRightImage.setImageResource(R.drawable.im_sd_driver_tunel_rn);
                        sjInsertImage.setImageResource(HenshinAssetTable.sjImageIconsI[selectedIndex]);
                    }
                };
                tunelHandler.postDelayed(tunelTask, 1000);
                // The waiting loop is stopped before the intro click, so the two clips do not
                // overlap.
                stopWaitingLoop();
                playIntroSound();
            }
        });

        // Henshin Bottle
        henshinBottleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectorOpen = true;
                buildHenshinList();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // RecyclerView
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // Just need to remember the index

                selectorOpen = false;

                recyclerView.setVisibility(View.GONE);
                // Get name and image
                selectedIndex   = position;
                selectedName    = HenshinAssetTable.sjNames[selectedIndex];

                henshinBottleText.setText(selectedName);
                henshinBottleImage.setImageResource(HenshinAssetTable.sjIconsO[selectedIndex]);
                updateBackground();

                // The first pick plays the show animation at once. Later picks first fade out the
                // inserted item through hideInsertImage, whose animation listener starts the show
                // animation.
                if (introPending) {
                    playShowAnimation();
                } else {
                    hideInsertImage();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

        }));

        shareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                shareApp();
            }
        });
        ringtoneLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each navigation tap records its target first, because openPendingScreen may run
                // later from the interstitial's onAdClosed.
                pendingAction   = "ringtone";
                launchNext();
            }
        });
        driverBottleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                    pendingAction   = "build";
                    launchNext();
            }
        });
        tranceGunLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pendingAction   = "trance gun";
                launchNext();
            }
        });
    }

    private void showLight() {
        lightImage.setVisibility(View.VISIBLE);
        // lightIndex runs 0 to 2, so driverLightImages needs at least three entries.
        lightImage.setImageResource(HenshinAssetTable.driverLightImages[lightIndex]);
        lightImage.startAnimation(alphaSdLightAnim);
    }

    private void playShowAnimation() {
        // The start image is swapped for the full image at the end of either path, in
        // bottleShowListener or in shakeListener.
        sjShowImage.setImageResource(HenshinAssetTable.sjImageIconsC[selectedIndex]);
        sjShowImage.setVisibility(View.VISIBLE);
        shakeStep = 0;
        // SJ Robot and SJ Dragon only fade in, Crocodile fades in with its two-clip intro, and
        // every other item shakes four times with the shake sound.
        if (selectedName.equals("SJ Robot") || selectedName.equals("SJ Dragon")) {
            sjShowImage.startAnimation(bottleTgAlphaShowAnim);
        } else {
            if (selectedName.equals("Crocodile")) {
                sjShowImage.startAnimation(bottleTgAlphaShowAnim);
                playCrocodileIntro(0);
            } else {
                sjShowImage.startAnimation(shake1Anim);
                playTapSound();
            }
        }
    }
    private void scheduleFadeOut() {
        sjShowHandler = new Handler();
        sjShowTask = new Runnable() {
            @Override
            public void run() {
                // bottleAlphaOutAnim's listener calls showInsertImage when the fade ends.
                sjShowImage.startAnimation(bottleAlphaOutAnim);
            }
        };
        sjShowHandler.postDelayed(sjShowTask, 2000);
    }
    private void showInsertImage() {
        sjShowImage.clearAnimation();
        sjShowImage.setVisibility(View.GONE);
        sjInsertImage.setImageResource(HenshinAssetTable.sjImageIconsI[selectedIndex]);
        sjInsertImage.setVisibility(View.VISIBLE);
        sjInsertImage.startAnimation(bottleAlphaInAnim);
        // Clearing introPending here means that any later pick goes through hideInsertImage.
        previousIndex = selectedIndex;
        introPending = false;
        playInsertSound(0);
        // From this point the tunel can be tapped. The light loop starts with the insert sounds
        // and runs until the first tunel chain finishes.
        tunelLayout.setEnabled(true);
        lightLoopEnabled = true;
        showLight();
    }
    private void showEffect() {
        effectImage.setVisibility(View.VISIBLE);
        // sjLImages is indexed like the other item tables, by selectedIndex.
        effectImage.setImageResource(HenshinAssetTable.sjLImages[selectedIndex]);
        effectImage.startAnimation(zoomLogoAnim);
    }
    /**
     * Resets voiceChainDone and voiceIndex, so the next tunel tap for the new bottle plays the
     * voice chain from the start. The tunel stays disabled until showInsertImage re-enables it.
     */
    private void hideInsertImage()
    {
        // Its listener, bottleOutListener, starts the new item's show animation 1000 ms after this
        // fade ends. The close clip's completion stops all other sounds.
        sjInsertImage.startAnimation(bottleAlphaOutAnim2);
        playCloseSound();
        voiceChainDone = false;
        voiceIndex = 0;
        tunelLayout.setEnabled(false);
    }
    private void onSequenceFinished() {
        // Clearing the flag stops the light after its current fade ends; lightListener then hides
        // it.
        lightLoopEnabled = false;
        voiceChainDone = true;
        tunelLayout.setEnabled(true);
        // Each finished chain reposts the idle ad timer.
        startIdleTimer();
    }
    private void stopWaitingLoop() {
        // The null check and nulling let this run more than once, for example from the tap and
        // again from stopAllSounds, without touching a released player.
        if (waitingPlayer != null) {
            waitingPlayer.stop();
            waitingPlayer.reset();
            waitingPlayer.release();
            waitingPlayer = null;
            waitingLoopOn = false;
        }
    }
    private void stopAllSounds() {
        // Each player is stopped, reset, released and nulled, and the null checks let
        // playCloseSound's completion and onDestroy both call this.
        stopWaitingLoop();
        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.reset();
            effectPlayer.release();
            effectPlayer = null;
        }
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.reset();
            voicePlayer.release();
            voicePlayer = null;
        }
        if (narrationPlayer != null) {
            narrationPlayer.stop();
            narrationPlayer.reset();
            narrationPlayer.release();
            narrationPlayer = null;
        }
        if (startPlayer != null) {
            startPlayer.stop();
            startPlayer.reset();
            startPlayer.release();
            startPlayer = null;
        }
    }
    // Function
    private void shareApp() {
        String riderString = "Check out ~ Kamen Rider Build Henshin Belt ~  in http://beltapps.example";
        String riderSubject = "Build Henshin Belt";
        Intent sendIntent = new Intent();
        // Opens a chooser for a plain-text share with the text and subject as extras.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Add data to the intent, the receiving app will decide what to do with it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, riderString);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, riderSubject);
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }
    /**
     * Goes through the interstitial only when adReady and Throttle.enabled both hold. Its
     * listener's onAdClosed() then starts the cooldown and opens the pending screen. Otherwise the
     * screen opens at once.
     */
    public void launchNext() {
        if (adReady && Throttle.enabled) {
            if (interstitialAd.isLoaded()) {
                // Need to launch new activity
                interstitialAd.show();
                return;
            }
        } else {
            // Cooldown still going and Next Ad not ready
            openPendingScreen();
        }
    }
    @Override
    public void onBackPressed() {
        // The pending idle ad is removed on every back press, even when only the list closes.
        adTimerHandler.removeCallbacks(adTimerTask);
        // When the picker is open, back only hides it and the screen stays.
        if (selectorOpen) {
            recyclerView.setVisibility(View.GONE);
            selectorOpen = false;
        } else {
            // Stop all sounds
            stopAllSounds();
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sclash);
        // setDefaultUncaughtExceptionHandler is static. It replaces the default handler for every
        // thread in the process, not only the current one; the new one passes every throwable on
        // to the handler it replaced.
        Thread.currentThread().setDefaultUncaughtExceptionHandler(new CrashDumpHandler());

        // Every new instance starts with no inserted item, so the first pick plays the show
        // animation.
        introPending = true;

        ringtoneLayout          = (RelativeLayout) findViewById(R.id.rl_ringtone);
        shareLayout             = (RelativeLayout) findViewById(R.id.rl_shared);
        backgroundLayout        = (RelativeLayout) findViewById(R.id.rl_bg);
        driverBottleLayout      = (RelativeLayout) findViewById(R.id.rl_driver_bottle);
        tranceGunLayout         = (RelativeLayout) findViewById(R.id.rl_trance_gun);
        henshinBottleLayout     = (RelativeLayout) findViewById(R.id.rl_henshin_bottle);
        tunelLayout             = (RelativeLayout) findViewById(R.id.rl_tunel);
        // The tunel starts disabled and is enabled only once showInsertImage has run for a pick.
        tunelLayout.setEnabled(false);
        updateBackground();

        henshinBottleImage      = (GlideImageView) findViewById(R.id.im_henshin_bottle);
        tunelImage              = (GlideImageView) findViewById(R.id.im_tunel);
        effectImage             = (GlideImageView) findViewById(R.id.im_effect);
        tunelLeftImage          = (GlideImageView) findViewById(R.id.im_tunel_left);
        tunelRightImage         = (GlideImageView) findViewById(R.id.im_tunel_right);
        sjShowImage             = (GlideImageView) findViewById(R.id.im_sj_show);
        sjInsertImage           = (GlideImageView) findViewById(R.id.im_sj_insert);
        lightImage              = (GlideImageView) findViewById(R.id.im_light);

        // The show, insert, effect and light images start hidden; the animation chain makes them
        // visible.
        effectImage.setVisibility(View.GONE);
        sjShowImage.setVisibility(View.GONE);
        sjInsertImage.setVisibility(View.GONE);
        lightImage.setVisibility(View.GONE);

        henshinBottleText   = (TextView) findViewById(R.id.tv_henshin_bottle);

        recyclerView        = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.GONE);
        // Ringtone
        henshinItems = new ArrayList<>();
        adapter = new RingtoneAdapter(henshinItems);

        GoogleAnalyticsLogger.logScreen(this, getResources().getString(R.string.loc_sclash_henshin));
        FirebaseScreenLogger.logScreen(this, getResources().getString(R.string.loc_sclash_henshin));

        // These empty tasks only give each handler and task pair a starting value for
        // removeCallbacks.
        adTimerHandler = new Handler();
        adTimerTask = new Runnable() {
            public void run() {}
        };
        tunelHandler = new Handler();
        tunelTask = new Runnable() {
            public void run() {}
        };
        sjShowHandler = new Handler();
        sjShowTask = new Runnable() {
            public void run() {}
        };

        // Each player field starts non-null before any sound method passes it to
        // SoundPlayers.replace.
        effectPlayer = new MediaPlayer();
        waitingPlayer = new MediaPlayer();
        voicePlayer = new MediaPlayer();
        narrationPlayer = new MediaPlayer();
        startPlayer = new MediaPlayer();

        // Views are looked up above, before the listeners that use them are set. The animations
        // load before the first click can run, since clicks are handled after onCreate returns.
        setupClickListeners();
        setupBannerAd();
        loadAnimations();
        playSwitchSound();
    }
    /**
     * However the screen is left, its sounds stop and are released and no posted task runs after
     * it.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        instances.remove(this);
        AdBuddiz.onDestroy();
        // The banner is destroyed, and then the sounds and posted tasks are cleared. Without this,
        // a pending delayed task could touch views of a destroyed screen.
        if (adView != null) adView.destroy();
        stopAllSounds();
        adTimerHandler.removeCallbacks(adTimerTask);
        tunelHandler.removeCallbacks(tunelTask);
        sjShowHandler.removeCallbacks(sjShowTask);
    }
    @Override
    public void onPause() {
        // Banner lifecycle calls follow the activity's, paused here before super.onPause.
        if (adView != null) adView.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
        // The video ad SDK is told of each resume.
        vungleAds.onResume();
    }
    public static class CrashDumpHandler implements Thread.UncaughtExceptionHandler
    {
        /**
         * The default handler before this one. An earlier CrashDumpHandler is passed over, so that
         * each onCreate adds no link.
         */
        private final Thread.UncaughtExceptionHandler previous;

        public CrashDumpHandler()
        {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            // Trace: on the first onCreate the default is the platform handler H, so previous is
            // H. On the second, the default is the earlier CrashDumpHandler, so previous is its
            // own previous, H again.
            previous = current instanceof CrashDumpHandler ? ((CrashDumpHandler) current).previous : current;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex)
        {
            // Dump the heap when running out of memory
            if (ex.getClass().equals(OutOfMemoryError.class)) {
                try {

                    Debug.dumpHprofData("/sdcard/dump_build.hprof");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            ex.printStackTrace();
            // The handler replaced ends the process.
            if (previous != null) previous.uncaughtException(thread, ex);
        }
    }







}
