/*
 * Drives one screen that acts out a toy belt: the user picks bottles from a list, image views run
 * chains of shake, open, insert and effect animations, and a henshin button plays staged sequences
 * of sound clips. Control passes from step to step through Animation listeners, MediaPlayer
 * completion listeners and delayed Handler posts, each of which calls the next method, so no
 * single method runs a sequence from start to end. All steps share the activity's mutable fields:
 * bottle indices and names, the inserted flags, henshinStage, the mode flags for cross, hazard,
 * dragon and full-bottle play, and one MediaPlayer field per sound role. Taps on the list and on
 * the bottle, cross, hazard and weapon buttons start chains, and onSoundFinished re-enables the
 * buttons and arms a 15-second ad timer when a henshin or weapon chain ends. Navigation to other
 * screens goes through showAdThenOpen, which may show an interstitial first and then opens the
 * next screen from the ad's close callback.
 */
package com.tormezo.kbuild;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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
import com.tormezo.kbuild.utils.FirebaseScreenLogger;
import com.tormezo.kbuild.utils.GoogleAnalyticsLogger;
import com.tormezo.kbuild.utils.HenshinAssetTable;
import com.tormezo.kbuild.utils.Throttle;
import com.tormezo.kbuild.utils.RecyclerClickListener;
import com.tormezo.kbuild.utils.RingtoneItem;
import com.tormezo.kbuild.utils.RecyclerTouchListener;
import com.tormezo.kbuild.utils.SoundPlayers;
import com.tormezo.kbuild.utils.SpacingItemDecoration;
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

/**
 * onCreate must run to its end before any tap, because the click listeners, animations, handlers
 * and players it creates are all read by later steps. Its last call, resetAll, sets the starting
 * state, so the field initializers below are overwritten there. Each field is touched only from
 * the main thread, since every listener, animation callback and Handler here is created on it.
 */
public class BuildBeltActivity extends AppCompatActivity {
    AdView bannerAd;
    private static ArrayList<BuildBeltActivity> instances = new ArrayList<BuildBeltActivity>();

    RelativeLayout ringtoneButton;
    RelativeLayout shareButton;
    RelativeLayout organicButton;
    RelativeLayout inorganicButton;
    RelativeLayout henshinButton;
    RelativeLayout backgroundLayout;
    RelativeLayout bestMatchButton;
    RelativeLayout weaponButton;
    RelativeLayout tranceGunButton;
    RelativeLayout sclashButton;
    RelativeLayout hazardButton;
    RelativeLayout fullBottleButton;

    TextView organicBottleLabel;
    TextView inorganicBottleLabel;
    TextView bestMatchLabel;
    TextView weaponLabel;
    TextView fullBottleLabel;

    GlideImageView organicShowImage;
    GlideImageView organicInsertImage;
    GlideImageView inorganicShowImage;
    GlideImageView inorganicInsertImage;
    GlideImageView bestMatchImage;
    GlideImageView organicEffectImage;
    GlideImageView inorganicEffectImage;
    GlideImageView gearBigImage;
    GlideImageView gearSmallImage;
    GlideImageView gearMediumImage;
    GlideImageView panelImage;
    GlideImageView organicBottleImage;
    GlideImageView inorganicBottleImage;
    GlideImageView bestMatchBottleImage;
    GlideImageView weaponAttackImage;
    GlideImageView weaponShowImage;
    GlideImageView insertRtImage;
    GlideImageView hazardShowImage;
    GlideImageView hazardInsertImage;
    GlideImageView fullBottleImage;
    GlideImageView fullInsertImage;

    com.tormezo.kbuild.adapter.RingtoneAdapter bottleAdapter;
    RecyclerView recyclerView;

    Animation bestMatchZoomAnim;
    Animation bestMatchLogoAnim;
    Animation organicFadeOutAnim;
    Animation organicOutAnim;
    Animation organicInAnim;
    Animation organicEffectAnim;
    Animation organicShake1Anim;
    Animation organicShake2Anim;

    Animation inorganicShake1Anim;
    Animation inorganicShake2Anim;
    Animation inorganicOutAnim;
    Animation inorganicRetractAnim;
    Animation inorganicInAnim;
    Animation inorganicEffectAnim;

    Animation bestMatchShowAnim;

    Animation inorganicCancelAnim;
    Animation organicCancelAnim;

    Animation weaponInAnim;
    Animation weaponOutAnim;

    InterstitialAd interstitialAd;

    /**
     * actionHandler and delayHandler are replaced by every delayed step, and only onDestroy
     * removes their callbacks. A step already posted still runs after resetAll or a new pick.
     */
    private Handler adTimerHandler;
    private Runnable adTimerRunnable;
    private Handler actionHandler;
    private Runnable actionRunnable;
    private Handler delayHandler;
    private Runnable delayRunnable;
    private Handler gearHandler;
    private Runnable gearRunnable;

    /**
     * True while the bottle list is on screen. onBackPressed reads it, so the first back press
     * only hides the list and a second one leaves the screen.
     */
    Boolean listVisible = false;
    /**
     * Written by the interstitial's load, failure and close callbacks in setupInterstitialAd, and
     * read by showAdThenOpen to decide between showing the ad and opening the next screen at once.
     */
    Boolean adLoaded = false;
    /**
     * Read by the completion listeners of playWaitingLoop and playCrossLoop. While it is true,
     * each clip end starts the same clip again, so clearing it lets the current round finish and
     * then stops the loop.
     */
    Boolean waitingLoopActive = true;
    String logTag = "AdsTormeZo";

    /**
     * One player field per sound role. Each play method passes the old value to
     * SoundPlayers.replace and keeps the result, so a field holds the player of the latest clip in
     * its role. onCreate creates all eight, but resetAll at the end of onCreate releases and nulls
     * them through stopAllSounds, so the first play in each role passes null to
     * SoundPlayers.replace.
     */
    MediaPlayer mainPlayer = null;
    MediaPlayer waitingPlayer = null;
    MediaPlayer bottlePlayer = null;
    MediaPlayer cuePlayer = null;
    MediaPlayer tunnelPlayer = null;
    MediaPlayer organicSoundPlayer = null;
    MediaPlayer effectPlayer = null;
    MediaPlayer inorganicSoundPlayer = null;

    /**
     * Replaced with a new list by each load method before the list is shown, so a list position
     * always indexes the table that was loaded last.
     */
    List<RingtoneItem> bottleList = new ArrayList<RingtoneItem>();

    /**
     * Which list the user opened: 0 organic, 1 inorganic, 2 best match. onItemClick reads it to
     * decide what a tapped position means, and replayBottleAfterDelay, hideOrganicAfterDelay,
     * hideInorganicAfterDelay and checkBestMatch read it to pick the next step.
     */
    int selectedType = 0;
    int organicIndex = 0;
    /**
     * Index of the organic bottle that is now inserted, written when its insert starts. Retract
     * reads this instead of organicIndex, because by then organicIndex may already hold the newly
     * picked bottle.
     */
    int lastOrganicIndex = 0;
    int inorganicIndex = 0;
    int lastInorganicIndex = 0;
    int gearIndex = 0;
    /**
     * 0 until the first henshin sequence ends, then cycles 1, 2, 1, 2 through onSoundFinished.
     * Each retract resets it to 0 through resetHenshinButton, as do checkBestMatch and resetAll.
     */
    int henshinStage = 0;
    /**
     * Position in the best-match tables, chosen by checkBestMatch. 999 means the inserted pair has
     * no match, and 12 is the sparkling bottle, which the pair lookup never returns.
     */
    int bestMatchIndex = 0;
    int bestMatchBottleIndex = 0;
    int organicShakeCount = 0;
    int inorganicShakeCount = 0;
    /**
     * Selects the weapon chain the weapon button plays and the row of the weapon tables to show;
     * 999 means no weapon, which hides the button.
     */
    int weaponIndex = 999;
    /**
     * Picks one of four jutsu clips in playNinjaSound and advances 0, 1, 2, 3, 0 after each ninja
     * attack.
     */
    int ninjaIndex = 0;

    Boolean gearLoopActive = true;
    /**
     * Set only when the insert's effect starts in showOrganicEffect, not when the insert animation
     * starts, so checkBestMatch counts a bottle as in only after its effect has begun.
     */
    Boolean organicInserted = false;
    Boolean inorganicInserted = false;
    /**
     * Set only by the henshin button. The weapon chains also end in onSoundFinished, but leave
     * this false, so a weapon attack never moves henshinStage on.
     */
    Boolean stageAdvance = false;
    /**
     * Set when checkBestMatch finds the Ninja and Comic pair and cleared after the first ninja
     * attack, so only that first attack plays the opening clip before the jutsu clip.
     */
    Boolean ninjaFlag = false;

    String organicName = "";
    String inorganicName = "";
    String bestMatchName = "";
    /**
     * Best-match name of the bottle that is physically in, copied when its insert starts. Retract
     * and hide steps read this, since bestMatchName may already describe the next pick.
     */
    String lastBestMatchName = "";

