/*
 * Runs an interactive sound-and-animation screen. The user picks a bottle from a list, watches it
 * shake, fade and slide into a gun image, and then presses a toggle button that plays multi-clip
 * sound sequences. Each sequence is a method whose MediaPlayer completion listener calls the same
 * method with the next step index, and the last step of every multi-step sequence the toggle
 * starts calls resetAfterPlay. Click handlers, animation listeners and completion callbacks all
 * share instance flags and counters such as henshinActive, transteamMode, attackPhase and
 * phaseCounter, which decide the next clip. Banner, interstitial and timed full-screen ads run
 * beside this, and navigation to another screen can wait until an interstitial closes.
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
import com.tormezo.kbuild.utils.RecyclerTouchListener;
import com.tormezo.kbuild.utils.RingtoneItem;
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

public class TransteamGunHenshinActivity extends AppCompatActivity {

    /**
     * Replaced on every loadInterstitialAd call. openNextWithAd shows it, and the listener
     * attached there performs the pending navigation when the ad closes.
     */
    InterstitialAd interstitialAd;

    /**
     * Rebuilt around a fresh item list each time a bottle list opens; setupRecycler then installs
     * it on the RecyclerView.
     */
    RingtoneAdapter adapter;

    RelativeLayout ringtoneButton;
    RelativeLayout sharedButton;
    RelativeLayout backgroundLayout;
    RelativeLayout driverBottleButton;
    RelativeLayout henshinBottleButton;
    RelativeLayout attackBottleButton;
    RelativeLayout tunelToggleButton;
    RelativeLayout rifleModeButton;
    RelativeLayout sclashDriverButton;
    RelativeLayout typeGunButton;
    GlideImageView bottleShowImage;
    GlideImageView bottleInsertImage;
    GlideImageView henshinBottleImage;
    GlideImageView attackBottleImage;
    GlideImageView tunelSwitchImage;
    GlideImageView effectImage;
    GlideImageView rmFrontImage;
    GlideImageView rmBackImage;
    GlideImageView typeGunImage;
    GlideImageView gunHandImage;
    GlideImageView gunCloseImage;

    TextView henshinBottleText;
    TextView attackBottleText;
    TextView typeGunText;

    /**
     * Both shake animations share shakeEndListener, which starts them alternately according to
     * animStep.
     */
    Animation shakeAnim1;
    Animation shakeAnim2;
    Animation bottleShowInAnim;
    Animation bottleShowOutAnim;
    Animation bottleInsertInAnim;
    Animation bottleInsertOutAnim;
    Animation logoAnim;
    Animation rmBackShowAnim;
    Animation rmFrontShowAnim;
    Animation rmBackHideAnim;
    Animation rmFrontHideAnim;


    /**
     * Each handler and runnable pair holds the last delayed step posted, so it can be cancelled.
     * onCreate gives all three a no-op runnable first, so the removeCallbacks calls in
     * scheduleAdTimer, onBackPressed and onDestroy always have a handler to call.
     */
    private Handler adTimerHandler;
    private Runnable adTimerRunnable;

    private Handler tunelHandler;
    private Runnable tunelRunnable;

    private Handler animHandler;
    private Runnable animRunnable;

    /**
     * True while the bottle list is visible. onBackPressed then only hides the list instead of
     * leaving the screen.
     */
    Boolean listOpen = false;
    Boolean adLoaded = true;
    /**
     * The standby completion listener checks this before restarting the clip. logoEndListener sets
     * it to true before it starts the loop, and stopStandby clears it.
     */
    Boolean standbyLoop = true;

    /**
     * Clip roles by field: beltPlayer carries the shake and gun-mode clips, standbyPlayer the
     * repeating standby clip, effectPlayer the insert, effect, eject and finish clips, and
     * sfxPlayer the tunel and attack clips. stopAllSounds and stopStandby release a field and set
     * it to null.
     */
    MediaPlayer beltPlayer=null;
    MediaPlayer standbyPlayer=null;
    MediaPlayer effectPlayer=null;
    MediaPlayer loopPlayer=null;
    MediaPlayer sfxPlayer=null;

    String logTag= "AdsTormeZo";

    RecyclerView recyclerView;
    /**
     * Backs the current adapter. Each list loader replaces it, so list positions match the asset
     * table indexes it was built from.
     */
    List<RingtoneItem> items = new ArrayList<>();
    private static ArrayList<TransteamGunHenshinActivity> activityInstances = new ArrayList<TransteamGunHenshinActivity>();

    AdView adView;
    /**
     * Index into the HenshinAssetTable gear arrays. It starts at 0, so the updateBackground call
     * in onCreate uses the first gear entry.
     */
    int selectedTransteamIndex=0;
    /**
     * Index into the HenshinAssetTable rocket and rocketCroc arrays. Only selections made while
     * transteamMode is false change it.
     */
    int selectedAttackIndex=0;
    int lastHenshinIndex=0;
    int lastAttackIndex=0;
    /**
     * Counts finished shake animations for one showing of a bottle. showInEndListener resets it to
     * 0 before the first shake.
     */
    int animStep=0;

    /**
     * Set by showBottleInsert once a bottle is inserted, and cleared only by resetState. While
     * true, a list pick ejects the current bottle, and tunel presses play the finish or attack
     * sequences instead of the plain tunel clip.
     */
    Boolean henshinActive = false;
    /**
     * True after the henshin-bottle list was opened, false after the attack-bottle list. It picks
     * the asset tables for images and sounds, and whether a tunel press can start a finish
     * sequence.
     */
    Boolean transteamMode = true;
    /**
     * True from a rifle-mode press until ejectBottle hides the rifle images or resetState runs.
     * playAttack uses it to choose the rifle sequences over the steam break.
     */
    Boolean rmShowing = false;
    /**
     * Lets the finish sequence run once per chosen henshin bottle. The first tunel press sets it,
     * and picking a henshin bottle clears it again.
     */
    Boolean attackSoundPlayed = false;

    /**
     * Name of the last henshin bottle picked, taken from HenshinAssetTable.gearNames. The nebula
     * finish and attack clips are chosen by comparing it with fixed names.
     */
    String selectedTypeName = "";
    String attackTypeName = "";
    /**
     * Flips between 0 and 1 on each final steam-attack step, so successive attacks alternate
     * between two closing clips.
     */
    int fullbottleToggle=0;
    /**
     * When 1, the next non-nebula attack plays the steam-attack sequence and sets it back to 0. A
     * steam break sets it to 1 as it starts, and so does the rifle sequence when its counter
     * wraps.
     */
    int attackPhase=0;

    /**
     * Read by openNextScreen, which may run right away or only later from the interstitial's
     * onAdClosed. Because of that, each navigation button sets it before calling openNextWithAd.
     */
    String pendingTarget="";
    VunglePub vungle = VunglePub.getInstance();
    String vungleAdId ="";
    /**
     * Rifle-mode stage in the range 0 to 3. At 0 an attack plays the steam shot; at 1, 2 or 3 it
     * plays the matching rifle-steam variant. The last step of each sequence advances it, and
     * after 3 it wraps to 0.
     */
    int phaseCounter=0;
    /**
     * Chooses the nebula image set, the gun and standby clips, the nebula finish sequences and
     * playNebulaAttack. Only setNebulaMode and setTransteamMode change it.
     */
    Boolean nebulaMode = false;
    /**
     * Alternates the first nebula attack clip. setTransteamMode resets it to true; setNebulaMode
     * leaves it as it was.
     */
    Boolean tunelOn = true;


    /**
     * Only the final step of each multi-step sequence calls this, so the tunel button stays
     * disabled for the whole chain. A new ad countdown starts after every completed sequence.
     */
    private void resetAfterPlay(){
        tunelToggleButton.setEnabled(true);
        scheduleAdTimer();
        Log.i("Check Data","Sukses Reset");
    }

    /**
     * With a null player nothing changes, including standbyLoop. The field is set to null after
     * release, so a second call does nothing and the next playStandbyLoop starts from null.
     */
    private void stopStandby(){
        if(standbyPlayer!=null){
            standbyPlayer.stop();
            standbyPlayer.reset();
            standbyPlayer.release();
            standbyPlayer = null;
            standbyLoop = false;
        }
    }

    /**
     * A tunel sequence stopped here never reaches resetAfterPlay, so the tunel button it disabled
     * is enabled here.
     */
    private void stopAllSounds(){
        // Each block below stops, resets and releases its player, then sets the field to null.
        // Calling this again, or on players that were never started, skips the released fields.
        stopStandby();
        tunelToggleButton.setEnabled(true);

        if(beltPlayer!=null){
            beltPlayer.stop();
            beltPlayer.reset();
            beltPlayer.release();
            beltPlayer = null;
        }

        if (loopPlayer !=null){
            loopPlayer.stop();
            loopPlayer.reset();
            loopPlayer.release();
            loopPlayer = null;
        }

        if(sfxPlayer!=null){
            sfxPlayer.stop();
            sfxPlayer.reset();
            sfxPlayer.release();
            sfxPlayer = null;
        }

        if(effectPlayer!=null){
            effectPlayer.stop();
            effectPlayer.reset();
            effectPlayer.release();
            effectPlayer = null;
        }
    }

    /**
     * Sends a plain-text ACTION_SEND through the system chooser, so the user picks the target app.
     * Nothing is returned to this screen.
     */
    private void shareApp(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out ~ Kamen Rider Build Henshin Belt ~  in http://belt-apps.example");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Build Henshin Belt");
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    /**
     * The clip follows the last list opened. With transteamMode true it comes from gearSounds at
     * selectedTransteamIndex, for example index 1 gives gearSounds[1]; otherwise it comes from
     * rocketCrocSounds at selectedAttackIndex. Any exception during setup is swallowed, so no
     * sound plays and no step follows.
     */
    private void playEffectSound(){
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri;

            if(transteamMode){
                uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.gearSounds[selectedTransteamIndex]);
            }else{
                uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.rocketCrocSounds[selectedAttackIndex]);
            }

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
            }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * The completion listener calls showEffect, so the effect image and effect clip start only
     * after the insert clip has finished.
     */
    private void playIntroSound(){
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_bottle_in);

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    showEffect();
                }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * A single clip started by the rifle-mode button; its completion listener starts nothing
     * further.
     */
    private void playRifleSound(){
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_rifle_mode);

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Plays while a bottle is ejected. On completion stopAllSounds releases every player,
     * including the standby loop, and re-enables the tunel button. The bottle re-show that
     * insertOutEndListener schedules runs on its own timer, separate from this clip.
     */
    private void playHenshinSound(){
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_bottle_out);

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    stopAllSounds();
                }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Plays once as the first shake starts in non-nebula mode. The three following shake
     * animations play no further clip.
     */
    private void playBeltSound(){
        try {
            beltPlayer = SoundPlayers.replace(beltPlayer);
            Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.bottle_shake);

            beltPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beltPlayer.setDataSource(getApplicationContext(), uri);
            beltPlayer.prepare();

            beltPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                }
            });

            beltPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Picks the clip from nebulaMode. The mode button calls this after switching, so the clip
     * matches the mode just entered, and onCreate calls it once at the end.
     */
    private void playGunSound(){
        try {
            beltPlayer = SoundPlayers.replace(beltPlayer);
            Uri uri;

            if(nebulaMode){
                uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_nebula_steam_gun);
            }else{
                uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_transteam_gun);
            }

            beltPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beltPlayer.setDataSource(getApplicationContext(), uri);
            beltPlayer.prepare();

            beltPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                }
            });

            beltPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Each pass goes through SoundPlayers.replace again and rereads nebulaMode to pick the clip.
     * The loop ends when stopStandby releases the player and clears standbyLoop.
     */
    private void playStandbyLoop(){
        try {
            standbyPlayer = SoundPlayers.replace(standbyPlayer);
            Uri uri;

            if(nebulaMode){
                uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_waiting_henshin);
            }else{
                uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_02_standby_loop);
            }

            standbyPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            standbyPlayer.setDataSource(getApplicationContext(), uri);
            standbyPlayer.prepare();

            // restarts itself until stopStandby() clears the flag
            standbyPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if(standbyLoop) {
                        playStandbyLoop();
                    }
                }
            });

            standbyPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * The tunel button plays this when no bottle is inserted (henshinActive false). It leaves the
     * button enabled and schedules no ad.
     */
    private void playTunelSound(){
        try {
            sfxPlayer = SoundPlayers.replace(sfxPlayer);
            Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_tg_attack_no_bottle);
            sfxPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sfxPlayer.setDataSource(getApplicationContext(), uri);
            sfxPlayer.prepare();

            sfxPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                }
            });

            sfxPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Shows an interstitial 15 seconds after each finished sequence. Each call removes the run the
     * previous call posted before it replaces the handler and runnable, and onBackPressed and
     * onDestroy remove the runnable stored here.
     */
    private void scheduleAdTimer(){
        adTimerHandler.removeCallbacks(adTimerRunnable);
        adTimerHandler = new Handler();
        adTimerRunnable = new Runnable() {
            @Override
            public void run() {
                showAdBuddiz();
            }
        };

        adTimerHandler.postDelayed(adTimerRunnable, 15000);
    }

    /**
     * Routes by pendingTarget. For example "ringtone" starts RingtoneActivity and keeps this
     * screen beneath it, "build" starts BuildBeltActivity and finishes this one, and any unmatched
     * value opens HomeActivity and finishes. The slide transition applies in every case.
     */
    private void openNextScreen(){
        if(pendingTarget.equals("ringtone")){
            Intent intent = new Intent(this, RingtoneActivity.class);
            startActivity(intent);
        }else{
            if (pendingTarget.equals("trance gun")){
                Intent intent = new Intent(this, TransteamGunHenshinActivity.class);
                startActivity(intent);
            }else if (pendingTarget.equals("sclash driver")){
                Intent intent = new Intent(this, SclashDriverHenshinActivity.class);
                startActivity(intent);
            }else if (pendingTarget.equals("build")){
                Intent intent = new Intent(this, BuildBeltActivity.class);
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
            }

            finish();
        }

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * The banner stays GONE until its listener reports a load or an open, so a failed load takes
     * no space in the layout. The interstitial and video ad loads then follow.
     */
    private void setupAds(){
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

        loadInterstitialAd();
    }

    private void loadInterstitialAd(){
        // adLoaded starts false on every load, so openNextWithAd navigates directly until the load
        // callback onAdLoaded() sets it true. This overrides the field's initial true value during
        // onCreate.
        adLoaded = false;

        // This id is also what playVungleAd checks and plays with, so the video load and playback
        // use the same value.
        vungleAdId = getResources().getString(R.string.vungle_id);

        vungle.loadAd(vungleAdId);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id_native));

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        // onAdClosed is where navigation happens after an interstitial, and it calls
        // Throttle.startCooldown before opening the next screen. A failed load keeps adLoaded
        // false, so openNextWithAd navigates directly.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                adLoaded = false;
                Throttle.startCooldown();
                openNextScreen();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(logTag, "gatot");
                adLoaded = false;
            }

            @Override
            public void onAdLoaded() {
                Log.d(logTag, "onAdLoaded");
                adLoaded = true;
            }
        });

        interstitialAd.loadAd(adRequest);
    }

    /**
     * When AdBuddiz.isReadyToShowAd(this) returns false, or the delegate's failure callback fires,
     * the fallback is playVungleAd.
     */
    private void showAdBuddiz(){

        // Log level, publisher key and caching are applied on every call, just before the
        // readiness check.
        AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
        AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
        AdBuddiz.cacheAds(this);

        if ( AdBuddiz.isReadyToShowAd(this) ) {
            AdBuddiz.showAd(this);
        }else{
            Log.i("adddbudiz","ini gagal");
            playVungleAd();
        }

        // A new delegate is set on every call. Only its failure callback acts, falling back to the
        // video ad.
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
            public void didFailToShowAd(AdBuddizError errorMessage) {
                Log.i("adddbudiz", "" + errorMessage);
                playVungleAd();
            }
        });
    }

    /**
     * Plays only when the library reports the ad for vungleAdId as playable, using the global ad
     * config unchanged. vungleOperation only feeds the log line.
     */
    private void playVungleAd(){
        AdConfig overrideConfig;
        String vungleOperation;

        Log.i("SecondListener","run run run");
        overrideConfig = vungle.getGlobalAdConfig();
        if(vungle.isAdPlayable(vungleAdId)){
            vungle.playAd(vungleAdId, overrideConfig);
            vungleOperation  = "ready";
        }else{
            vungleOperation = "not ready";
        }

        Log.i("SecondListener",vungleOperation);
    }

    /**
     * Three-step chain on effectPlayer. Step 0 plays a fixed clip, step 1 the gearHenshinSounds
     * entry for selectedTransteamIndex, and step 2 a fixed clip; then resetAfterPlay runs. The
     * trace is playTransteamFinish(0), then (1), then (2), then resetAfterPlay. An exception at
     * any step ends the chain there.
     */
    private void playTransteamFinish(final int index) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_03_mistmatch);
                    break;
                case 1:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.gearHenshinSounds[selectedTransteamIndex]);
                    break;
                case 2:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_05_fire);
                    break;
            }

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch(index){
                        case 0:
                            playTransteamFinish(1);
                            break;
                        case 1:
                            playTransteamFinish(2);
                            break;
                        case 2:
                            resetAfterPlay();
                            break;
                    }
                }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Nebula finish for bottles other than Bat and Cobra, with the same three-step pattern. Here
     * the selected gear's henshin clip is the last step, and its completion calls resetAfterPlay.
     */
    private void playKaiserFinish(final int index) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_h_1_funky);
                    break;
                case 1:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_h_remote_control_gear_intro);
                    break;
                case 2:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.gearHenshinSounds[selectedTransteamIndex]);
                    break;
            }

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch(index){
                        case 0:
                            playKaiserFinish(1);
                            break;
                        case 1:
                            playKaiserFinish(2);
                            break;
                        case 2:
                            resetAfterPlay();
                            break;
                    }
                }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Two-step nebula finish chosen when selectedTypeName is "Cobra". Step 0 completes into step
     * 1, and step 1 completes into resetAfterPlay.
     */
    private void playCobraFinish(final int index) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_lost_match);
                    break;
                case 1:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_lost_match_attack_effect);
                    break;
            }

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch(index){
                        case 0:
                            playCobraFinish(1);
                            break;
                        case 1:
                            resetAfterPlay();
                            break;
                    }
                }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Two-step nebula finish chosen when selectedTypeName is "Bat", with the same
     * step-0-then-step-1 order before resetAfterPlay.
     */
    private void playBatFinish(final int index) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_fullbottle);
                    break;
                case 1:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_shot_02_bat);
                    break;
            }

            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), uri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch(index){
                        case 0:
                            playBatFinish(1);
                            break;
                        case 1:
                            resetAfterPlay();
                            break;
                    }
                }
            });

            effectPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Three-step attack on sfxPlayer. It plays two fixed clips, then one of two closing clips
     * picked by fullbottleToggle, and finishes with resetAfterPlay.
     */
    private void playSteamAttack(final int index) {
        try {
            sfxPlayer = SoundPlayers.replace(sfxPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_fullbottle);
                    break;
                case 1:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_attack);
                    break;
                case 2:
                    // alternates between the two closing sounds on each attack
                    if(fullbottleToggle == 0){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_attack_e1);

                        fullbottleToggle = 1;
                    }else{
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_attack_e2);

                        fullbottleToggle = 0;
                    }
                    break;
            }

            sfxPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sfxPlayer.setDataSource(getApplicationContext(), uri);
            sfxPlayer.prepare();
            sfxPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    switch(index){
                        case 0:
                            playSteamAttack(1);
                            break;
                        case 1:
                            playSteamAttack(2);
                            break;
                        case 2:
                            resetAfterPlay();
                            break;
                    }

                }
            });

            sfxPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Four-step attack. Step 1 plays the selected bottle's sound, from the gear table when
     * transteamMode is true or the rocketCroc table otherwise; the others are fixed clips. The
     * trace is 0, 1, 2, 3, then resetAfterPlay.
     */
    private void playSteamBreak(final int index) {
        try {
            sfxPlayer = SoundPlayers.replace(sfxPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_break_01);
                    break;
                case 1:
                    if(transteamMode){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.gearSounds[selectedTransteamIndex]);
                    }else{
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.rocketCrocSounds[selectedAttackIndex]);
                    }
                    break;
                case 2:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_break_03);
                    break;
                case 3:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_shot_break_03);
                    break;
            }

            sfxPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sfxPlayer.setDataSource(getApplicationContext(), uri);
            sfxPlayer.prepare();
            sfxPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    switch(index){
                        case 0:
                           playSteamBreak(1);
                            break;
                        case 1:
                           playSteamBreak(2);
                            break;
                        case 2:
                           playSteamBreak(3);
                            break;
                        case 3:
                            resetAfterPlay();
                            break;
                    }
                }
            });

            sfxPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Steam-shot chain. With a henshin bottle it runs 0, 1, 2, 3, 4; with an attack bottle it
     * skips step 3 and runs 0, 1, 2, 4. Steps 0 and 2 play the selected bottle's sound, and step 3
     * plays steamShotSounds at selectedTransteamIndex.
     */
    private void playSteamShot(final int index) {
        try {
            sfxPlayer = SoundPlayers.replace(sfxPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    if(transteamMode){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.gearSounds[selectedTransteamIndex]);
                    }else{
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.rocketCrocSounds[selectedAttackIndex]);
                    }

                    break;
                case 1:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_shot_01);
                    break;
                case 2:
                    if(transteamMode){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.gearSounds[selectedTransteamIndex]);
                    }else{
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.rocketCrocSounds[selectedAttackIndex]);
                    }
                    break;
                case 3:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + HenshinAssetTable.steamShotSounds[selectedTransteamIndex]);
                    break;
                case 4:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_steam_shot_break_03);
                    break;
            }

            sfxPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sfxPlayer.setDataSource(getApplicationContext(), uri);
            sfxPlayer.prepare();
            sfxPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    switch(index){
                        case 0:
                            playSteamShot(1);
                            break;
                        case 1:
                            playSteamShot(2);
                            break;
                        case 2:
                            if (transteamMode) {
                                playSteamShot(3);
                            } else {
                                playSteamShot(4);
                            }
                            break;
                        case 3:
                            playSteamShot(4);
                            break;
                        case 4:
                            // playAttack starts this chain only when phaseCounter is 0, so the
                            // counter normally becomes 1 here. The next rifle-mode press then
                            // plays the first rifle-steam variant.
                            phaseCounter ++;
                            if(phaseCounter > 3){
                                phaseCounter = 0;
                            }
                            resetAfterPlay();
                            break;
                    }
                }
            });

            sfxPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Three-step rifle attack. Steps 1 and 2 pick a variant by phaseCounter (1, 2 or 3), which
     * playAttack guarantees is nonzero when it starts the chain. The counter changes only at the
     * final step.
     */
    private void playRifleSteam(final int index) {
        try {
            sfxPlayer = SoundPlayers.replace(sfxPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_intro_steam);
                    break;
                case 1:
                    switch(phaseCounter) {
                        case 1:
                            uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_devil_steam);
                            break;
                        case 2:
                            uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_ice_steam);
                            break;
                        case 3:
                            uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_elek_steam);
                            break;
                    }
                    break;
                case 2:
                    switch(phaseCounter) {
                        case 1:
                            uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_devil_steam_slash);
                            break;
                        case 2:
                            uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_ice_steam_slash);
                            break;
                        case 3:
                            uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.night_rogue_elek_steam_slash);
                            break;
                    }
                    break;
            }

            sfxPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sfxPlayer.setDataSource(getApplicationContext(), uri);
            sfxPlayer.prepare();
            sfxPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    switch(index){
                        case 0:
                            playRifleSteam(1);
                            break;
                        case 1:
                            playRifleSteam(2);
                            break;
                        case 2:
                            // Trace: stages 1 and 2 advance to 2 and 3, and stage 3 becomes 4,
                            // wraps to 0 and sets attackPhase to 1. The next press then plays the
                            // steam attack, and the press after that plays the steam shot again.
                            phaseCounter ++;
                            if(phaseCounter > 3){
                                phaseCounter = 0;
                                attackPhase = 1;
                            }
                            resetAfterPlay();
                            break;
                    }
                }
            });

            sfxPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Two-step nebula attack. Step 0 alternates between two clips by tunelOn, and step 1 picks a
     * finishing clip by selectedTypeName before resetAfterPlay.
     */
    private void playNebulaAttack(final int index) {
        try {
            sfxPlayer = SoundPlayers.replace(sfxPlayer);

            Uri uri = null;

            switch (index) {
                case 0:
                    // alternates between the two tunel sounds on each press
                    if(tunelOn){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_att_1_funky_shot);
                        tunelOn = false;
                    }else{
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_att_1_funky_drive);
                        tunelOn = true;
                    }
                    break;
                case 1:
                    // "Bat", "Cobra" and "Engine" each have their own clip; every other name gets
                    // the last clip.
                    if(this.selectedTypeName.equals("Bat")){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_att_3_finish_funky_shoot_fullbottle);
                    }else if (this.selectedTypeName.equals("Cobra")){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_att_3_finish_funky_shoot_lostmatch);
                    }else if (this.selectedTypeName.equals("Engine")){
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_att_3_finish_engine);
                    }else{
                        uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.kaiser_att_3_finish_remote);
                    }
                    break;
            }

            sfxPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sfxPlayer.setDataSource(getApplicationContext(), uri);
            sfxPlayer.prepare();
            sfxPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    switch(index){
                        case 0:
                            playNebulaAttack(1);
                            break;
                        case 1:
                            resetAfterPlay();
                            break;
                    }
                }
            });

            sfxPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Stops all sound, hides the bottle, effect, rifle and list views, and clears the attack flags
     * and counters. The selected indexes, selectedTypeName, nebulaMode and tunelOn are left alone.
     * Because henshinActive becomes false, a bottle must be shown and inserted again before tunel
     * presses play sequences.
     */
    private void resetState(){
        stopAllSounds();
        bottleShowImage.setVisibility(View.GONE);
        bottleInsertImage.setVisibility(View.GONE);
        effectImage.setVisibility(View.GONE);
        rmFrontImage.setVisibility(View.GONE);
        rmBackImage.setVisibility(View.GONE);

        recyclerView.setVisibility(View.GONE);
        listOpen = false;

        henshinActive = false;
        transteamMode = true;
        attackSoundPlayed = false;
        rmShowing = false;
        fullbottleToggle = 0;
        attackPhase = 0;
        phaseCounter = 0;
    }

    /**
     * The button label and icon name the other mode, the one the next press of typeGunButton
     * switches to. resetState runs first, so nothing from the previous mode keeps playing.
     */
    private void setNebulaMode(){
        resetState();
        typeGunText.setText("Transteam");
        typeGunImage.setImageResource(R.drawable.ic_h_trance_gun);
        gunHandImage.setImageResource(R.drawable.im_tg_nebula_0);
        gunCloseImage.setImageResource(R.drawable.im_tg_nebula_1);
        tunelSwitchImage.setImageResource(R.drawable.im_tg_nebula_tunel_n);
        nebulaMode = true;
    }

    /**
     * Besides the transteam image set, this resets tunelOn to true. The first nebula attack after
     * the next switch therefore starts with the first of its two alternating clips.
     */
    private void setTransteamMode(){
        resetState();
        typeGunText.setText("Nebula");
        typeGunImage.setImageResource(R.drawable.ic_h_trance_gun_nebula);
        gunHandImage.setImageResource(R.drawable.im_tg_0);
        gunCloseImage.setImageResource(R.drawable.im_tg_1);
        tunelSwitchImage.setImageResource(R.drawable.im_tg_tunel_off);
        nebulaMode = false;
        tunelOn = true;
    }

    /**
     * Uses only the henshin selection, so picking an attack bottle leaves the background
     * unchanged.
     */
    private void updateBackground(){
        backgroundLayout.setBackgroundResource(HenshinAssetTable.gearBackgroundColors[selectedTransteamIndex]);
    }

    /**
     * An Animation holds a single listener, so animations built from the same resource are loaded
     * as separate objects to keep separate listeners. The three show-in animations share a
     * resource but end in different listeners.
     */
    private void loadAnimations(){
        shakeAnim1 = AnimationUtils.loadAnimation(this, R.anim.shake_1);
        shakeAnim1.setAnimationListener(shakeEndListener);

        shakeAnim2 = AnimationUtils.loadAnimation(this, R.anim.shake_2);
        shakeAnim2.setAnimationListener(shakeEndListener);

        bottleShowInAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_show_in);
        bottleShowInAnim.setAnimationListener(showInEndListener);

        bottleShowOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_show_out);
        bottleShowOutAnim.setAnimationListener(showOutEndListener);

        bottleInsertInAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_insert_in);
        bottleInsertInAnim.setAnimationListener(insertInEndListener);

        bottleInsertOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_insert_out);
        bottleInsertOutAnim.setAnimationListener(insertOutEndListener);

        logoAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_logo);
        logoAnim.setAnimationListener(logoEndListener);

        rmBackShowAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_show_in);
        rmBackShowAnim.setAnimationListener(rmShowBackEndListener);

        rmFrontShowAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_show_in);
        rmFrontShowAnim.setAnimationListener(rmShowEndListener);

        rmBackHideAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_rm_out);
        rmBackHideAnim.setAnimationListener(rmFrontHideListener);

        rmFrontHideAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_rm_out);
        rmFrontHideAnim.setAnimationListener(rmBackHideListener);
    }

    /**
     * Lists only the first two gear entries, so positions 0 and 1 map straight to gear indexes.
     * The gear tables need at least two entries.
     */
    private void loadTransteamBottles(){
        items = new ArrayList<>();
        adapter = new RingtoneAdapter(items);

        for (int i = 0; i < 2; i++) {
            RingtoneItem ri = new RingtoneItem(HenshinAssetTable.gearNames[i],HenshinAssetTable.gearIconsC[i]);
            items.add(ri);
        }

        setupRecycler();
    }

    /**
     * Nebula mode offers every henshin bottle. List positions match the indexes of
     * HenshinAssetTable.gearNames and gearIconsC.
     */
    private void loadNebulaBottles(){
        items = new ArrayList<>();
        adapter = new RingtoneAdapter(items);

        for (int i = 0; i < HenshinAssetTable.gearNames.length; i++) {
            RingtoneItem ri = new RingtoneItem(HenshinAssetTable.gearNames[i], HenshinAssetTable.gearIconsC[i]);
            items.add(ri);
        }

        setupRecycler();
    }

    /**
     * Position i maps to rocketNames[i] and rocketIconsC[i]. rocketIconsC needs at least as many
     * entries as rocketNames, and onItemClick also indexes rocketIconsO with the same position.
     */
    private void loadAttackBottles(){
        items = new ArrayList<>();
        adapter = new RingtoneAdapter(items);

        for (int i = 0; i < HenshinAssetTable.rocketNames.length; i++) {
            RingtoneItem ri = new RingtoneItem(HenshinAssetTable.rocketNames[i], HenshinAssetTable.rocketIconsC[i]);
            items.add(ri);
        }

        setupRecycler();
    }

    /**
     * Runs on every list open. The decoration guard stops the spacing from stacking up on repeated
     * calls, and setAdapter installs the newly built adapter.
     */
    private void setupRecycler(){
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        recyclerView.setHasFixedSize(true);

        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Wires every button and the list's touch listener. The view fields must already be found,
     * which onCreate does before calling this.
     */
    private void setupListeners(){
        typeGunButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to the other mode, which also resets state, then plays the gun clip of
                // the mode just entered.
                if(nebulaMode){
                    setTransteamMode();
                }else{
                    setNebulaMode();
                }
                playGunSound();
            }
        });
        tunelToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the pressed image and restores the idle image for the current mode 500 ms
                // later.
                if(nebulaMode){
                    tunelSwitchImage.setImageResource(R.drawable.im_tg_nebula_tunel_c);
                }else{
                    tunelSwitchImage.setImageResource(R.drawable.im_tg_tunel_on);
                }

                tunelHandler = new Handler();
                tunelRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if(nebulaMode){
                            tunelSwitchImage.setImageResource(R.drawable.im_tg_nebula_tunel_n);
                        }else{
                            tunelSwitchImage.setImageResource(R.drawable.im_tg_tunel_off);
                        }
                    }
                };

                tunelHandler.postDelayed(tunelRunnable, 500);

                // Decision: with no inserted bottle, only the plain tunel clip plays. With a
                // henshin bottle whose finish has not run yet, the standby loop stops and a finish
                // sequence plays once. Every other press goes to playAttack.
                if(henshinActive){
                    if(transteamMode && !attackSoundPlayed){
                        stopStandby();

                        if(nebulaMode){
                            // In nebula mode the finish follows the bottle name: "Bat" and "Cobra"
                            // have their own sequences, and any other name gets the three-step
                            // nebula finish.
                            if (selectedTypeName.equals("Bat")) {
                                playBatFinish(0);
                            } else if (selectedTypeName.equals("Cobra")) {
                                playCobraFinish(0);
                            }else{
                                playKaiserFinish(0);
                            }
                        }else{
                            playTransteamFinish(0);
                        }
                        attackSoundPlayed = true;
                    }else{
                        playAttack();
                    }

                    // The button stays disabled until the sequence just started reaches its final
                    // step and calls resetAfterPlay, or stopAllSounds ends it. This keeps a second
                    // press from starting an overlapping sequence on the same player fields.
                    tunelToggleButton.setEnabled(false);
                }else {
                    playTunelSound();
                }
            }
        });
        // Opening this list sets transteamMode, so the pick handled in onItemClick reads the gear
        // tables. Nebula mode lists every gear entry, while transteam mode lists only two.
        henshinBottleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listOpen = true;
                transteamMode = true;
                if(nebulaMode){
                    loadNebulaBottles();
                }else{
                    loadTransteamBottles();
                }

                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // Opening this list clears transteamMode, so the pick reads the rocket tables, and a later
        // tunel press skips the finish sequence and goes straight to playAttack.
        attackBottleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listOpen = true;
                transteamMode = false;
                loadAttackBottles();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // Shows both rifle images and resets phaseCounter to 0. If attackPhase is 0, the next
        // attack therefore starts with the steam shot.
        rifleModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rmFrontImage.setVisibility(View.VISIBLE);
                rmBackImage.setVisibility(View.VISIBLE);

                rmFrontImage.startAnimation(rmFrontShowAnim);
                rmBackImage.startAnimation(rmBackShowAnim);

                rmShowing = true;
                phaseCounter = 0;

                playRifleSound();
            }
        });
        // The position indexes the tables the visible list was built from, and transteamMode tells
        // which list that was because the opening button set it.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listOpen = false;

                recyclerView.setVisibility(View.GONE);

                if(transteamMode){
                    // A new henshin bottle clears attackSoundPlayed, so its finish sequence plays
                    // on the next tunel press.
                    attackSoundPlayed = false;
                    selectedTransteamIndex = position;
                    selectedTypeName = HenshinAssetTable.gearNames[selectedTransteamIndex];
                    henshinBottleImage.setImageResource(HenshinAssetTable.gearIconsO[selectedTransteamIndex]);
                    henshinBottleText.setText(selectedTypeName);
                    updateBackground();
                }else{
                    selectedAttackIndex = position;
                    attackTypeName = HenshinAssetTable.rocketNames[selectedAttackIndex];
                    attackBottleImage.setImageResource(HenshinAssetTable.rocketIconsO[selectedAttackIndex]);
                    attackBottleText.setText(attackTypeName);
                }

                // With a bottle already inserted, the old one is ejected first, and
                // insertOutEndListener later shows the new one. Otherwise the new bottle is shown
                // right away.
                if(henshinActive){
                    ejectBottle();
                }else{
                   showBottle();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        sharedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        ringtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pendingTarget is set before openNextWithAd because navigation may happen only
                // later, from the interstitial's close callback.
                pendingTarget = "ringtone";
                openNextWithAd();
            }
        });

        driverBottleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listOpen = false;
                pendingTarget = "build";
                openNextWithAd();
            }
        });

        sclashDriverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingTarget = "sclash driver";
                openNextWithAd();
            }
        });
    }

    /**
     * Non-nebula example: with attackPhase 0 and no rifle shown, a press plays the steam break and
     * sets attackPhase to 1, and the next press plays the steam attack and sets it back to 0. With
     * the rifle shown, phaseCounter chooses between the steam shot at 0 and the rifle steam at 1
     * to 3.
     */
    private void playAttack(){
        if(nebulaMode){
            playNebulaAttack(0);
        }else{
            if(attackPhase == 1){
                playSteamAttack(0);
                attackPhase = 0;
                Log.i("Check Data","Atas");
            }else{
                Log.i("Check Data","bawah");
                if(!rmShowing){
                    playSteamBreak(0);
                    Log.i("Check Data","bawah 1");
                    attackPhase = 1;
                }else{
                    if(phaseCounter == 0){
                        Log.i("Check Data","bawah 2");
                        playSteamShot(0);
                    }else{
                        Log.i("Check Data","bawah 3");
                        playRifleSteam(0);
                    }
                }
            }
        }
    }

    /**
     * Marks the gun as loaded and starts the insert clip, whose completion starts the effect. The
     * last-index fields record the selections at this moment.
     */
    private void showBottleInsert(){
        bottleInsertImage.setVisibility(View.VISIBLE);
        bottleInsertImage.startAnimation(bottleInsertInAnim);
        henshinActive = true;
        playIntroSound();
        lastAttackIndex = selectedAttackIndex;
        lastHenshinIndex = selectedTransteamIndex;
    }

    /**
     * henshinActive stays true through an eject. The eject clip's completion stops all sound, and
     * the out animation's listener re-shows the newly picked bottle 1.5 s later.
     */
    private void ejectBottle(){
        bottleInsertImage.startAnimation(bottleInsertOutAnim);
        playHenshinSound();

        if(rmShowing){
            rmFrontImage.startAnimation(rmFrontHideAnim);
            rmBackImage.startAnimation(rmBackHideAnim);
            rmShowing = false;
        }
    }

    /**
     * Images come from the gear tables when transteamMode is true, and from the rocketCroc tables
     * otherwise, at the matching selected index. The fade-in starts the show, shake, fade-out and
     * insert chain through the animation listeners.
     */
    private void showBottle(){
        if (transteamMode) {
            bottleShowImage.setImageResource(HenshinAssetTable.gearImageIconsC[selectedTransteamIndex]);
            bottleInsertImage.setImageResource(HenshinAssetTable.gearImageIconsI[selectedTransteamIndex]);
            effectImage.setImageResource(HenshinAssetTable.gearLfbImages[selectedTransteamIndex]);
        } else {
            bottleShowImage.setImageResource(HenshinAssetTable.rocketCrocImageIconsC[selectedAttackIndex]);
            bottleInsertImage.setImageResource(HenshinAssetTable.rocketCrocImageIconsI[selectedAttackIndex]);
            effectImage.setImageResource(HenshinAssetTable.rocketCrocLfbImages[selectedAttackIndex]);
        }

        bottleShowImage.startAnimation(bottleShowInAnim);
        bottleShowImage.setVisibility(View.VISIBLE);
    }

    /**
     * The logo animation and the effect clip start together. When the animation ends,
     * logoEndListener starts the standby loop, but only for a henshin bottle.
     */
    private void showEffect(){
        effectImage.startAnimation(logoAnim);
        effectImage.setVisibility(View.VISIBLE);
        playEffectSound();
    }

    /* Animation Listener */
    Animation.AnimationListener showOutEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The bottle image is hidden, and one second later the insert animation and intro clip
            // start. animHandler keeps this runnable so onDestroy can cancel it.
            bottleShowImage.clearAnimation();
            bottleShowImage.setVisibility(View.GONE);

            animHandler = new Handler();
            animRunnable = new Runnable() {
                @Override
                public void run() {
                    showBottleInsert();
                }
            };

            animHandler.postDelayed(animRunnable, 1000);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    Animation.AnimationListener insertInEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    Animation.AnimationListener insertOutEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Waits 1.5 s after the eject animation, then shows the bottle for the current
            // selection, which onItemClick has already updated.
            animHandler = new Handler();
            animRunnable = new Runnable() {
                @Override
                public void run() {
                    showBottle();
                }
            };

            animHandler.postDelayed(animRunnable, 1500);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    // shakes the bottle three times, then swaps its image and fades it out
    Animation.AnimationListener shakeEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Trace: the first shake ends with animStep 1 and starts shake 2, then 2 starts shake
            // 1, then 3 starts shake 2. At 4 the image changes to the selected bottle's open image
            // and the fade-out starts 1.5 s later, so four shakes play in total.
            animStep++;

            if(animStep==1){
                bottleShowImage.startAnimation(shakeAnim2);
            }else if(animStep==2){
                bottleShowImage.startAnimation(shakeAnim1);
            }else if(animStep==3){
                bottleShowImage.startAnimation(shakeAnim2);
            }else{
                if(transteamMode){
                    bottleShowImage.setImageResource(HenshinAssetTable.gearImageIconsO[selectedTransteamIndex]);
                }else{
                    bottleShowImage.setImageResource(HenshinAssetTable.rocketCrocImageIconsO[selectedAttackIndex]);
                }

                animHandler = new Handler();
                animRunnable = new Runnable() {
                    @Override
                    public void run() {
                        bottleShowImage.startAnimation(bottleShowOutAnim);
                    }
                };

                animHandler.postDelayed(animRunnable, 1500);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    Animation.AnimationListener showInEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Non-nebula mode shakes the bottle and plays the shake clip. Nebula mode skips the
            // shakes and fades the bottle out after 2.5 s.
            animStep = 0;

            if(!nebulaMode){
                bottleShowImage.startAnimation(shakeAnim1);
                playBeltSound();
            }else{
                animHandler = new Handler();
                animRunnable = new Runnable() {
                    @Override
                    public void run() {
                        bottleShowImage.startAnimation(bottleShowOutAnim);
                    }
                };

                animHandler.postDelayed(animRunnable, 2500);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    Animation.AnimationListener logoEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // An attack bottle goes straight to waiting without the standby loop, since only
            // henshin bottles start it.
            if(transteamMode){
                standbyLoop = true;
                playStandbyLoop();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener rmShowEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener rmShowBackEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener rmBackHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Each hide listener hides and clears one rifle image once its fade-out ends.
            // ejectBottle starts both fade-outs together, so both images end up hidden.
            rmBackImage.setVisibility(View.GONE);
            rmBackImage.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    Animation.AnimationListener rmFrontHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            rmFrontImage.setVisibility(View.GONE);
            rmFrontImage.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * When both adLoaded and Throttle.enabled hold, navigation happens only from the listener
     * callback onAdClosed() set in loadInterstitialAd. In every other case the next screen opens
     * immediately.
     */
    public void openNextWithAd(){
        if (adLoaded && Throttle.enabled) {
            if(interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else {
            openNextScreen();
        }
    }

    @Override
    public void onBackPressed() {
        // The pending ad is cancelled on every back press, including one that only closes the
        // list, so no ad shows until another sequence completes.
        adTimerHandler.removeCallbacks(adTimerRunnable);

        if(listOpen){
            recyclerView.setVisibility(View.GONE);
            listOpen = false;
        }else{
            stopAllSounds();
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            // finish follows the transition override so the slide animation set above applies as
            // this screen closes.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transteam_gun);

        // Installed as the process-wide default handler in every onCreate. It replaces the
        // previous default and passes every exception on to it.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtCrashHandler());

        ringtoneButton = (RelativeLayout) findViewById(R.id.rl_ringtone);
        sharedButton = (RelativeLayout) findViewById(R.id.rl_shared);
        backgroundLayout = (RelativeLayout) findViewById(R.id.rl_bg);
        driverBottleButton = (RelativeLayout) findViewById(R.id.rl_driver_bottle);
        henshinBottleButton = (RelativeLayout) findViewById(R.id.rl_henshin_bottle);
        attackBottleButton = (RelativeLayout) findViewById(R.id.rl_attack_bottle);
        tunelToggleButton = (RelativeLayout) findViewById(R.id.rl_btn_tunel_on_off);
        rifleModeButton = (RelativeLayout) findViewById(R.id.rl_rifle_mode);
        sclashDriverButton = (RelativeLayout) findViewById(R.id.rl_sclash_driver);
        // Requires backgroundLayout, found on the line above, and uses selectedTransteamIndex 0 as
        // it stands before any pick.
        updateBackground();

        typeGunButton = (RelativeLayout) findViewById(R.id.rl_type_gun);

        typeGunImage = (GlideImageView) findViewById(R.id.ic_type_gun);
        typeGunText = (TextView) findViewById(R.id.tv_type_gun);
        gunHandImage = (GlideImageView) findViewById(R.id.im_gun_hand);
        gunCloseImage = (GlideImageView) findViewById(R.id.im_gun_close);
        bottleShowImage = (GlideImageView) findViewById(R.id.im_bottle_show);
        bottleInsertImage = (GlideImageView) findViewById(R.id.im_bottle_insert);
        tunelSwitchImage = (GlideImageView) findViewById(R.id.im_switch_onoff);
        effectImage = (GlideImageView) findViewById(R.id.im_effect);
        rmFrontImage = (GlideImageView) findViewById(R.id.im_rm_front);
        rmBackImage = (GlideImageView) findViewById(R.id.im_rm_back);
        henshinBottleImage = (GlideImageView) findViewById(R.id.im_henshin_bottle);
        attackBottleImage = (GlideImageView) findViewById(R.id.im_attack_bottle);

        henshinBottleText = (TextView) findViewById(R.id.tv_henshin_bottle);
        attackBottleText = (TextView) findViewById(R.id.tv_attack_bottle);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // A placeholder adapter; the real list is built each time a bottle list opens.
        items = new ArrayList<>();
        adapter = new RingtoneAdapter(items);

        // The same screen name is sent to both analytics loggers on each creation.
        GoogleAnalyticsLogger.logScreen(this, getResources().getString(R.string.loc_other_henshin));
        FirebaseScreenLogger.logScreen(this, getResources().getString(R.string.loc_other_henshin));

        adTimerHandler = new Handler();
        adTimerRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        tunelHandler = new Handler();
        tunelRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        animHandler = new Handler();
        animRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        // setTransteamMode below runs resetState, whose stopAllSounds releases all five players
        // and sets them to null, so the play methods start from null fields.
        beltPlayer = new MediaPlayer();
        standbyPlayer = new MediaPlayer();
        loopPlayer = new MediaPlayer();
        sfxPlayer = new MediaPlayer();
        effectPlayer = new MediaPlayer();

        // Listeners go in before the ads and animations load. They touch the animation fields only
        // when clicked, which happens after onCreate returns.
        setupListeners();

        setupAds();

        loadAnimations();

        // Sets the starting mode's images, label and flags, and clears any leftover state.
        setTransteamMode();

        playGunSound();

    }

    /**
     * However the screen is left, its sounds stop and are released and no posted step runs after
     * it.
     */
    @Override
    public void onDestroy() {
       super.onDestroy();
        activityInstances.remove(this);
        AdBuddiz.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        stopAllSounds();
        // Each removeCallbacks cancels only the runnable last stored in its field.
        adTimerHandler.removeCallbacks(adTimerRunnable);
        tunelHandler.removeCallbacks(tunelRunnable);
        animHandler.removeCallbacks(animRunnable);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Pausing the banner here pairs with the resume in onResume, so banner work stops
            // while the screen is hidden.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }

        // Resumes the video ad library together with the banner whenever the screen returns to the
        // foreground.
        vungle.onResume();
    }


    /**
     * Forwards each uncaught exception to the earlier default handler, writing a heap dump first
     * when the exception is an OutOfMemoryError.
     */
    public static class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
        /**
         * The default handler before this one. An earlier UncaughtCrashHandler is passed over, so that
         * each onCreate adds no link.
         */
        private final Thread.UncaughtExceptionHandler previous;

        public UncaughtCrashHandler() {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            previous = current instanceof UncaughtCrashHandler ? ((UncaughtCrashHandler) current).previous : current;
        }

        public void uncaughtException(Thread t, Throwable e) {
            // Class equality is exact, so a subclass of OutOfMemoryError skips the heap dump. A
            // failed dump is only printed, and the exception is still forwarded below.
            if (e.getClass().equals(OutOfMemoryError.class)) {
                try {
                    Debug.dumpHprofData("/sdcard/dump_build.hprof");
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            e.printStackTrace();
            // The handler replaced ends the process.
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }
    }
}