    /**
     * Attached to organicFadeOutAnim, which openOrganicBottle starts 2500 ms after showing the
     * open bottle. Resetting the show image to the placeholder before the insert keeps the old
     * picture from showing the next time the view is made visible.
     */
    Animation.AnimationListener organicHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            organicShowImage.setVisibility(View.GONE);
            organicShowImage.clearAnimation();
            organicShowImage.setImageResource(R.drawable.im_no_data);
            showOrganicInsert();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to organicOutAnim, which retractOrganicInsert starts. In cross mode the flow turns
     * to the cross sequence 2000 ms after the bottle leaves; otherwise the insert is hidden and
     * the newly picked organic bottle is shown 2500 ms later.
     */
    Animation.AnimationListener organicRetractListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // crossMode is read when the animation ends, not when the retract starts, so the cross
            // button's setting of the flag before its retract is what sends this branch to
            // scheduleMenuReturn.
            if (crossMode) {
                scheduleMenuReturn();
            } else {
                hideOrganicAfterDelay();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to inorganicRetractAnim, started by retractInorganicInsert. Same branching as the
     * organic retract, but the non-cross branch brings in the next inorganic bottle through
     * hideInorganicAfterDelay.
     */
    Animation.AnimationListener inorganicRetractListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (crossMode) {
                scheduleMenuReturn();
            } else {
                hideInorganicAfterDelay();
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to organicInAnim, which both the ordinary organic insert image and the sparkling
     * insert image use, so either insert leads to showOrganicEffect when its fade-in ends.
     */
    Animation.AnimationListener organicInsertListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            showOrganicEffect();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to inorganicOutAnim. It is started either after the fourth shake or, for Remote and
     * Engine, directly 1500 ms after the bottle appears; its end hides the show image and starts
     * the inorganic insert.
     */
    Animation.AnimationListener inorganicHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            inorganicShowImage.setVisibility(View.GONE);
            inorganicShowImage.clearAnimation();
            inorganicShowImage.setImageResource(R.drawable.im_no_data);
            showInorganicInsert();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Both effect listeners call checkBestMatch, so the check runs after each bottle's effect.
     * With one bottle in it takes the single-bottle branch; once the second effect ends, both
     * inserted flags are true and the pair is looked up.
     */
    Animation.AnimationListener organicEffectListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            checkBestMatch();
        }

        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener inorganicEffectListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            checkBestMatch();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to bestMatchShowAnim, so the best-match image hides itself when its zoom ends and
     * is not left on screen over the belt.
     */
    Animation.AnimationListener bestMatchHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            bestMatchImage.setVisibility(View.GONE);
            bestMatchImage.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener inorganicInsertListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            showInorganicEffect();
        }

        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener weaponAttackListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            openOrganicBottle();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Same four-shake count as the organic side, using inorganicShakeCount, which
     * showInorganicResult zeroes. After the fourth shake the open image shows for 1500 ms before
     * the fade-out that leads to the insert.
     */
    Animation.AnimationListener inorganicShakeListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            inorganicShakeCount++;
            if (inorganicShakeCount == 1) {
                inorganicShowImage.startAnimation(inorganicShake2Anim);
            } else if (inorganicShakeCount == 2) {
                inorganicShowImage.startAnimation(inorganicShake1Anim);
            } else if (inorganicShakeCount == 3) {
                inorganicShowImage.startAnimation(inorganicShake2Anim);
            } else {
                inorganicShowImage.setImageResource(HenshinAssetTable.fbiImageIconsO[inorganicIndex]);
                inorganicShowImage.clearAnimation();
                delayHandler = new Handler();
                delayRunnable = new Runnable() {
                    public void run() {
                        inorganicShowImage.startAnimation(inorganicOutAnim);
                    }
                };
                delayHandler.postDelayed(delayRunnable, 1500);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener inorganicCancelListener = new Animation.AnimationListener() {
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

    /**
     * Same branching as organicRetractListener, so retractBothBottles leads to the same follow-up
     * as a single organic retract: the cross start after 2000 ms, or the new organic bottle after
     * 2500 ms.
     */
    Animation.AnimationListener organicCancelListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (crossMode) {
                scheduleMenuReturn();
            } else {
                hideOrganicAfterDelay();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Shared by both organic shake animations. organicShakeCount counts their ends: counts 1 to 3
     * start shake 2, 1, 2 in turn, and the fourth end opens the bottle. Four shakes in all,
     * provided showOrganicResult zeroed the counter before the first.
     */
    Animation.AnimationListener organicShakeListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            organicShakeCount++;
            if (organicShakeCount == 1) {
                organicShowImage.startAnimation(organicShake2Anim);
            } else if (organicShakeCount == 2) {
                organicShowImage.startAnimation(organicShake1Anim);
            } else if (organicShakeCount == 3) {
                organicShowImage.startAnimation(organicShake2Anim);
            } else {
                openOrganicBottle();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener weaponInListener = new Animation.AnimationListener() {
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

    /**
     * Attached to weaponOutAnim, which hideWeaponShow starts at the end of each weapon chain, so
     * the weapon picture leaves after its last clip.
     */
    Animation.AnimationListener weaponHideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            weaponShowImage.setVisibility(View.GONE);
            weaponShowImage.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation crossTgShowAnim;
    Animation dragonOutAnim;
    Animation crossInsertAnim;
    Animation crossInsertBottleAnim;
    Animation crossDragonOutAnim;
    Animation crossLogoAnim;
    Animation dragonShake1Anim;
    Animation dragonShake2Anim;
    Animation hazardInsertAnim;
    Animation hazardShowAnim;
    Animation crossShowAnim;
    Animation crossShake1Anim;
    Animation crossShake2Anim;
    Animation fullInsertAnim;
    Animation crossOutAnim;
    Animation idleAnim;

    /**
     * Attached to crossTgShowAnim. The cross start moves on from playCrossZSound's completion, not
     * from this animation's end.
     */
    Animation.AnimationListener crossShowListener = new Animation.AnimationListener() {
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

    /**
     * Attached to dragonOutAnim, which showDragonOpen starts 2500 ms after the dragon bottle
     * opens; its end starts the bottle's insert into the cross device.
     */
    Animation.AnimationListener dragonShowListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            showCrossInsertBottle();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener crossInsertListener = new Animation.AnimationListener() {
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


    /**
     * Attached to crossLogoAnim. showCrossLogo drives the next step with a 6000 ms timer instead
     * of this animation's end.
     */
    Animation.AnimationListener crossLogoListener = new Animation.AnimationListener() {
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

    /**
     * Shared by both dragon shake animations on organicShowImage. showDragonShake zeroes
     * crossShakeCount, so counts 1 to 3 start shake 2, 1, 2 and the fourth end opens the dragon
     * bottle: four shakes in all.
     */
    Animation.AnimationListener dragonShakeListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            crossShakeCount++;
            if (crossShakeCount == 1) {
                organicShowImage.startAnimation(dragonShake2Anim);
            } else if (crossShakeCount == 2) {
                organicShowImage.startAnimation(dragonShake1Anim);
            } else if (crossShakeCount == 3) {
                organicShowImage.startAnimation(dragonShake2Anim);
            } else {
                showDragonOpen();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to crossDragonOutAnim, started by showCrossLogo's delayed step. Hiding the show
     * image before the insert keeps the two images from overlapping.
     */
    Animation.AnimationListener crossDragonListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            hideCrossShow();
            showCrossInsert();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to crossInsertBottleAnim; once the bottle's fade-in ends the logo phase begins.
     */
    Animation.AnimationListener crossInsertBottleListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            showCrossLogo();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * The insert image was made visible before its fade-in started, so clearing the finished
     * animation leaves it shown.
     */
    Animation.AnimationListener hazardInsertListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            hazardInsertImage.clearAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to hazardShowAnim, which playHazardOnSound starts after its second clip. The show
     * image fades out, and only then do the hazard insert image and its sound start.
     */
    Animation.AnimationListener hazardShowListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            hazardShowImage.setVisibility(View.GONE);
            hazardShowImage.clearAnimation();
            hazardInsertImage.setVisibility(View.VISIBLE);
            hazardInsertImage.startAnimation(hazardInsertAnim);
            playHazardInsertSound();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to crossOutAnim, started when playCrossIntroSound ends. selectedIndex, set by the
     * full-bottle pick, chooses the insert image, and the full-bottle sound plays together with
     * the insert fade-in.
     */
    Animation.AnimationListener crossBottleListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            crossShowImage.setVisibility(View.GONE);
            crossShowImage.clearAnimation();
            // selectedIndex indexes every full-form table in this class, so those tables must be
            // as long as fullFormNames, which the list is built from.
            fullInsertImage.setImageResource(HenshinAssetTable.fullImageIconsI[selectedIndex]);
            fullInsertImage.setVisibility(View.VISIBLE);
            fullInsertImage.startAnimation(fullInsertAnim);
            playCrossSound();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    Animation.AnimationListener idleListener = new Animation.AnimationListener() {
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

    /**
     * Attached to crossShowAnim, started by showFullBottleStart. The shake chain and the bottle's
     * shake sound start together once the bottle has faded in.
     */
    Animation.AnimationListener crossShowStartListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            crossShowImage.startAnimation(crossShake1Anim);
            playCrossStartSound();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to fullInsertAnim; the best-match zoom begins once the full bottle's insert fade-in
     * ends.
     */
    Animation.AnimationListener fullInsertListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            showBestMatchZoom();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Shared by both cross shake animations. fullBottleButton calls resetAll before the list
     * appears, and resetAll sets crossCount to 0, so a full-bottle sequence started from that list
     * shakes four times before openFullBottle.
     */
    Animation.AnimationListener crossShakeListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            crossCount++;
            if (crossCount == 1) {
                crossShowImage.startAnimation(crossShake2Anim);
            } else if (crossCount == 2) {
                crossShowImage.startAnimation(crossShake1Anim);
            } else if (crossCount == 3) {
                crossShowImage.startAnimation(crossShake2Anim);
            } else {
                openFullBottle();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    /**
     * Chains the two best-match images for a full bottle: the zoom of the large image is followed
     * by the logo.
     */
    Animation.AnimationListener bestMatchZoomListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            showBestMatchLogo();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Attached to bestMatchLogoAnim. Its end does nothing, so the logo stays visible until
     * something else hides bestMatchImage.
     */
    Animation.AnimationListener bestMatchLogoListener = new Animation.AnimationListener() {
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


    /**
     * Counter for the dragon shakes, kept apart from crossCount so the cross-start chain and the
     * full-bottle chain do not share a count.
     */
    int crossShakeCount = 0;
    /**
     * Position in crossIntroSounds and crossHitSounds. 0 plays only the opening clip; later
     * presses cycle 1 to 7 and then wrap back to 1.
     */
    int trancePosition = 0;
    /**
     * Position in the two sclash sound tables. 0 plays only the opening clip; later presses cycle
     * 1 to 4.
     */
    int sclashPosition = 0;
    /**
     * True from a cross button tap until resetCross. While set, retract and cancel listeners go to
     * the cross start, the henshin button plays the cross chains and updateWeaponAttack offers
     * weapon 4.
     */
    Boolean crossMode = false;

    String nextScreen = "";

    VunglePub vunglePub = VunglePub.getInstance();
    String vungleId = "";
    /**
     * When true, updateBackground uses the hazard colour and the henshin, waiting and best-match
     * sounds switch to their hazard clips.
     */
    Boolean hazardMode = false;
    /**
     * Alternates the stage-2 hazard press between playHazardFinish and playHazardAttack; resetAll
     * sets it back to false, so the first stage-2 press after a reset plays the finish.
     */
    Boolean hazardToggle = false;
    /**
     * True while the list shows full forms, so a tapped position is read as a full-bottle index;
     * ordinary pick buttons and resetHazardState clear it.
     */
    Boolean fullBottleMode = false;
    /**
     * Set by openFullBottle. While true, the henshin button plays the full-bottle chains and the
     * waiting loop uses its full-bottle clip.
     */
    Boolean dragonMode = false;

    /**
     * Position picked in the full-form list; every full-bottle image and sound lookup in this
     * class indexes by it.
     */
    int selectedIndex = 0;
    /**
     * Counter for the full-bottle shakes, read by crossShakeListener.
     */
    int crossCount = 0;
    String selectedCrossName = "RabbitRabbit";

    RelativeLayout crossButton;
    RelativeLayout crossContentLayout;

    GlideImageView crossShowImage;
    GlideImageView crossChange1Image;
    GlideImageView crossChange2Image;
    GlideImageView crossInsertBottleImage;
    GlideImageView crossInsertImage;
    GlideImageView crossLogoImage;

    /**
     * Each load builds a fresh list and adapter, so the list shows exactly the rows of one table.
     * Example: with N names in fboNames, positions 0 to N-1 map to fboNames[0] to fboNames[N-1] in
     * onItemClick.
     */
    private void loadOrganicBottles() {
        bottleList = new ArrayList<RingtoneItem>();
        bottleAdapter = new com.tormezo.kbuild.adapter.RingtoneAdapter(bottleList);
        for (int i = 0; i < HenshinAssetTable.fboNames.length; i++) {
            RingtoneItem item = new RingtoneItem(HenshinAssetTable.fboNames[i], HenshinAssetTable.fboIconsC[i]);
            bottleList.add(item);
        }
        setupRecycler();
    }

    private void loadInorganicBottles() {
        bottleList = new ArrayList<RingtoneItem>();
        bottleAdapter = new com.tormezo.kbuild.adapter.RingtoneAdapter(bottleList);
        for (int i = 0; i < HenshinAssetTable.fbiNames.length; i++) {
            RingtoneItem item = new RingtoneItem(HenshinAssetTable.fbiNames[i], HenshinAssetTable.fbiIconsC[i]);
            bottleList.add(item);
        }
        setupRecycler();
    }

    /**
     * Called after every load. The decoration count check adds the spacing once, since the
     * RecyclerView keeps its decorations across adapter changes and a second one would double the
     * gaps.
     */
    private void setupRecycler() {
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        recyclerView.setHasFixedSize(true);
        // The adapter is new and its list is already full, so notifying before setAdapter changes
        // nothing visible; setAdapter is what makes the list show the new rows.
        bottleAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(bottleAdapter);
    }

    /**
     * Registers every tap handler once, from onCreate. Each handler reads the mode flags and
     * indices at tap time, so their meaning follows whatever the animation chains last stored.
     */
    private void setupClickListeners() {
        // The current stage and mode pick the sequence. Cross mode wins over dragonMode, and
        // dragonMode wins over hazardMode. gearLoopActive restarts the gear loop, and stageAdvance
        // lets onSoundFinished move to the next stage once the chain ends. The bottle buttons stay
        // disabled until then.
        henshinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any henshin tap cancels a pending ad, so the 15-second ad timer only fires after
                // 15 seconds with no tap on these controls.
                adTimerHandler.removeCallbacks(adTimerRunnable);
                gearIndex = 0;
                gearLoopActive = true;
                stageAdvance = true;
                // The chain's end re-enables these: onSoundFinished enables all seven buttons.
                // Until then a second tap cannot start an overlapping sequence.
                henshinButton.setEnabled(false);
                organicButton.setEnabled(false);
                inorganicButton.setEnabled(false);
                bestMatchButton.setEnabled(false);
                animateGears();
                // Example of stage flow: first tap at stage 0 plays the henshin intro; when it
                // ends, onSoundFinished moves to stage 1. The next tap plays a finish at stage 1,
                // then stage 2, and 2 wraps to 1, so later taps alternate stage 1 and stage 2
                // chains.
                switch (henshinStage) {
                    case 0:
                        // The waiting loop runs only before the first henshin, so only stage 0
                        // needs to silence it before the henshin clips start.
                        stopWaitingLoop();
                        if (crossMode) {
                            playCrossHenshinSound(0);
                        } else if (dragonMode) {
                            playHenshinSoundSet(0);
                        } else {
                            playHenshinIntro(0);
                        }
                        break;
                    case 1:
                        if (crossMode) {
                            playCrossAttackSound(0);
                        } else if (dragonMode) {
                            playHazardFinishSeq(0);
                        } else if (hazardMode) {
                            playHazardSequence(0);
                        } else {
                            playFinishSequence(0);
                        }
                        break;
                    case 2:
                        if (crossMode) {
                            playCrossAttackSound(0);
                        } else if (dragonMode) {
                            playHazardFinishSeq(0);
                        } else if (hazardMode) {
                            // Example: at stage 2 the first tap plays the finish and sets the
                            // toggle; the next stage-2 tap plays the attack and clears it.
                            if (hazardToggle == false) {
                                playHazardFinish(0);
                                hazardToggle = true;
                            } else {
                                playHazardAttack(0);
                                hazardToggle = false;
                            }

                        } else {
                            playFinishSequence(0);
                        }
                        break;
                }
            }
        });

        fullBottleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resetAll clears fullBottleMode along with every other flag, so the flag has to
                // be set after it for the next list tap to be read as a full bottle.
                resetAll();
                fullBottleMode = true;
                listVisible = true;
                loadHazardBottles();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // Only opens the organic list. The pick itself, and any retract of the bottle already in,
        // happen in the list's item click.
        organicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adTimerHandler.removeCallbacks(adTimerRunnable);
                fullBottleMode = false;
                listVisible = true;
                selectedType = 0;
                loadOrganicBottles();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        inorganicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adTimerHandler.removeCallbacks(adTimerRunnable);
                fullBottleMode = false;
                listVisible = true;
                selectedType = 1;
                loadInorganicBottles();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        bestMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adTimerHandler.removeCallbacks(adTimerRunnable);
                fullBottleMode = false;
                listVisible = true;
                selectedType = 2;
                loadStrengthBottles();
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        // weaponIndex comes from updateWeaponAttack at the end of the last chain: 0 or 1 play the
        // break clips, 2 the gatling count, 3 the ninja clips, 4 the trance clips and 5 the sclash
        // clips. The button stays disabled until the chosen chain calls onSoundFinished.
        weaponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adTimerHandler.removeCallbacks(adTimerRunnable);
                weaponButton.setEnabled(false);
                if (weaponIndex == 0 || weaponIndex == 1) {
                    playBreakSound(0);
                } else if (weaponIndex == 2) {
                    playHawkGatlingSound(0);
                } else if (weaponIndex == 3) {
                    // ninjaFlag is true only before the first ninja attack after the match, so
                    // that attack plays the opening clip first; later ones go straight to the
                    // jutsu clip.
                    if (ninjaFlag) {
                        playNinjaSound(0);
                    } else {
                        playNinjaSound(1);
                    }
                } else if (weaponIndex == 4) {
                    playTranceSound(0);
                } else if (weaponIndex == 5) {
                    playSclashSound(0);
                }
                // With weaponIndex 999 no chain starts and the picture stays hidden. Clearing any
                // earlier animation first lets the zoom-in restart from its beginning.
                if (weaponIndex != 999) {
                    weaponShowImage.clearAnimation();
                    weaponShowImage.setVisibility(View.VISIBLE);
                    weaponShowImage.startAnimation(weaponInAnim);
                }
            }
        });

        // Inserted bottles are retracted first. With crossMode set, their retract listeners call
        // scheduleMenuReturn, which starts the cross sequence 2000 ms later. With no bottle in, it
        // starts at once. trancePosition 0 makes the first trance press play its single opening
        // clip. The best-match names are cleared once the retract has read them, so a sparkling
        // bottle that leaves for the cross is not shown or heard again.
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adTimerHandler.removeCallbacks(adTimerRunnable);
                fullBottleMode = false;
                crossMode = true;
                trancePosition = 0;
                if (organicInserted == true && inorganicInserted == true) {
                    retractBothBottles();
                } else if (organicInserted == true && inorganicInserted == false) {
                    retractOrganicInsert();
                } else if (organicInserted == false && inorganicInserted == true) {
                    retractInorganicInsert();
                } else {
                    showCrossStart();
                }
                bestMatchName = "";
                lastBestMatchName = "";
            }
        });


        // One touch listener serves all four lists; fullBottleMode and selectedType, set when the
        // list was opened, decide how the tapped position is read.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerClickListener() {

            public void onItemClick(View view, int position) {
                listVisible = false;
                recyclerView.setVisibility(View.GONE);
                // A full-form pick skips resetHazardState and the bottle retracts: resetAll ran
                // when this list was opened, so no bottle is in.
                if (fullBottleMode) {
                    selectedIndex = position;
                    selectedCrossName = HenshinAssetTable.fullFormNames[selectedIndex];
                    fullBottleImage.setImageResource(HenshinAssetTable.fullIconsO[selectedIndex]);
                    fullBottleLabel.setText(selectedCrossName);
                    enterHazardMode();
                } else {
                    // An ordinary pick leaves the hazard and full-bottle modes first, hiding their
                    // overlays, so the pick starts from the plain belt.
                    resetHazardState();
                    switch(selectedType) {
                        case 0:
                            organicIndex = position;
                            organicName = HenshinAssetTable.fboNames[organicIndex];
                            organicBottleLabel.setText(organicName);
                            organicBottleImage.setImageResource(HenshinAssetTable.fboIconsO[organicIndex]);
                            // Leaving cross mode takes priority over a retract, so a pick made
                            // during the cross sequence resets the cross state and shows the new
                            // bottle after 2500 ms.
                            if (crossMode) {
                                leaveCrossMode();
                            } else if (organicInserted == true) {
                                retractOrganicInsert();
                            } else {
                                showOrganicResult();
                            }
                            break;
                        case 1:
                            inorganicIndex = position;
                            inorganicName = HenshinAssetTable.fbiNames[inorganicIndex];
                            inorganicBottleLabel.setText(inorganicName);
                            inorganicBottleImage.setImageResource(HenshinAssetTable.fbiIconsO[inorganicIndex]);
                            if (crossMode) {
                                leaveCrossMode();
                            } else if (inorganicInserted == true) {
                                retractInorganicInsert();
                            } else {
                                showInorganicResult();
                            }
                            break;
                        case 2:
                            // The organic and inorganic buttons stay off until checkBestMatch
                            // finishes the pair, since a new single pick mid-sequence would change
                            // the indices the chain is using.
                            organicButton.setEnabled(false);
                            inorganicButton.setEnabled(false);
                            bestMatchButton.setEnabled(false);
                            bestMatchBottleIndex = position;
                            // A best-match row gives both bottles through two index tables.
                            // Example: row p sets organicIndex to bmIconIndex[p] and
                            // inorganicIndex to fbiIconIndex[p], and the names are looked up from
                            // those indices.
                            organicIndex = HenshinAssetTable.bmIconIndex[bestMatchBottleIndex];
                            organicName = HenshinAssetTable.fboNames[organicIndex];
                            inorganicIndex = HenshinAssetTable.fbiIconIndex[bestMatchBottleIndex];
                            inorganicName = HenshinAssetTable.fbiNames[inorganicIndex];
                            bestMatchName = HenshinAssetTable.bmNames[bestMatchBottleIndex];
                            bestMatchLabel.setText(bestMatchName);
                            bestMatchBottleImage.setImageResource(HenshinAssetTable.bmIcons[bestMatchBottleIndex]);
                            if (crossMode) {
                                leaveCrossMode();
                            } else if (organicInserted == true || inorganicInserted == true) {
                                retractBothBottles();
                            } else {
                                // With the belt empty the organic bottle starts at once; the
                                // inorganic one follows through checkBestMatch in the same way as
                                // after a retract.
                                showOrganicResult();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, final int position) {

            }
        }));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        ringtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextScreen has to be set before showAdThenOpen, since openNextScreen reads it
                // either at once or later from the ad's close callback.
                nextScreen = "ringtone";
                showAdThenOpen();
            }
        });

        tranceGunButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextScreen = "trance gun";
                showAdThenOpen();
            }
        });

        sclashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextScreen = "sclash driver";
                showAdThenOpen();
            }
        });

        hazardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hazard button toggles: a tap in hazard mode only clears the flag and hides
                // the two hazard images, while a tap outside it resets the belt and starts the
                // hazard chain.
                if (hazardMode) {
                    stopHazardMode();
                } else {
                    startHazardMode();
                }
            }
        });
    }

    /**
     * Leaves the hazard and full-bottle states without touching the bottles or the sounds. The
     * background set by enterHazardMode is not restored here; updateBackground replaces it at the
     * next effect.
     */
    private void resetHazardState() {
        fullBottleMode = false;
        dragonMode = false;
        crossContentLayout.setVisibility(View.GONE);
        fullInsertImage.setVisibility(View.GONE);
        fullInsertImage.clearAnimation();
        hazardMode = false;
        hazardShowImage.setVisibility(View.GONE);
        hazardShowImage.clearAnimation();
        hazardInsertImage.setVisibility(View.GONE);
        hazardInsertImage.clearAnimation();
    }

    /**
     * Setting dragonMode here switches the next henshin tap to playHenshinSoundSet and the waiting
     * loop to its full-bottle clip. The flicker image shows for 1500 ms before the open image and
     * the intro sound, whose end starts crossOutAnim.
     */
    private void openFullBottle() {
        dragonMode = true;
        crossShowImage.setImageResource(HenshinAssetTable.fullImageIconsFlik[selectedIndex]);
        crossShowImage.clearAnimation();
        actionHandler = new Handler();
        actionRunnable = new Runnable() {
            public void run() {
                playCrossIntroSound();
                crossShowImage.setImageResource(HenshinAssetTable.fullImageIconsO[selectedIndex]);
            }
        };
        actionHandler.postDelayed(actionRunnable, 1500);
    }

    /**
     * Both best-match images are looked up by selectedIndex, so they belong to the full bottle
     * picked from the full-form list.
     */
    private void showBestMatchZoom() {
        bestMatchImage.setVisibility(View.VISIBLE);
        bestMatchImage.clearAnimation();
        bestMatchImage.setImageResource(HenshinAssetTable.fullLfbImages[selectedIndex]);
        bestMatchImage.startAnimation(bestMatchZoomAnim);
    }

    /**
     * Clearing the finished zoom animation first keeps it from holding its end transformation
     * while the logo animation starts.
     */
    private void showBestMatchLogo() {
        bestMatchImage.clearAnimation();
        bestMatchImage.setImageResource(HenshinAssetTable.fullBmImages[selectedIndex]);
        bestMatchImage.setVisibility(View.VISIBLE);
        bestMatchImage.startAnimation(bestMatchLogoAnim);
    }

    /**
     * Starts the full-bottle path after a full-form pick. Every one of the seven buttons is
     * disabled here; playCrossSound re-enables the henshin button at the end of the insert, and
     * onSoundFinished re-enables the rest after the henshin.
     */
    private void enterHazardMode() {
        henshinButton.setEnabled(false);
        organicButton.setEnabled(false);
        inorganicButton.setEnabled(false);
        bestMatchButton.setEnabled(false);
        fullBottleButton.setEnabled(false);
        crossButton.setEnabled(false);
        weaponButton.setEnabled(false);
        crossContentLayout.setVisibility(View.VISIBLE);
        // The gradient runs from bottom-right to top-left with the bottle's colour at both ends
        // and colour 0, fully transparent, in the middle.
        GradientDrawable gradientBg = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{getResources().getColor(HenshinAssetTable.fullBackgroundColors[selectedIndex]), 0, getResources().getColor(HenshinAssetTable.fullBackgroundColors[selectedIndex])});
        backgroundLayout.setBackgroundDrawable(gradientBg);
        hazardMode = true;
        hazardShowImage.clearAnimation();
        hazardShowImage.setVisibility(View.VISIBLE);
        playHazardOnSound(0);
    }

    /**
     * Starts the full bottle's own show and shake chain: crossShowAnim, then four shakes, then
     * openFullBottle. playHazardInsertSound calls this 2000 ms after its clip when fullBottleMode
     * is set.
     */
    private void showFullBottleStart() {
        crossShowImage.setVisibility(View.VISIBLE);
        crossShowImage.startAnimation(crossShowAnim);
        crossShowImage.setImageResource(HenshinAssetTable.fullImageIconsC[selectedIndex]);
    }

    /**
     * resetAll runs first and sets organicName to Rabbit, inorganicName to Tank and both indices
     * to 0. The hazard chain then reaches showOrganicResult, and with selectedType 2
     * checkBestMatch brings in the inorganic bottle too, so that pair finds match 0 and plays the
     * hazard best-match clip.
     */
    private void startHazardMode() {
        resetAll();
        hazardButton.setEnabled(false);
        selectedType = 2;
        hazardMode = true;
        hazardShowImage.setVisibility(View.VISIBLE);
        playHazardOnSound(0);
    }

    /**
     * Only the hazard flag, the button and the two hazard images change; sounds and animations
     * already running go on.
     */
    private void stopHazardMode() {
        hazardButton.setEnabled(true);
        hazardMode = false;
        hazardShowImage.setVisibility(View.GONE);
        hazardInsertImage.setVisibility(View.GONE);
    }

    /**
     * Shows gear frame gearIndex + 1 and then ticks every 350 ms while gearLoopActive is true,
     * cycling gearIndex 0, 1, 2, 3, 0. The first tick after gearLoopActive turns false puts every
     * gear back on frame 1 and posts nothing more. Each tick makes a new Handler through the
     * recursive call.
     */
    private void animateGears() {
        switch (gearIndex) {
            case 0:
                gearBigImage.setImageResource(R.drawable.im_belt_build_gb_1);
                gearSmallImage.setImageResource(R.drawable.im_belt_build_gs_1);
                gearMediumImage.setImageResource(R.drawable.im_belt_build_gm_1);
                panelImage.setImageResource(R.drawable.im_belt_build_panel_1);
                break;
            case 1:
                gearBigImage.setImageResource(R.drawable.im_belt_build_gb_2);
                gearSmallImage.setImageResource(R.drawable.im_belt_build_gs_2);
                gearMediumImage.setImageResource(R.drawable.im_belt_build_gm_2);
                panelImage.setImageResource(R.drawable.im_belt_build_panel_2);
                break;
            case 2:
                gearBigImage.setImageResource(R.drawable.im_belt_build_gb_3);
                gearSmallImage.setImageResource(R.drawable.im_belt_build_gs_3);
                gearMediumImage.setImageResource(R.drawable.im_belt_build_gm_3);
                panelImage.setImageResource(R.drawable.im_belt_build_panel_3);
                break;
            case 3:
                gearBigImage.setImageResource(R.drawable.im_belt_build_gb_4);
                gearSmallImage.setImageResource(R.drawable.im_belt_build_gs_4);
                gearMediumImage.setImageResource(R.drawable.im_belt_build_gm_4);
                panelImage.setImageResource(R.drawable.im_belt_build_panel_4);
                break;
        }
        gearHandler = new Handler();
        gearRunnable = new Runnable() {
            public void run() {
                gearIndex++;
                if (gearIndex > 3) {
                    gearIndex = 0;
                }
                if (gearLoopActive == true) {
                    animateGears();
                } else {
                    gearIndex = 0;
                    gearBigImage.setImageResource(R.drawable.im_belt_build_gb_1);
                    gearSmallImage.setImageResource(R.drawable.im_belt_build_gs_1);
                    gearMediumImage.setImageResource(R.drawable.im_belt_build_gm_1);
                    panelImage.setImageResource(R.drawable.im_belt_build_panel_1);
                }
            }
        };
        // At 350 ms a tick, one full turn of the four gear frames takes 1400 ms.
        gearHandler.postDelayed(gearRunnable, 350);
    }

    /**
     * Any best-match name other than the sparkling one is cleared here. For ordinary pairs the
     * match is found later from organicName and inorganicName alone. organicShakeCount must be zero
     * before the first shake starts. Crocodile skips the shake and plays its own two-part sound,
     * whose end opens the bottle.
     */
    private void showOrganicResult() {
        organicShakeCount = 0;
        if (bestMatchName.equals("RabbitTank Sparkling") == true) {
            organicShowImage.setImageResource(R.drawable.im_rt_sparking_c);
        } else {
            bestMatchName = "";
            organicShowImage.setImageResource(HenshinAssetTable.fboImageIconsC[organicIndex]);
        }
        organicShowImage.clearAnimation();
        organicShowImage.setVisibility(View.VISIBLE);
        if (organicName.equals("Crocodile") == true) {
            playCrocodileSound(0);
        } else {
            // organicShakeListener counts this and the next three shake ends; playShakeSound picks
            // the sparkling shake clip when bestMatchName is the sparkling bottle.
            organicShowImage.startAnimation(organicShake1Anim);
            playShakeSound();
        }
    }

    /**
     * Called from organicHideListener once the open bottle has faded out. The sparkling bottle
     * uses its own insert image and fills both slots, and its sound was already started by
     * openOrganicBottle, so no insert sound plays here.
     */
    private void showOrganicInsert() {
        lastOrganicIndex = organicIndex;
        if (bestMatchName.equals("RabbitTank Sparkling") == true) {
            lastBestMatchName = bestMatchName;
            insertRtImage.clearAnimation();
            insertRtImage.setImageResource(R.drawable.im_rt_sparking_i);
            insertRtImage.setVisibility(View.VISIBLE);
            insertRtImage.startAnimation(organicInAnim);
            // The sparkling bottle counts as the inorganic bottle too, so checkBestMatch sees both
            // slots filled after its one insert.
            inorganicInserted = true;
        } else {
            lastBestMatchName = "";
            organicInsertImage.clearAnimation();
            organicInsertImage.setImageResource(HenshinAssetTable.fboImageIconsI[organicIndex]);
            organicInsertImage.setVisibility(View.VISIBLE);
            organicInsertImage.startAnimation(organicInAnim);
            playInsertSound();
        }
    }

    /**
     * Reads lastBestMatchName and lastOrganicIndex, so the image that leaves is the bottle that
     * went in, not the one just picked. The sparkling case clears inorganicInserted too, because
     * one image held both slots.
     */
    private void retractOrganicInsert() {
        if (lastBestMatchName.equals("RabbitTank Sparkling") == true) {
            insertRtImage.clearAnimation();
            insertRtImage.setImageResource(R.drawable.im_rt_sparking_i);
            insertRtImage.startAnimation(organicOutAnim);
            inorganicInserted = false;
        } else {
            organicInsertImage.clearAnimation();
            organicInsertImage.setImageResource(HenshinAssetTable.fboImageIconsI[lastOrganicIndex]);
            organicInsertImage.startAnimation(organicOutAnim);
        }
        organicInserted = false;
        // Every retract resets the henshin stage and plays the eject clip, so a henshin started
        // before a bottle change never continues at a later stage.
        resetHenshinButton();
    }

    /**
     * The background is redrawn first from the current organicIndex and inorganicIndex.
     * organicInserted is set here, before the effect animation, so checkBestMatch at its end
     * counts this bottle.
     */
    private void showOrganicEffect() {
        updateBackground();
        organicInserted = true;
        if (bestMatchName.equals("RabbitTank Sparkling") == true) {
            // The sparkling bottle shows no organic effect image and plays no organic clip, since
            // its own sounds came from playRtSound.
            organicEffectImage.setImageResource(R.drawable.im_no_data);
        } else {
            organicEffectImage.setImageResource(HenshinAssetTable.lfboImageIcons[organicIndex]);
            playOrganicSound();
        }
        organicEffectImage.setVisibility(View.VISIBLE);
        organicEffectImage.startAnimation(organicEffectAnim);
    }

    /**
     * Clearing bestMatchName means an inorganic pick ends any sparkling state. Example: Remote and
     * Engine skip the shake, so their closed image stays for 1500 ms and then fades out through
     * inorganicOutAnim.
     */
    private void showInorganicResult() {
        bestMatchName = "";
        inorganicShakeCount = 0;
        inorganicShowImage.setImageResource(HenshinAssetTable.fbiImageIconsC[inorganicIndex]);
        inorganicShowImage.clearAnimation();
        inorganicShowImage.setVisibility(View.VISIBLE);
        if (inorganicName.equals("Remote") == true || inorganicName.equals("Engine") == true) {
            delayHandler = new Handler();
            delayRunnable = new Runnable() {
                public void run() {
                    inorganicShowImage.startAnimation(inorganicOutAnim);
                }
            };
            delayHandler.postDelayed(delayRunnable, 1500);
        } else {
            inorganicShowImage.startAnimation(inorganicShake1Anim);
            playShakeSound();
        }
    }

    /**
     * Called from inorganicHideListener. lastInorganicIndex is copied first, so a later retract
     * shows this bottle even if inorganicIndex changes in the meantime.
     */
    private void showInorganicInsert() {
        lastInorganicIndex = inorganicIndex;
        inorganicInsertImage.clearAnimation();
        inorganicInsertImage.setImageResource(HenshinAssetTable.fbiImageIconsI[inorganicIndex]);
        inorganicInsertImage.setVisibility(View.VISIBLE);
        inorganicInsertImage.startAnimation(inorganicInAnim);
        playInsertSound();
    }

    /**
     * Mirror of retractOrganicInsert. In the sparkling case the single image leaves with
     * inorganicRetractAnim and organicInserted is cleared too, since that image held both slots.
     */
    private void retractInorganicInsert() {
        if (lastBestMatchName.equals("RabbitTank Sparkling") == true) {
            insertRtImage.clearAnimation();
            insertRtImage.setImageResource(R.drawable.im_rt_sparking_i);
            insertRtImage.startAnimation(inorganicRetractAnim);
            organicInserted = false;
        } else {
            inorganicInsertImage.clearAnimation();
            inorganicInsertImage.setImageResource(HenshinAssetTable.fbiImageIconsI[lastInorganicIndex]);
            inorganicInsertImage.startAnimation(inorganicRetractAnim);
        }
        inorganicInserted = false;
        resetHenshinButton();
    }

    /**
     * inorganicInserted is set before the effect animation starts, so checkBestMatch at its end
     * counts this bottle as in.
     */
    private void showInorganicEffect() {
        updateBackground();
        inorganicInserted = true;
        inorganicEffectImage.setImageResource(HenshinAssetTable.lfbiImageIcons[inorganicIndex]);
        inorganicEffectImage.setVisibility(View.VISIBLE);
        inorganicEffectImage.startAnimation(inorganicEffectAnim);
        playInorganicSound();
    }

    /**
     * Only organicCancelAnim continues the flow, either back to the cross start or to the new
     * organic bottle after 2500 ms. inorganicCancelListener is empty. An animation on a hidden
     * view never ends, so organicCancelAnim runs on an image that is shown: the sparkling image,
     * which alone holds both slots, or else the organic insert, or the inorganic insert when that
     * bottle is in alone. The inorganic insert is animated out only when it was in; otherwise it
     * is just hidden.
     */
    private void retractBothBottles() {
        if (lastBestMatchName.equals("RabbitTank Sparkling") == true) {
            insertRtImage.clearAnimation();
            insertRtImage.startAnimation(organicCancelAnim);
        } else {
            if (inorganicInserted == true) {
                inorganicInsertImage.clearAnimation();
                inorganicInsertImage.setImageResource(HenshinAssetTable.fbiImageIconsI[lastInorganicIndex]);
                inorganicInsertImage.startAnimation(organicInserted == true ? inorganicCancelAnim : organicCancelAnim);
            } else {
                inorganicInsertImage.setVisibility(View.GONE);
            }
            if (organicInserted == true) {
                organicInsertImage.clearAnimation();
                organicInsertImage.setImageResource(HenshinAssetTable.fboImageIconsI[lastOrganicIndex]);
                organicInsertImage.startAnimation(organicCancelAnim);
            }
        }
        // The flags are cleared after the animations start, since the branches above read them to
        // choose which images to animate.
        organicInserted = false;
        inorganicInserted = false;
        resetHenshinButton();
    }

    /**
     * Shared by every retract and by leaveCrossMode. Hiding the weapon button here means a weapon
     * belongs to one henshin and must be earned again through onSoundFinished.
     */
    private void resetHenshinButton() {
        henshinStage = 0;
        henshinButton.setEnabled(false);
        weaponButton.setVisibility(View.GONE);
        weaponShowImage.clearAnimation();
        weaponShowImage.setVisibility(View.GONE);
        // When the eject clip ends, its listener calls stopAllSounds, so every player held in the
        // fields at that moment stops, the waiting loop included.
        playEjectSound();
    }

    /**
     * Runs after each bottle's effect. Both bottles in: the pair is matched by name and the match
     * image or the waiting loop follows, then stage 0 and the four buttons are enabled. One bottle
     * in: a best-match pick brings in the inorganic bottle; otherwise nothing happens.
     */
    private void checkBestMatch() {
        if (bestMatchName.equals("RabbitTank Sparkling") == true) {
            // The sparkling bottle is matched by its own name and not by the pair, and 12 is the
            // one index the pair table below never returns.
            bestMatchIndex = 12;
            showBestMatchEffect();
        } else {
            if (organicInserted == true && inorganicInserted == true) {
                if (organicName.equals("Rabbit") && inorganicName.equals("Tank")) {
                    bestMatchIndex = 0;
                } else if (organicName.equals("Gorilla") && inorganicName.equals("Diamond")) {
                    bestMatchIndex = 1;
                } else if (organicName.equals("Taka") && inorganicName.equals("Gatling")) {
                    bestMatchIndex = 2;
                } else if (organicName.equals("Ninja") && inorganicName.equals("Comic")) {
                    bestMatchIndex = 3;
                    ninjaIndex = 0;
                    ninjaFlag = true;
                } else if (organicName.equals("Panda") && inorganicName.equals("Rocket")) {
                    bestMatchIndex = 4;
                } else if (organicName.equals("Lion") && inorganicName.equals("Soujiki")) {
                    bestMatchIndex = 5;
                } else if (organicName.equals("Harinezumi") && inorganicName.equals("Shoubousha")) {
                    bestMatchIndex = 6;
                } else if (organicName.equals("Bat") && inorganicName.equals("Engine")) {
                    bestMatchIndex = 7;
                } else if (organicName.equals("Kaizoku") && inorganicName.equals("Densha")) {
                    bestMatchIndex = 8;
                } else if (organicName.equals("Dragon") && inorganicName.equals("Lock")) {
                    bestMatchIndex = 9;
                } else if (organicName.equals("Santa Claus") && inorganicName.equals("Cake")) {
                    bestMatchIndex = 10;
                } else if (organicName.equals("Octopus") && inorganicName.equals("Light")) {
                    bestMatchIndex = 11;
                } else if (organicName.equals("Phoenix") && inorganicName.equals("Robot")) {
                    bestMatchIndex = 13;
                } else if (organicName.equals("Dog") && inorganicName.equals("Mic")) {
                    bestMatchIndex = 14;
                } else if (organicName.equals("Kuma") && inorganicName.equals("Tv")) {
                    bestMatchIndex = 15;
                } else if (organicName.equals("Rose") && inorganicName.equals("Helicopter")) {
                    bestMatchIndex = 16;
                } else if (organicName.equals("Kabutomushi") && inorganicName.equals("Camera")) {
                    bestMatchIndex = 17;
                } else if (organicName.equals("Wolf") && inorganicName.equals("Smartphone")) {
                    bestMatchIndex = 18;
                } else if (organicName.equals("Unicorn") && inorganicName.equals("Keshigomu")) {
                    bestMatchIndex = 19;
                } else if (organicName.equals("Kirin") && inorganicName.equals("Senpuki")) {
                    bestMatchIndex = 20;
                } else if (organicName.equals("Tora") && inorganicName.equals("UFO")) {
                    bestMatchIndex = 21;
                } else if (organicName.equals("Turtle") && inorganicName.equals("Watch")) {
                    bestMatchIndex = 22;
                } else if (organicName.equals("Kujira") && inorganicName.equals("Jet")) {
                    bestMatchIndex = 23;
                } else if (organicName.equals("Crocodile") && inorganicName.equals("Remote")) {
                    bestMatchIndex = 24;
                } else if (organicName.equals("Spider") && inorganicName.equals("Reizouku")) {
                    bestMatchIndex = 25;
                } else if (organicName.equals("Penguin") && inorganicName.equals("Sukebo")) {
                    bestMatchIndex = 26;
                } else if (organicName.equals("Shika") && inorganicName.equals("Pyramid")) {
                    bestMatchIndex = 27;
                } else if (organicName.equals("Hachi") && inorganicName.equals("Sensuikan")) {
                    bestMatchIndex = 28;
                } else if (organicName.equals("Obake") && inorganicName.equals("Magnet")) {
                    bestMatchIndex = 29;
                } else if (organicName.equals("Sai") && inorganicName.equals("Dryer")) {
                    bestMatchIndex = 30;
                } else if (organicName.equals("Same") && inorganicName.equals("Bike")) {
                    bestMatchIndex = 31;
                } else if (organicName.equals("Doctor") && inorganicName.equals("Game")) {
                    bestMatchIndex = 32;
                } else if (organicName.equals("Mahotsukai") && inorganicName.equals("Diamond")) {
                    bestMatchIndex = 33;
                } else if (organicName.equals("Orange") && inorganicName.equals("Lock")) {
                    bestMatchIndex = 34;
                } else if (organicName.equals("Taka") && inorganicName.equals("Medal")) {
                    bestMatchIndex = 35;
                } else if (organicName.equals("Tantei") && inorganicName.equals("USB")) {
                    bestMatchIndex = 36;
                } else if (organicName.equals("Yojou") && inorganicName.equals("Rocket")) {
                    bestMatchIndex = 37;
                } else if (organicName.equals("Card") && inorganicName.equals("Camera")) {
                    bestMatchIndex = 38;
                } else if (organicName.equals("Obake") && inorganicName.equals("Parka")) {
                    bestMatchIndex = 39;
                } else if (organicName.equals("Momotaros") && inorganicName.equals("Densha")) {
                    bestMatchIndex = 40;
                } else {
                    bestMatchIndex = 999;
                }
                // No match still starts the waiting loop, and the henshin later plays the no-match
                // clip. A match shows its image, and playHenshinSound starts the waiting loop when
                // its clip ends.
                if (bestMatchIndex == 999) {
                    startWaitingLoop();
                } else {
                    showBestMatchEffect();
                }
            } else {
                // Only one bottle is in: the buttons stay as they are
                if (selectedType == 2 && organicInserted == true) {
                    // Example: a best-match pick of row p. The organic bottle's effect ends with
                    // only organicInserted true, so the inorganic bottle at fbiIconIndex[p] is
                    // shown 2500 ms later.
                    hideInorganicAfterDelay();
                    return;
                }
                onSingleBottle();
                return;
            }
        }
        // Reached only with both bottles in, so the henshin button becomes usable exactly when a
        // pair or the sparkling bottle is complete.
        henshinStage = 0;
        henshinButton.setEnabled(true);
        organicButton.setEnabled(true);
        inorganicButton.setEnabled(true);
        bestMatchButton.setEnabled(true);
    }

    private void onSingleBottle() {

    }

    /**
     * Setting the flag before the first clip keeps the loop going; stopWaitingLoop clears it
     * again.
     */
    private void startWaitingLoop() {
        waitingLoopActive = true;
        playWaitingLoop();
    }

    /**
     * The ringtone screen opens over this one, so back returns here. Any other value opens its
     * screen and finishes this one, with the home screen as the default for an unknown or empty
     * value.
     */
    private void openNextScreen() {
        if (nextScreen.equals("ringtone")) {
            Intent t = new Intent(this, RingtoneActivity.class);
            startActivity(t);
        } else {
            if (nextScreen.equals("trance gun")) {
                Intent t = new Intent(this, TransteamGunHenshinActivity.class);
                startActivity(t);
            } else if (nextScreen.equals("sclash driver")) {
                Intent t = new Intent(this, SclashDriverHenshinActivity.class);
                startActivity(t);
            } else if (nextScreen.equals("build")) {
                Intent t = new Intent(this, BuildBeltActivity.class);
                startActivity(t);
            } else {
                Intent t = new Intent(this, HomeActivity.class);
                startActivity(t);
            }
            finish();
        }
        // The slide-left transition is applied in every branch, after startActivity.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * The banner stays hidden until its first load succeeds, so an empty ad slot never takes space
     * on the screen.
     */
    private void setupAds() {
        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        bannerAd.setVisibility(View.GONE);
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdOpened() {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
        setupInterstitialAd();
    }

    /**
     * adLoaded is set by this listener and read by showAdThenOpen. The onAdClosed() override clears
     * it, starts the Throttle cooldown and opens nextScreen. When showAdThenOpen takes the ad
     * branch, that override is the only way on to the next screen.
     */
    private void setupInterstitialAd() {
        adLoaded = false;
        vungleId = getResources().getString(R.string.vungle_id);
        // The Vungle ad is requested here by id so that playVungleAd can play it later without
        // waiting.
        vunglePub.loadAd(vungleId);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id_native));
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(logTag, "onAdLoaded");
                adLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(logTag, "gatot");
                adLoaded = false;
            }

            @Override
            public void onAdClosed() {
                adLoaded = false;
                // Throttle.startCooldown runs before openNextScreen, so the cooldown is in place
                // before any later call to showAdThenOpen reads Throttle.enabled.
                Throttle.startCooldown();
                openNextScreen();
            }
        });
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Falls back to playVungleAd when AdBuddiz.isReadyToShowAd(this) is false, and again from the
     * delegate's error callback.
     */
    private void showAdBuddiz() {
        AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
        AdBuddiz.setPublisherKey(getResources().getString(R.string.adbuddiz_id));
        AdBuddiz.cacheAds(this);
        // The publisher key is set and caching requested before the ready check; when no ad is
        // ready the Vungle ad is tried instead in the same call.
        if (AdBuddiz.isReadyToShowAd(this)) {
            AdBuddiz.showAd(this);
        } else {
            Log.i("adddbudiz", " adddbudiz ini gagal");
            playVungleAd();
        }
        AdBuddiz.setDelegate(new AdBuddizDelegate() {
            @Override
            public void didCacheAd() {
                Log.i("adddbudiz", "cachead");
            }

            @Override
            public void didFailToShowAd(AdBuddizError adbuddizError) {
                Log.i("adddbudiz", "" + adbuddizError);
                playVungleAd();
            }

            @Override
            public void didShowAd() {
                Log.i("adddbudiz", "show");
            }

            @Override
            public void didClick() {

            }

            @Override
            public void didHideAd() {

            }
        });
    }

    /**
     * Plays only when the ad for vungleId is playable; otherwise it logs and does nothing, so no
     * later step waits on it.
     */
    private void playVungleAd() {
        Log.i("SecondListener", "run run run");
        AdConfig overrideConfig = vunglePub.getGlobalAdConfig();
        if (vunglePub.isAdPlayable(vungleId) == true) {
            vunglePub.playAd(vungleId, overrideConfig);
            Log.i("SecondListener", "ready");
        } else {
            Log.i("SecondListener", "not ready");
        }
    }

    /**
     * The image comes from bmImageIcons at bestMatchIndex, and bestMatchHideListener hides it when
     * the zoom ends.
     */
    private void showBestMatchEffect() {
        bestMatchImage.setImageResource(HenshinAssetTable.bmImageIcons[bestMatchIndex]);
        bestMatchImage.setVisibility(View.VISIBLE);
        bestMatchImage.startAnimation(bestMatchShowAnim);
        // The sparkling bottle gets no best-match clip here, since its rt clips already played and
        // playRtSound starts the waiting loop when they end.
        if (bestMatchName.equals("RabbitTank Sparkling") != true) {
            playHenshinSound();
        }
    }

    /**
     * Recomputed from the indices at each bottle effect. onCreate also calls it once with both
     * indices at their field value of 0.
     */
    private void updateBackground() {
        GradientDrawable gradientBg;
        if (hazardMode) {
            gradientBg = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{getResources().getColor(R.color.bg_hazard), 0, getResources().getColor(R.color.bg_hazard)});
        } else {
            // Example: inorganic index 2 and organic index 5 give fbiBackgroundColors[2] at the
            // bottom-right, transparent in the middle and fboBackgroundColors[5] at the top-left.
            gradientBg = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{getResources().getColor(HenshinAssetTable.fbiBackgroundColors[inorganicIndex]), 0, getResources().getColor(HenshinAssetTable.fboBackgroundColors[organicIndex])});
        }
        backgroundLayout.setBackgroundDrawable(gradientBg);
    }

    /**
     * Called after an organic retract or cancel when not in cross mode. It hides the leaving image
     * and shows the current organic pick 2500 ms later.
     */
    private void hideOrganicAfterDelay() {
        if (lastBestMatchName.equals("RabbitTank Sparkling") == true) {
            insertRtImage.setVisibility(View.GONE);
            insertRtImage.clearAnimation();
            // Only an organic pick, selectedType 0, ends the sparkling state. With selectedType 2
            // the names were just set by the new best-match pick and are kept for its own
            // sequence.
            if (selectedType == 0) {
                lastBestMatchName = "";
                bestMatchName = "";
            }
        } else {
            organicInsertImage.setVisibility(View.GONE);
            organicInsertImage.clearAnimation();
        }
        organicShowImage.clearAnimation();
        actionHandler = new Handler();
        actionRunnable = new Runnable() {
            public void run() {
                showOrganicResult();
            }
        };
        // The runnable reads organicIndex when it runs, 2500 ms later, so it shows whatever
        // organic bottle was picked last.
        actionHandler.postDelayed(actionRunnable, 2500);
    }

    /**
     * Mirror of hideOrganicAfterDelay for the inorganic slot. It is also the path by which a
     * best-match pick brings in its second bottle.
     */
    private void hideInorganicAfterDelay() {
        if (lastBestMatchName.equals("RabbitTank Sparkling") == true) {
            insertRtImage.setVisibility(View.GONE);
            insertRtImage.clearAnimation();
            if (selectedType == 1) {
                lastBestMatchName = "";
                bestMatchName = "";
            }
        } else {
            inorganicInsertImage.setVisibility(View.GONE);
            inorganicInsertImage.clearAnimation();
        }
        delayHandler = new Handler();
        delayRunnable = new Runnable() {
            public void run() {
                showInorganicResult();
            }
        };
        delayHandler.postDelayed(delayRunnable, 2500);
    }

    /**
     * Shows the open bottle for 2500 ms and then fades it out; organicHideListener then starts the
     * insert. The shake chain and the crocodile sound both end here.
     */
    private void openOrganicBottle() {
        if (bestMatchName.equals("RabbitTank Sparkling") == true) {
            organicShowImage.setImageResource(R.drawable.im_rt_sparking_o);
        } else {
            organicShowImage.setImageResource(HenshinAssetTable.fboImageIconsO[organicIndex]);
        }
        organicShowImage.clearAnimation();
        actionHandler = new Handler();
        actionRunnable = new Runnable() {
            public void run() {
                organicShowImage.startAnimation(organicFadeOutAnim);
                // The sparkling bottle's rt clips start together with the fade-out, and their end
                // starts the waiting loop.
                if (bestMatchName.equals("RabbitTank Sparkling") == true) {
                    playRtSound(0);
                }
            }
        };
        actionHandler.postDelayed(actionRunnable, 2500);
    }

    /**
     * Sends a plain-text share through the system chooser, so the user picks the receiving app.
     */
    private void shareApp() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out ~ Kamen Rider Build Henshin Belt ~  in http://belt-apps.example");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Build Henshin Belt");
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    /**
     * The common end of the henshin, finish, weapon and cross chains. It enables all seven
     * buttons, advances the stage when the henshin button started the chain, refreshes the weapon
     * and arms the ad timer.
     */
    private void onSoundFinished() {
        henshinButton.setEnabled(true);
        organicButton.setEnabled(true);
        inorganicButton.setEnabled(true);
        bestMatchButton.setEnabled(true);
        weaponButton.setEnabled(true);
        hazardButton.setEnabled(true);
        fullBottleButton.setEnabled(true);

        // Example: stage 0 becomes 1 and stage 1 becomes 2. Stage 2 becomes 3, which is above 2,
        // so it wraps to 1.
        if (stageAdvance) {
            henshinStage++;
            if (henshinStage > 2) {
                henshinStage = 1;
            }
            stageAdvance = false;
        }
        // The weapon is chosen from the current names and match after each chain, so the weapon
        // button shows for the current pair.
        updateWeaponAttack();
        scheduleAdTimer();
    }

    /**
     * Chooses the weapon by precedence: cross mode first, then a plain Rabbit organic bottle, then
     * Harinezumi, then best matches 2, 3 and 8. Example: Harinezumi with any inorganic bottle
     * gives weapon 1, with or without a match.
     */
    private void updateWeaponAttack() {
        // bestMatchIndex is whatever the last checkBestMatch stored; resetAll sets it to 0, which
        // maps to no weapon unless the organic name matches.
        if (crossMode) {
            weaponIndex = 4;
        } else if (organicName.equals("Rabbit") && !bestMatchName.equals("RabbitTank Sparkling")) {
            weaponIndex = 0;
        } else if (organicName.equals("Harinezumi")) {
            weaponIndex = 1;
        } else if (bestMatchIndex == 2) {
            weaponIndex = 2;
        } else if (bestMatchIndex == 3) {
            weaponIndex = 3;
        } else if (bestMatchIndex == 8) {
            weaponIndex = 5;
        } else {
            weaponIndex = 999;
        }

        // Only a weapon other than 999 loads its icon, label and picture, so the weapon tables
        // need rows 0 to 5 and nothing more.
        if (weaponIndex != 999) {
            weaponAttackImage.setImageResource(HenshinAssetTable.weaponIcons[weaponIndex]);
            weaponLabel.setText(HenshinAssetTable.weaponNames[weaponIndex]);
            weaponShowImage.setImageResource(HenshinAssetTable.weaponImageIcons[weaponIndex]);
            weaponButton.setVisibility(View.VISIBLE);
        } else {
            weaponButton.setVisibility(View.GONE);
            weaponShowImage.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the weapon's earlier zoom-in first lets the zoom-out start from the view's normal
     * state.
     */
    private void hideWeaponShow() {
        weaponShowImage.clearAnimation();
        weaponShowImage.startAnimation(weaponOutAnim);
    }

    /**
     * Each call removes the run the previous call posted, then replaces both the handler and the
     * runnable. At most one run is pending, and removeCallbacks elsewhere cancels it.
     */
    private void scheduleAdTimer() {
        adTimerHandler.removeCallbacks(adTimerRunnable);
        adTimerHandler = new Handler();
        adTimerRunnable = new Runnable() {
            public void run() {
                showAdBuddiz();
            }
        };
        // 15000 ms is 15 seconds; a tap on any control that calls removeCallbacks before then
        // stops the ad attempt.
        adTimerHandler.postDelayed(adTimerRunnable, 15000);
    }

    /**
     * The flag is cleared only when a player exists, so with a null waitingPlayer the flag keeps
     * its old value.
     */
    private void stopWaitingLoop() {
        if (waitingPlayer != null) {
            waitingPlayer.stop();
            waitingPlayer.reset();
            waitingPlayer.release();
            waitingPlayer = null;
            waitingLoopActive = false;
        }
    }

    /**
     * Only the players now held in the fields are stopped and released. A player whose field was
     * replaced by a later play call is not reached from here. Nulling each field makes the next
     * call skip it.
     */
    private void stopAllSounds() {
        stopWaitingLoop();

        if (mainPlayer != null) {
            mainPlayer.stop();
            mainPlayer.reset();
            mainPlayer.release();
            mainPlayer = null;
        }

        if (tunnelPlayer != null) {
            tunnelPlayer.stop();
            tunnelPlayer.reset();
            tunnelPlayer.release();
            tunnelPlayer = null;
        }

        if (organicSoundPlayer != null) {
            organicSoundPlayer.stop();
            organicSoundPlayer.reset();
            organicSoundPlayer.release();
            organicSoundPlayer = null;
        }

        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.reset();
            effectPlayer.release();
            effectPlayer = null;
        }

        if (inorganicSoundPlayer != null) {
            inorganicSoundPlayer.stop();
            inorganicSoundPlayer.reset();
            inorganicSoundPlayer.release();
            inorganicSoundPlayer = null;
        }

        if (bottlePlayer != null) {
            bottlePlayer.stop();
            bottlePlayer.reset();
            bottlePlayer.release();
            bottlePlayer = null;
        }

        if (cuePlayer != null) {
            cuePlayer.stop();
            cuePlayer.reset();
            cuePlayer.release();
            cuePlayer = null;
        }
    }

    /**
     * The play methods share one shape: take a player for the role, load a raw resource by its
     * android.resource URI, prepare it synchronously, set the completion listener and start. An
     * exception from any step is caught and dropped, so start and the completion listener are
     * skipped and the chain stops silently at that step.
     */
    private void playHenshinSound() {
        try {
            // mainPlayer is shared by the shake, crocodile, rt, hazard and cross sounds, so
            // starting this clip replaces whatever mainPlayer held.
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = null;
            if (hazardMode) {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_super_best_match);
            } else {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_best_match);
            }
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    startWaitingLoop();
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Uses its own bottlePlayer, so the insert clip can overlap the shake or the effect sounds
     * without replacing them.
     */
    private void playInsertSound() {

        try {
            bottlePlayer = SoundPlayers.replace(bottlePlayer);
            Uri soundUri;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bottle_insert);
            bottlePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bottlePlayer.setDataSource(getApplicationContext(), soundUri);
            bottlePlayer.prepare();
            bottlePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                }
            });
            bottlePlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * cuePlayer is used only for this clip, so no other sound in the class replaces it.
     */
    private void playEjectSound() {
        try {
            cuePlayer = SoundPlayers.replace(cuePlayer);
            Uri soundUri = null;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bottle_out);
            cuePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            cuePlayer.setDataSource(getApplicationContext(), soundUri);
            cuePlayer.prepare();
            cuePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    stopAllSounds();
                }
            });
            cuePlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The clip is picked by organicIndex from fboSounds, so that table must cover every organic
     * list position.
     */
    private void playOrganicSound() {
        try {
            organicSoundPlayer = SoundPlayers.replace(organicSoundPlayer);
            Uri soundUri;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fboSounds[organicIndex]);
            organicSoundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            organicSoundPlayer.setDataSource(getApplicationContext(), soundUri);
            organicSoundPlayer.prepare();
            organicSoundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                }
            });
            organicSoundPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The inorganic clip comes from fbaSounds, indexed by the same inorganicIndex as the fbi image
     * tables.
     */
    private void playInorganicSound() {
        try {
            inorganicSoundPlayer = SoundPlayers.replace(inorganicSoundPlayer);
            Uri soundUri;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fbaSounds[inorganicIndex]);
            inorganicSoundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            inorganicSoundPlayer.setDataSource(getApplicationContext(), soundUri);
            inorganicSoundPlayer.prepare();
            inorganicSoundPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                }
            });
            inorganicSoundPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Shared by the organic, inorganic and dragon shakes; only the sparkling bottle switches to
     * its own shake clip.
     */
    private void playShakeSound() {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = null;
            if (bestMatchName.equals("RabbitTank Sparkling") == true) {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rt_shake);
            } else {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bottle_shake);
            }
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                public void onCompletion(MediaPlayer mp) {

                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The clip is chosen each round by precedence, dragonMode, then hazardMode, then the plain
     * clip, so a mode change takes effect at the next round of the loop.
     */
    private void playWaitingLoop() {
        try {
            waitingPlayer = SoundPlayers.replace(waitingPlayer);
            Uri soundUri = null;
            if (dragonMode) {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.full_waiting);
            } else if (hazardMode) {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_waiting_henshin);
            } else {
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_waiting);
            }

            waitingPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            waitingPlayer.setDataSource(getApplicationContext(), soundUri);
            waitingPlayer.prepare();
            waitingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // Each round makes a new waitingPlayer through this same method, so
                    // stopWaitingLoop and stopAllSounds reach only the current round's player.
                    if (waitingLoopActive) {
                        playWaitingLoop();
                    }
                }
            });
            waitingPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The cross start goes on from here: when this clip ends, the dragon bottle appears and begins
     * its shakes.
     */
    private void playCrossZSound() {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cross_dragon_intro);
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    showDragonShake();
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Played while the logo shows. Its end does nothing, since the 6000 ms timer in showCrossLogo
     * drives the next step.
     */
    private void playCrossLogoSound() {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cross_wake_up);
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Uses waitingPlayer and waitingLoopActive like playWaitingLoop, so stopWaitingLoop stops this
     * loop too.
     */
    private void playCrossLoop() {
        try {
            waitingPlayer = SoundPlayers.replace(waitingPlayer);
            Uri soundUri;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cross_waiting);
            waitingPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            waitingPlayer.setDataSource(getApplicationContext(), soundUri);
            waitingPlayer.prepare();
            waitingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (waitingLoopActive) {
                        playCrossLoop();
                    }
                }
            });
            waitingPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The hazard insert clip's end waits 2000 ms and then either starts the full bottle's show or
     * shows the organic bottle, chosen by fullBottleMode at that moment.
     */
    private void playHazardInsertSound() {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri;
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_insert);
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    actionHandler = new Handler();
                    actionRunnable = new Runnable() {
                        public void run() {
                            if (fullBottleMode) {
                                showFullBottleStart();
                            } else {
                                showOrganicResult();
                            }
                        }
                    };
                    // actionHandler is replaced here, so onDestroy can cancel this step as long as
                    // no later step has replaced the handler again.
                    actionHandler.postDelayed(actionRunnable, 2000);
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The shake clip for the picked full bottle, indexed by selectedIndex; its end does nothing,
     * since the shake animations drive the chain.
     */
    private void playCrossStartSound() {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fullShakeSounds[selectedIndex]);
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The full bottle fades out only when this intro clip ends, so the insert follows the sound
     * and not a fixed delay.
     */
    private void playCrossIntroSound() {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.full_bottle_open_intro);
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    crossShowImage.startAnimation(crossOutAnim);
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }


    /**
     * Ends the full-bottle insert. Only the henshin button is enabled here, and the waiting loop
     * starts with its full-bottle clip because openFullBottle set dragonMode.
     */
    private void playCrossSound() {

        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fullAndSounds[selectedIndex]);
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


                public void onCompletion(MediaPlayer mp) {
                    // The other buttons stay disabled until the henshin chain reaches
                    // onSoundFinished.
                    henshinButton.setEnabled(true);
                    waitingLoopActive = true;
                    playWaitingLoop();
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Stage-0 henshin for the plain and hazard belts, steps 0 to 3. Example: a best match plays
     * steps 0, 1, 2 and 3 and then onSoundFinished; with bestMatchIndex 999, step 2 plays the
     * no-match clip and ends the chain there.
     */
    private void playHenshinIntro(final int type) {
        try {
            tunnelPlayer = SoundPlayers.replace(tunnelPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    if (hazardMode) {
                        soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tunel_click);
                    } else {
                        soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_1_before_sound_ready);
                    }
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_2_are_you_ready);
                    break;
                case 2:
                    // In hazard mode step 2 uses the hazard henshin clip whatever bestMatchIndex
                    // is, but step 3 still runs only when bestMatchIndex is not 999.
                    if (hazardMode) {
                        soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_henshin);
                    } else if (bestMatchIndex != 999) {
                        soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.bmSounds[bestMatchIndex]);
                    } else {
                        soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_not_best_match);
                    }
                    break;
                case 3:
                    if (hazardMode) {
                        soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_henshin_e);
                    } else {
                        soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.bmEffectSounds[bestMatchIndex]);
                    }
                    break;
            }
            tunnelPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            tunnelPlayer.setDataSource(getApplicationContext(), soundUri);
            tunnelPlayer.prepare();
            tunnelPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            // Clearing gearLoopActive stops the gear loop at its next tick, which
                            // also puts the gears back on frame 1. Every henshin and attack chain
                            // does this at its first completion.
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playHenshinIntro(1);
                            break;
                        case 1:
                            playHenshinIntro(2);
                            break;
                        case 2:
                            // Step 3 is skipped for no match, since the effect table is indexed by
                            // bestMatchIndex and 999 has no row.
                            if (bestMatchIndex != 999) {
                                playHenshinIntro(3);
                            } else {
                                onSoundFinished();
                            }
                            break;
                        case 3:
                            onSoundFinished();
                            break;
                    }
                }
            });
            tunnelPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Five steps, 0 to 4, ending in onSoundFinished. Step 2 chooses its clip by henshinStage, so
     * this may only start at stage 1 or 2, which is where the henshin button calls it. At any
     * other stage soundUri stays null, setDataSource fails inside the try and the chain stops.
     */
    private void playFinishSequence(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_intro);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_ready_go);
                    break;
                case 2:
                    // Example: at stage 1 the sparkling bottle plays its own finish and any other
                    // pair the plain finish; at stage 2 every pair plays the same attack clip.
                    switch (henshinStage) {
                        case 1:
                            if (bestMatchName.equals("RabbitTank Sparkling")) {
                                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rt_sparkling_finish);
                            } else {
                                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish);
                            }
                            break;
                        case 2:
                            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_attack);
                            break;
                    }
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_effect);
                    break;
                case 4:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_yeah);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playFinishSequence(1);
                            break;
                        case 1:
                            playFinishSequence(2);
                            break;
                        case 2:
                            playFinishSequence(3);
                            break;
                        case 3:
                            playFinishSequence(4);
                            break;
                        case 4:
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Four steps, the first clearing gearLoopActive. The henshin button alternates this with
     * playHazardAttack at stage 2.
     */
    private void playHazardFinish(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_waiting);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_ready_go);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_finish);
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_effect);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playHazardFinish(1);
                            break;
                        case 1:
                            playHazardFinish(2);
                            break;
                        case 2:
                            playHazardFinish(3);
                            break;
                        case 3:
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Same four-step shape as playHazardFinish with the attack clips in steps 2 and 3, started by
     * the stage-2 hazard tap when hazardToggle is true.
     */
    private void playHazardAttack(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_waiting);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_ready_go);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_attack);
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_attack_e);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playHazardAttack(1);
                            break;
                        case 1:
                            playHazardAttack(2);
                            break;
                        case 2:
                            playHazardAttack(3);
                            break;
                        case 3:
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Stage-1 chain in hazard mode, seven steps 0 to 6. Step 0's end stops the gears and each
     * later step plays the next clip until step 6 calls onSoundFinished.
     */
    private void playHazardSequence(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_max);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_on_2);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_waiting);
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_ready_go);
                    break;
                case 4:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_overflow);
                    break;
                case 5:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_overflow_e);
                    break;
                case 6:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_yabei);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playHazardSequence(1);
                            break;
                        case 1:
                            playHazardSequence(2);
                            break;
                        case 2:
                            playHazardSequence(3);
                            break;
                        case 3:
                            playHazardSequence(4);
                            break;
                        case 4:
                            playHazardSequence(5);
                            break;
                        case 5:
                            playHazardSequence(6);
                            break;
                        case 6:
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Thirteen clips in a row, steps 0 to 12, each started by the previous clip's end. The last
     * one hides the weapon picture and calls onSoundFinished. No step touches the gears, since the
     * weapon button does not start them.
     */
    private void playHawkGatlingSound(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_10);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_20);
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_30);
                    break;
                case 4:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_40);
                    break;
                case 5:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_50);
                    break;
                case 6:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_60);
                    break;
                case 7:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_70);
                    break;
                case 8:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_80);
                    break;
                case 9:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_90);
                    break;
                case 10:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_100);
                    break;
                case 11:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_100_full_bullets);
                    break;
                case 12:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_hawkgatlinger_100_full_bullets_effect);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            playHawkGatlingSound(1);
                            break;
                        case 1:
                            playHawkGatlingSound(2);
                            break;
                        case 2:
                            playHawkGatlingSound(3);
                            break;
                        case 3:
                            playHawkGatlingSound(4);
                            break;
                        case 4:
                            playHawkGatlingSound(5);
                            break;
                        case 5:
                            playHawkGatlingSound(6);
                            break;
                        case 6:
                            playHawkGatlingSound(7);
                            break;
                        case 7:
                            playHawkGatlingSound(8);
                            break;
                        case 8:
                            playHawkGatlingSound(9);
                            break;
                        case 9:
                            playHawkGatlingSound(10);
                            break;
                        case 10:
                            playHawkGatlingSound(11);
                            break;
                        case 11:
                            playHawkGatlingSound(12);
                            break;
                        case 12:
                            hideWeaponShow();
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Two clips for weapons 0 and 1: the ready clip, then the break, then the weapon picture
     * leaves and the buttons come back.
     */
    private void playBreakSound(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_ready_go);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_break);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            playBreakSound(1);
                            break;
                        case 1:
                            hideWeaponShow();
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Step 0 is the opening clip, played only when ninjaFlag is set; step 1 plays the jutsu clip
     * at ninjaIndex.
     */
    private void playNinjaSound(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_ninnincomic_4_koma_ninpoutou);
                    break;
                case 1:
                    // ninjaIndex stays in 0 to 3 through the wrap below, so one of these four
                    // cases always sets soundUri.
                    switch (ninjaIndex) {
                        case 0:
                            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_ninnincomic_4_koma_ninpoutou_1_clone_jutsu);
                            break;
                        case 1:
                            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_ninnincomic_4_koma_ninpoutou_2_fire_jutsu);
                            break;
                        case 2:
                            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_ninnincomic_4_koma_ninpoutou_3_wild_jutsu);
                            break;
                        case 3:
                            soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_bm_ninnincomic_4_koma_ninpoutou_4_stealth_jutsu);
                            break;
                    }
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            playNinjaSound(1);
                            break;
                        case 1:
                            // Example: ninjaIndex 3 becomes 4, which is above 3, so it wraps to 0
                            // and the fifth attack plays the first jutsu again.
                            ninjaFlag = false;
                            ninjaIndex++;
                            if (ninjaIndex > 3) {
                                ninjaIndex = 0;
                            }
                            hideWeaponShow();
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The cross insert's sound: the bottle insert clip, then the cross clip, then the cross
     * waiting loop, which runs until stopWaitingLoop or the eject clip's stopAllSounds.
     */
    private void playCrossDragonSound(final int type) {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bottle_insert);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cross_dragon);
                    break;
            }
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            playCrossDragonSound(1);
                            break;
                        case 1:
                            waitingLoopActive = true;
                            playCrossLoop();
                            break;
                    }
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Puts the belt back in its empty state: sounds stopped, overlays and list hidden, gears on
     * frame 1, stage 0 and weapon 999. organicName and inorganicName become "Rabbit" and "Tank"
     * while both indices go to 0, and bestMatchName and lastBestMatchName are cleared.
     */
    private void resetAll() {
        // The pending ad is cancelled first, so a reset never leads to an ad 15 seconds later.
        adTimerHandler.removeCallbacks(adTimerRunnable);
        stopAllSounds();

        hazardMode = false;
        weaponShowImage.setVisibility(View.GONE);
        organicShowImage.setVisibility(View.GONE);

        organicInsertImage.clearAnimation();
        organicInsertImage.setVisibility(View.GONE);

        inorganicShowImage.setVisibility(View.GONE);
        inorganicInsertImage.clearAnimation();
        inorganicInsertImage.setVisibility(View.GONE);

        bestMatchImage.setVisibility(View.GONE);
        organicEffectImage.setVisibility(View.GONE);
        inorganicEffectImage.setVisibility(View.GONE);

        insertRtImage.setVisibility(View.GONE);
        weaponButton.setVisibility(View.GONE);

        fullInsertImage.setVisibility(View.GONE);
        hazardInsertImage.setVisibility(View.GONE);
        hazardShowImage.setVisibility(View.GONE);
        hazardToggle = false;
        hazardShowImage.setImageResource(R.drawable.im_belt_build_hazard_off);

        gearBigImage.setImageResource(R.drawable.im_belt_build_gb_1);
        gearSmallImage.setImageResource(R.drawable.im_belt_build_gs_1);
        gearMediumImage.setImageResource(R.drawable.im_belt_build_gm_1);
        panelImage.setImageResource(R.drawable.im_belt_build_panel_1);

        recyclerView.setVisibility(View.GONE);

        // The henshin button stays disabled after a reset until checkBestMatch or the cross and
        // full-bottle chains enable it.
        henshinButton.setEnabled(false);

        crossCount = 0;
        fullBottleMode = false;
        dragonMode = false;
        trancePosition = 0;
        sclashPosition = 0;
        crossMode = false;
        selectedType = 0;
        organicIndex = 0;
        lastOrganicIndex = 0;
        inorganicIndex = 0;
        lastInorganicIndex = 0;
        gearIndex = 0;
        henshinStage = 0;
        bestMatchIndex = 0;
        bestMatchBottleIndex = 0;
        organicShakeCount = 0;
        inorganicShakeCount = 0;
        weaponIndex = 999;
        ninjaIndex = 0;
        // Setting this true does not start the gears; the next henshin tap starts them through
        // animateGears.
        gearLoopActive = true;
        organicInserted = false;
        inorganicInserted = false;
        stageAdvance = false;
        ninjaFlag = false;
        // These names make the plain belt ready for the Rabbit and Tank pair used by the hazard
        // chain, although no bottle is shown as inserted.
        organicName = "Rabbit";
        inorganicName = "Tank";
        bestMatchName = "";
        lastBestMatchName = "";
        selectedIndex = 0;
        selectedCrossName = "RabbitRabbit";
        // resetCross clears crossMode again and re-enables the cross button, which showCrossStart
        // disables.
        resetCross();
    }

    /**
     * Stage-0 henshin in cross mode, four clips ending in onSoundFinished, on the same
     * tunnelPlayer as the other stage-0 henshin chains.
     */
    private void playCrossHenshinSound(final int type) {
        try {
            tunnelPlayer = SoundPlayers.replace(tunnelPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_1_before_sound_ready);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_2_are_you_ready);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cross_dragon_henshin);
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cross_dragon_henshin_e);
                    break;
            }
            tunnelPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            tunnelPlayer.setDataSource(getApplicationContext(), soundUri);
            tunnelPlayer.prepare();
            tunnelPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playCrossHenshinSound(1);
                            break;
                        case 1:
                            playCrossHenshinSound(2);
                            break;
                        case 2:
                            playCrossHenshinSound(3);
                            break;
                        case 3:
                            onSoundFinished();
                            break;
                    }
                }
            });
            tunnelPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Hides every cross image and stops their animations, but leaves the dragon images on
     * organicShowImage and the cross waiting loop to other steps.
     */
    private void resetCross() {
        crossMode  = false;
        crossShowImage.clearAnimation();
        crossInsertBottleImage.clearAnimation();
        crossInsertImage.clearAnimation();
        crossLogoImage.clearAnimation();
        crossContentLayout.setVisibility(View.GONE);
        crossShowImage.setVisibility(View.GONE);
        crossChange1Image.setVisibility(View.GONE);
        crossChange2Image.setVisibility(View.GONE);
        crossInsertBottleImage.setVisibility(View.GONE);
        crossInsertImage.setVisibility(View.GONE);
        crossLogoImage.setVisibility(View.GONE);
        // Re-enabled here, because showCrossStart disables the cross button until the cross state
        // is cleared.
        crossButton.setEnabled(true);
    }

    /**
     * Step 0 plays the intro clip at trancePosition, step 1 the hit clip at the same position.
     */
    private void playTranceSound(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.crossIntroSounds[trancePosition]);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.crossHitSounds[trancePosition]);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            // Example: position 0 plays only its intro and moves to 1; position 4
                            // plays only its intro and moves to 5. Every other position plays
                            // intro and hit before it moves on.
                            if (trancePosition == 4 || trancePosition == 0) {
                                trancePosition++;
                                onSoundFinished();
                            } else {
                                playTranceSound(1);
                            }
                            break;
                        case 1:

                            // Example: position 7 becomes 8, which is above 7, so it wraps to 1;
                            // position 0 is reached again only through the cross button or
                            // resetAll.
                            trancePosition++;
                            if (trancePosition > 7) {
                                trancePosition = 1;
                            }
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Starts the cross sequence: its sound's end starts the dragon shakes, four shakes open the
     * bottle, 2500 ms later it fades out, the insert bottle and logo follow, and 6000 ms later the
     * dragon fades out and showCrossInsert runs. That last step re-enables the bottle buttons.
     */
    private void showCrossStart() {
        // A solid colour replaces the bottle gradient until updateBackground runs again at the
        // next bottle effect.
        backgroundLayout.setBackgroundResource(R.color.bg_dragon);
        crossContentLayout.setVisibility(View.VISIBLE);
        crossShowImage.setImageResource(R.drawable.im_cz_1);
        crossShowImage.setVisibility(View.VISIBLE);
        crossShowImage.startAnimation(crossTgShowAnim);
        playCrossZSound();
        organicButton.setEnabled(false);
        inorganicButton.setEnabled(false);
        bestMatchButton.setEnabled(false);
        crossButton.setEnabled(false);
    }

    /**
     * Stage 1 and 2 henshin taps in cross mode both play this three-step attack, since no step
     * reads henshinStage.
     */
    private void playCrossAttackSound(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_intro);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_ready_go);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cross_attack_1);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playCrossAttackSound(1);
                            break;
                        case 1:
                            playCrossAttackSound(2);
                            break;
                        case 2:
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The dragon bottle borrows organicShowImage, so a dragon sequence and an organic bottle
     * sequence cannot run at the same time.
     */
    private void showDragonShake() {
        crossShakeCount = 0;
        organicShowImage.setImageResource(R.drawable.im_fbo_dragon_c);
        organicShowImage.clearAnimation();
        organicShowImage.setVisibility(View.VISIBLE);
        organicShowImage.startAnimation(dragonShake1Anim);
        playShakeSound();
    }

    /**
     * Step 0 plays the clip at sclashPosition and step 1 its effect clip at the same position.
     */
    private void playSclashSound(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.kaizokuResshaSounds[sclashPosition]);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.kaizokuResshaEffectSounds[sclashPosition]);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            // Example: position 0 plays only its first clip and moves to 1;
                            // positions 1 to 4 play both clips, and 4 becomes 5, which wraps to 1.
                            if (sclashPosition == 0) {
                                sclashPosition++;
                                onSoundFinished();
                            } else {
                                playSclashSound(1);
                            }
                            break;
                        case 1:
                            sclashPosition++;
                            if (sclashPosition > 4) {
                                sclashPosition = 1;
                            }
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the open dragon bottle for 2500 ms before dragonOutAnim, whose end starts the insert
     * into the cross device.
     */
    private void showDragonOpen() {
        organicShowImage.setImageResource(R.drawable.im_fbo_dragon_o);
        organicShowImage.clearAnimation();
        actionHandler = new Handler();
        actionRunnable = new Runnable() {
            public void run() {
                organicShowImage.startAnimation(dragonOutAnim);
            }
        };
        actionHandler.postDelayed(actionRunnable, 2500);
    }

    /**
     * Step 0 is the sparkling insert clip and step 1 the sparkling clip; the second one's end
     * starts the waiting loop.
     */
    private void playRtSound(final int type) {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rt_insert);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rt_sparkling);
                    break;
            }
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (type == 0) {
                        playRtSound(1);
                    } else {
                        startWaitingLoop();
                    }
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Hides the dragon show image before the change images and the insert bottle appear, and plays
     * the plain bottle insert clip.
     */
    private void showCrossInsertBottle() {
        hideCrossShow();
        crossChange1Image.setVisibility(View.VISIBLE);
        crossChange2Image.setVisibility(View.VISIBLE);
        crossInsertBottleImage.setVisibility(View.VISIBLE);
        crossInsertBottleImage.startAnimation(crossInsertBottleAnim);
        playInsertSound();
    }

    /**
     * Step 0's end switches the hazard image to its on state and starts step 1; step 1's end fades
     * the image out through hazardShowAnim.
     */
    private void playHazardOnSound(final int type) {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_on);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_on_e);
                    break;
            }
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (type == 0) {
                        playHazardOnSound(1);
                        hazardShowImage.setImageResource(R.drawable.im_belt_build_hazard_on);
                    } else {
                        hazardShowImage.startAnimation(hazardShowAnim);
                    }
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The 6000 ms timer is posted before the logo sound starts, so the next step runs at a fixed
     * time whatever the sound's length.
     */
    private void showCrossLogo() {
        crossLogoImage.setVisibility(View.VISIBLE);
        crossLogoImage.startAnimation(crossLogoAnim);
        actionHandler = new Handler();
        actionRunnable = new Runnable() {
            public void run() {
                crossChange1Image.setVisibility(View.GONE);
                crossChange2Image.setVisibility(View.GONE);
                crossInsertBottleImage.clearAnimation();
                crossInsertBottleImage.setVisibility(View.GONE);
                hideCrossShow();
                crossShowImage.setImageResource(R.drawable.im_cz_dragon_s);
                crossShowImage.startAnimation(crossDragonOutAnim);
            }
        };
        actionHandler.postDelayed(actionRunnable, 6000);
        playCrossLogoSound();
    }

    /**
     * Crocodile replaces the shake with two clips, and the second one's end opens the bottle as
     * the fourth shake would.
     */
    private void playCrocodileSound(final int type) {
        try {
            mainPlayer = SoundPlayers.replace(mainPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sd_crocodile_1_intro);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sd_crocodile_2);
                    break;
            }
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setDataSource(getApplicationContext(), soundUri);
            mainPlayer.prepare();
            mainPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            playCrocodileSound(1);
                            break;
                        case 1:
                            openOrganicBottle();
                            break;
                    }
                }
            });
            mainPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * The last step of the cross start. The bottle buttons and the henshin button come back here,
     * while playCrossDragonSound starts the cross waiting loop.
     */
    private void showCrossInsert() {
        crossInsertImage.setVisibility(View.VISIBLE);
        crossInsertImage.startAnimation(crossInsertAnim);
        playCrossDragonSound(0);
        organicButton.setEnabled(true);
        inorganicButton.setEnabled(true);
        bestMatchButton.setEnabled(true);
        henshinButton.setEnabled(true);
    }

    /**
     * Stage-0 henshin once a full bottle has opened, five clips. Steps 3 and 4 pick the henshin
     * and effect clips of the full bottle at selectedIndex.
     */
    private void playHenshinSoundSet(final int type) {
        try {
            tunnelPlayer = SoundPlayers.replace(tunnelPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tunel_click);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.h_2_are_you_ready);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hazard_overflow);
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fullHenshinSounds[selectedIndex]);
                    break;
                case 4:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fullHenshinEffectSounds[selectedIndex]);
                    break;
            }
            tunnelPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            tunnelPlayer.setDataSource(getApplicationContext(), soundUri);
            tunnelPlayer.prepare();
            tunnelPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playHenshinSoundSet(1);
                            break;
                        case 1:
                            playHenshinSoundSet(2);
                            break;
                        case 2:
                            playHenshinSoundSet(3);
                            break;
                        case 3:
                            playHenshinSoundSet(4);
                            break;
                        case 4:
                            onSoundFinished();
                            break;
                    }
                }
            });
            tunnelPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Clearing before hiding keeps a running animation from holding the view in its transformed
     * state.
     */
    private void hideCrossShow() {
        crossShowImage.clearAnimation();
        crossShowImage.setVisibility(View.GONE);
    }

    /**
     * Stage 1 and 2 henshin taps in dragonMode both play this five-step finish, with steps 3 and 4
     * chosen by selectedIndex.
     */
    private void playHazardFinishSeq(final int type) {
        try {
            effectPlayer = SoundPlayers.replace(effectPlayer);
            Uri soundUri = null;
            switch (type) {
                case 0:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tunel_click);
                    break;
                case 1:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.att_voltech_finish_ready_go);
                    break;
                case 2:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.full_hazard_finish);
                    break;
                case 3:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fullFinishSounds[selectedIndex]);
                    break;
                case 4:
                    soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + HenshinAssetTable.fullFinishEffectSounds[selectedIndex]);
                    break;
            }
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setDataSource(getApplicationContext(), soundUri);
            effectPlayer.prepare();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    switch (type) {
                        case 0:
                            gearLoopActive = false;
                            henshinButton.setEnabled(false);
                            playHazardFinishSeq(1);
                            break;
                        case 1:
                            playHazardFinishSeq(2);
                            break;
                        case 2:
                            playHazardFinishSeq(3);
                            break;
                        case 3:
                            playHazardFinishSeq(4);
                            break;
                        case 4:
                            onSoundFinished();
                            break;
                    }
                }
            });
            effectPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Order matters: resetHenshinButton resets the stage and plays the eject clip, resetCross
     * clears crossMode and the cross images, and only then is the new pick scheduled.
     */
    private void leaveCrossMode() {
        resetHenshinButton();
        resetCross();
        replayBottleAfterDelay();
    }

    /**
     * Types 0 and 2 both start on the organic side; a best-match pick then reaches its inorganic
     * bottle through checkBestMatch.
     */
    private void replayBottleAfterDelay() {
        actionHandler = new Handler();
        actionRunnable = new Runnable() {
            public void run() {
                switch (selectedType) {
                    case 0:
                    case 2:
                        showOrganicResult();
                        break;
                    case 1:
                        showInorganicResult();
                        break;
                }
            }
        };
        actionHandler.postDelayed(actionRunnable, 2500);
    }

    /**
     * Called from the retract and cancel listeners in cross mode; the cross sequence starts 2000
     * ms after the bottle has left.
     */
    private void scheduleMenuReturn() {
        actionHandler = new Handler();
        actionRunnable = new Runnable() {
            public void run() {
                showCrossStart();
            }
        };
        actionHandler.postDelayed(actionRunnable, 2000);
    }

    /**
     * Loads each animation as its own object, even where two use the same resource, so each one
     * carries its own end listener. The shake pairs share one listener, so its count runs across
     * both shakes.
     */
    private void setupAnimations() {
        organicFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        organicFadeOutAnim.setAnimationListener(organicHideListener);

        organicOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        organicOutAnim.setAnimationListener(organicRetractListener);

        organicInAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_in);
        organicInAnim.setAnimationListener(organicInsertListener);

        organicEffectAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        organicEffectAnim.setAnimationListener(organicEffectListener);

        // Both organic shakes feed organicShakeListener, which starts the other shake for the next
        // count.
        organicShake1Anim = AnimationUtils.loadAnimation(this, R.anim.shake_1);
        organicShake1Anim.setAnimationListener(organicShakeListener);

        organicShake2Anim = AnimationUtils.loadAnimation(this, R.anim.shake_2);
        organicShake2Anim.setAnimationListener(organicShakeListener);

        // The inorganic fade-out and retract use the same resource, but separate objects keep the
        // hide listener and the retract listener apart.
        inorganicOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        inorganicOutAnim.setAnimationListener(inorganicHideListener);

        inorganicRetractAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        inorganicRetractAnim.setAnimationListener(inorganicRetractListener);

        inorganicInAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_in);
        inorganicInAnim.setAnimationListener(inorganicInsertListener);

        inorganicShake1Anim = AnimationUtils.loadAnimation(this, R.anim.shake_1);
        inorganicShake1Anim.setAnimationListener(inorganicShakeListener);

        inorganicShake2Anim = AnimationUtils.loadAnimation(this, R.anim.shake_2);
        inorganicShake2Anim.setAnimationListener(inorganicShakeListener);

        inorganicEffectAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        inorganicEffectAnim.setAnimationListener(inorganicEffectListener);

        bestMatchShowAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_logo_in);
        bestMatchShowAnim.setAnimationListener(bestMatchHideListener);

        inorganicCancelAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        inorganicCancelAnim.setAnimationListener(inorganicCancelListener);

        organicCancelAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        organicCancelAnim.setAnimationListener(organicCancelListener);

        weaponInAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_weapon_in);
        weaponInAnim.setAnimationListener(weaponInListener);

        weaponOutAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_weapon_out);
        weaponOutAnim.setAnimationListener(weaponHideListener);

        crossTgShowAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_show_in);
        crossTgShowAnim.setAnimationListener(crossShowListener);

        dragonOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        dragonOutAnim.setAnimationListener(dragonShowListener);

        crossInsertAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_in);
        crossInsertAnim.setAnimationListener(crossInsertListener);

        crossInsertBottleAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_in);
        crossInsertBottleAnim.setAnimationListener(crossInsertBottleListener);

        crossDragonOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        crossDragonOutAnim.setAnimationListener(crossDragonListener);

        crossLogoAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        crossLogoAnim.setAnimationListener(crossLogoListener);

        dragonShake1Anim = AnimationUtils.loadAnimation(this, R.anim.shake_1);
        dragonShake1Anim.setAnimationListener(dragonShakeListener);

        dragonShake2Anim = AnimationUtils.loadAnimation(this, R.anim.shake_2);
        dragonShake2Anim.setAnimationListener(dragonShakeListener);

        hazardInsertAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_in);
        hazardInsertAnim.setAnimationListener(hazardInsertListener);

        hazardShowAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        hazardShowAnim.setAnimationListener(hazardShowListener);

        crossShowAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_tg_alpha_show_in);
        crossShowAnim.setAnimationListener(crossShowStartListener);

        crossShake1Anim = AnimationUtils.loadAnimation(this, R.anim.shake_1);
        crossShake1Anim.setAnimationListener(crossShakeListener);

        crossShake2Anim = AnimationUtils.loadAnimation(this, R.anim.shake_2);
        crossShake2Anim.setAnimationListener(crossShakeListener);

        fullInsertAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_in);
        fullInsertAnim.setAnimationListener(fullInsertListener);

        crossOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        crossOutAnim.setAnimationListener(crossBottleListener);

        idleAnim = AnimationUtils.loadAnimation(this, R.anim.bottle_alpha_out);
        idleAnim.setAnimationListener(idleListener);

        bestMatchZoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        bestMatchZoomAnim.setAnimationListener(bestMatchZoomListener);

        bestMatchLogoAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_logo_in);
        bestMatchLogoAnim.setAnimationListener(bestMatchLogoListener);
    }

    /**
     * Fills the list from the full-form tables, so a tapped position becomes selectedIndex in
     * onItemClick.
     */
    private void loadHazardBottles() {
        bottleList = new ArrayList<RingtoneItem>();
        bottleAdapter = new com.tormezo.kbuild.adapter.RingtoneAdapter(bottleList);
        for (int i = 0; i < HenshinAssetTable.fullFormNames.length; i++) {
            RingtoneItem item = new RingtoneItem(HenshinAssetTable.fullFormNames[i], HenshinAssetTable.fullIconsC[i]);
            bottleList.add(item);
        }
        setupRecycler();
    }

    /**
     * One row per best-match name; the tapped row goes to bestMatchBottleIndex and, through the
     * two index tables, to both bottles.
     */
    private void loadStrengthBottles() {
        bottleList = new ArrayList<RingtoneItem>();
        bottleAdapter = new com.tormezo.kbuild.adapter.RingtoneAdapter(bottleList);
        for (int i = 0; i < HenshinAssetTable.bmNames.length; i++) {
            RingtoneItem item = new RingtoneItem(HenshinAssetTable.bmNames[i], HenshinAssetTable.bmIcons[i]);
            bottleList.add(item);
        }
        setupRecycler();
    }
    /**
     * nextScreen must be set before this call, because openNextScreen may run later from the ad
     * listener. Without a loaded ad, or while Throttle.enabled is false, the screen opens at
     * once.
     */
    public void showAdThenOpen() {
        adTimerHandler.removeCallbacks(adTimerRunnable);
        if (adLoaded && Throttle.enabled) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else {
            openNextScreen();
        }
    }

    /**
     * Every back press cancels the pending ad.
     */
    @Override
    public void onBackPressed() {
        adTimerHandler.removeCallbacks(adTimerRunnable);
        // With the list open, back only closes the list and the screen stays.
        if (listVisible) {
            recyclerView.setVisibility(View.GONE);
            listVisible = false;
        } else {
            stopAllSounds();
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            finish();
        }
    }

    /**
     * Finds every view before the first call that reads one; creates placeholder handlers and
     * players so the removeCallbacks and stop calls in resetAll never meet null; then registers
     * taps, ads and animations, and runs resetAll last to set the starting state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crash handler is installed right after the layout, before any view lookup or ad
        // setup can throw.
        setContentView(R.layout.activity_build);
        // setDefaultUncaughtExceptionHandler is static. Called through the current thread, it
        // still applies to every thread in the process. Each onCreate replaces the handler set
        // before, and the new one passes every throwable on to the handler it replaced.
        Thread.currentThread().setDefaultUncaughtExceptionHandler(new CrashHandler());
        ringtoneButton = (RelativeLayout) findViewById(R.id.rl_ringtone);
        shareButton = (RelativeLayout) findViewById(R.id.rl_shared);
        backgroundLayout = (RelativeLayout) findViewById(R.id.rl_bg);
        // Called as soon as backgroundLayout is found; hazardMode is still false and both indices
        // 0, so the first gradient uses row 0 of the two colour tables.
        updateBackground();
        organicButton = (RelativeLayout) findViewById(R.id.rl_organic_bottle);
        inorganicButton = (RelativeLayout) findViewById(R.id.rl_inorganic_bottle);
        bestMatchButton = (RelativeLayout) findViewById(R.id.rl_bestmatch_bottle);
        henshinButton = (RelativeLayout) findViewById(R.id.rl_button_henshin);
        weaponButton = (RelativeLayout) findViewById(R.id.rl_weapon_attack);
        tranceGunButton = (RelativeLayout) findViewById(R.id.rl_trance_gun);
        sclashButton = (RelativeLayout) findViewById(R.id.rl_sclash_driver);
        hazardButton = (RelativeLayout) findViewById(R.id.rl_hazard_trigger);
        fullBottleButton = (RelativeLayout) findViewById(R.id.rl_full_full);
        fullBottleLabel = (TextView) findViewById(R.id.tv_full_full_bottle);
        fullBottleImage = (GlideImageView) findViewById(R.id.ic_full_full_bottle);
        fullInsertImage = (GlideImageView) findViewById(R.id.im_full_full_insert);
        fullInsertImage.setVisibility(View.GONE);
        organicBottleLabel = (TextView) findViewById(R.id.tv_organic_bottle);
        inorganicBottleLabel = (TextView) findViewById(R.id.tv_inorganic_bottle);
        bestMatchLabel = (TextView) findViewById(R.id.tv_bestmatch_bottle);
        weaponLabel = (TextView) findViewById(R.id.tv_weapon_attack);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        organicShowImage = (GlideImageView) findViewById(R.id.im_organic_bottle_show);
        organicInsertImage = (GlideImageView) findViewById(R.id.im_organic_bottle_insert);
        inorganicShowImage = (GlideImageView) findViewById(R.id.im_inorganic_bottle_show_test);
        inorganicInsertImage = (GlideImageView) findViewById(R.id.im_inorganic_bottle_insert);
        bestMatchImage = (GlideImageView) findViewById(R.id.im_best_match);
        organicEffectImage = (GlideImageView) findViewById(R.id.im_effect_organic);
        inorganicEffectImage = (GlideImageView) findViewById(R.id.im_effect_inorganic);
        gearBigImage = (GlideImageView) findViewById(R.id.im_gear_big);
        gearSmallImage = (GlideImageView) findViewById(R.id.im_gear_small);
        gearMediumImage = (GlideImageView) findViewById(R.id.im_gear_medium);
        panelImage = (GlideImageView) findViewById(R.id.im_panel);
        organicBottleImage = (GlideImageView) findViewById(R.id.im_organic_bottle);
        inorganicBottleImage = (GlideImageView) findViewById(R.id.im_inorganic_bottle);
        bestMatchBottleImage = (GlideImageView) findViewById(R.id.im_bestmatch_bottle);
        weaponAttackImage = (GlideImageView) findViewById(R.id.im_weapon_attack);
        weaponShowImage = (GlideImageView) findViewById(R.id.im_weapon_show);
        insertRtImage = (GlideImageView) findViewById(R.id.im_insert_rt_sparkling);
        hazardShowImage = (GlideImageView) findViewById(R.id.im_hazard_show);
        hazardInsertImage = (GlideImageView) findViewById(R.id.im_hazard_insert);
        crossButton = (RelativeLayout) findViewById(R.id.rl_cross_z);
        crossContentLayout = (RelativeLayout) findViewById(R.id.rl_content_cross);
        crossShowImage = (GlideImageView) findViewById(R.id.im_cross_show);
        crossChange1Image = (GlideImageView) findViewById(R.id.im_cross_change_1);
        crossChange2Image = (GlideImageView) findViewById(R.id.im_cross_change_2);
        crossInsertBottleImage = (GlideImageView) findViewById(R.id.im_cross_insert_bottle);
        crossInsertImage = (GlideImageView) findViewById(R.id.im_cross_insert);
        crossLogoImage = (GlideImageView) findViewById(R.id.im_cross_logo);
        // An empty list and adapter exist before any list button is tapped; each load method
        // replaces both.
        bottleList = new ArrayList<RingtoneItem>();
        bottleAdapter = new com.tormezo.kbuild.adapter.RingtoneAdapter(bottleList);

        GoogleAnalyticsLogger.logScreen(this, getResources().getString(R.string.loc_driver));
        FirebaseScreenLogger.logScreen(this, getResources().getString(R.string.loc_driver));

        // Empty runnables give every handler something to remove, so resetAll and onDestroy can
        // call removeCallbacks before any real step has been posted.
        adTimerHandler = new Handler();
        adTimerRunnable = new Runnable() {public void run() {}};
        actionHandler = new Handler();
        actionRunnable = new Runnable() {public void run() {}};
        delayHandler = new Handler();
        delayRunnable = new Runnable() {public void run() {}};
        gearHandler = new Handler();
        gearRunnable = new Runnable() {public void run() {}};

        // Fresh players for every role; the resetAll call below releases them all through
        // stopAllSounds.
        mainPlayer = new MediaPlayer();
        waitingPlayer = new MediaPlayer();
        organicSoundPlayer = new MediaPlayer();
        tunnelPlayer = new MediaPlayer();
        effectPlayer = new MediaPlayer();
        inorganicSoundPlayer = new MediaPlayer();
        bottlePlayer = new MediaPlayer();
        cuePlayer = new MediaPlayer();

        // Listeners are only registered here and fire after onCreate returns, so the animations
        // loaded afterwards are ready before any tap.
        setupClickListeners();
        setupAds();
        setupAnimations();
        // Runs last, since it touches views, handlers, players and the cross images found above.
        resetAll();
    }

    /**
     * Installed as the default handler in onCreate. It prints every uncaught throwable, writing a
     * heap dump first for an out-of-memory error, then passes it on to the handler it replaced,
     * which ends the process.
     */
    public static class CrashHandler implements Thread.UncaughtExceptionHandler {
        /**
         * The default handler before this one. An earlier CrashHandler is passed over, so that
         * each onCreate adds no link.
         */
        private final Thread.UncaughtExceptionHandler previous;

        public CrashHandler() {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
        }

        @Override
        public void uncaughtException ( Thread thread , Throwable throwable )
        {
            // Only an exact OutOfMemoryError gets a heap dump first, since a subclass fails this
            // equals test. Every throwable is then printed and passed on.
            if (throwable.getClass().equals(OutOfMemoryError.class)) {
                try {
                    // Writes the heap dump to this fixed file path; an IOException from it is
                    // printed and the throwable is still passed on.
                    Debug.dumpHprofData("/sdcard/dump_build.hprof");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throwable.printStackTrace();
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
    /**
     * However the screen is left, its sounds stop and are released and no posted step runs after
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        instances.remove(this);
        // The AdBuddiz library is told this activity is going away before the banner and the
        // sounds are released.
        AdBuddiz.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        stopAllSounds();
        adTimerHandler.removeCallbacks(adTimerRunnable);
        actionHandler.removeCallbacks(actionRunnable);
        delayHandler.removeCallbacks(delayRunnable);
        gearHandler.removeCallbacks(gearRunnable);
    }

    /**
     * The banner is paused before super.onPause, while the activity is still in its resumed state.
     */
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    /**
     * super.onResume runs first, then the banner and the Vungle library resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        vunglePub.onResume();
    }
}
