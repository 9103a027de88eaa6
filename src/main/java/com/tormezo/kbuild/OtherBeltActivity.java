/*
 * Shows a list of downloadable entries fetched as a JSON array from a server, and opens a tapped
 * entry's download link in a Chrome Custom Tab. onCreate binds the views and starts loadData, then
 * sets up the banner and schedules AdBuddiz setup for 25 seconds later. loadData's Volley
 * callbacks either fill items and call setupList or call showError. A long press only asks for
 * write-storage permission on API 23 and later, and the result is only logged or shown in a toast.
 * When AdBuddiz fails to show an ad, showVungleAd plays a loaded Vungle ad for adPlacement
 * instead.
 */
package com.tormezo.kbuild;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tormezo.kbuild.adapter.DownloadAdapter;
import com.tormezo.kbuild.utils.DownloadItem;
import com.tormezo.kbuild.utils.FirebaseScreenLogger;
import com.tormezo.kbuild.utils.GoogleAnalyticsLogger;
import com.tormezo.kbuild.utils.RecyclerClickListener;
import com.tormezo.kbuild.utils.RecyclerTouchListener;
import com.tormezo.kbuild.utils.SpacingItemDecoration;
import com.tormezo.kbuild.utils.Throttle;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list, the error view and the spinner share one screen, and loadData, setupList and showError
 * switch between them by visibility.
 */
public class OtherBeltActivity extends AppCompatActivity {

    DownloadAdapter adapter;
    VunglePub vunglePub = VunglePub.getInstance();
    /**
     * Empty until onCreate reads the Vungle id from resources; vunglePub.loadAd and showVungleAd
     * both use it.
     */
    String adPlacement = "";
    /**
     * Built once from Throttle.baseUrl when the activity object is constructed, so a later change
     * to baseUrl does not reach this screen.
     */
    String listUrl = Throttle.baseUrl + "app-android/listandroid";
    /**
     * The tap handler reads this field, so it indexes whichever list loadData last assigned and
     * filled.
     */
    List<DownloadItem> items = new ArrayList<DownloadItem>();
    RelativeLayout backLayout;
    RecyclerView recyclerView;
    RelativeLayout errorLayout;
    ProgressBar progressBar;
    /**
     * Both handlers and tasks are created in onCreate; onBackPressed and onDestroy remove the
     * tasks and rely on them being set by then.
     */
    private Runnable idleTask, adbuddizTask;
    private Handler idleHandler, adbuddizHandler;
    AdView adView;
    RequestQueue requestQueue;

    /**
     * Opens url in a Custom Tab with the primary colour and the back icon, sliding in from the
     * left and out to the right.
     */
    private void openCustomTab(String url){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_back));
        int color = getResources().getColor(R.color.colorPrimary);
        builder.setToolbarColor(color);
        builder.setStartAnimations(this, R.anim.trans_left_in, R.anim.trans_left_out);
        builder.setExitAnimations(this, R.anim.trans_right_in, R.anim.trans_right_out);
        // Built after the settings, which only reach the tab through build().
        CustomTabsIntent intent = builder.build();
        // Pins the intent to Chrome's package, so no other browser or chooser handles the URL.
        intent.intent.setPackage("com.android.chrome");
        // NO_HISTORY keeps the tab off the back stack once the user leaves it; NEW_TASK lets it
        // start in its own task.
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.launchUrl(this,  Uri.parse(url));
    }

    /**
     * Reached only from loadData's success path, after items holds every parsed entry, so the new
     * adapter shows the complete list at once.
     */
    private void setupList() {
        progressBar.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        adapter = new DownloadAdapter(this, items);
        recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        Log.i("Data download", "_" + items.size());

        // A tap opens the entry's link; a long press does not download anything and only checks
        // the storage permission.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(
                getApplicationContext(),
                recyclerView,
                new RecyclerClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes items, whose downloadUrl field holds the entry's
                        // "download" value.
                        openCustomTab(items.get(position).downloadUrl);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        checkStoragePermission();
                    }
                }
        ));
    }

    /**
     * Below API 23 permissions are granted at install, so nothing is checked; on 23 and later the
     * request is made only when the permission is missing.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (hasStoragePermission()) {
                return;
            }
            requestStoragePermission();
        }
    }

    private boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 1 is the value onRequestPermissionsResult switches on.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Shows the spinner, empties items and sends one request. Success fills items and calls
     * setupList; a network error or a malformed response calls showError.
     */
    private void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        // A fresh list, so only entries from this response are shown.
        items = new ArrayList<>();
        JsonArrayRequest request = new JsonArrayRequest(listUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // An empty array leaves items empty and still calls setupList, so the
                            // user sees an empty list rather than the error view.
                            for (int i = 0; i < response.length(); i++) {
                                DownloadItem item = new DownloadItem();
                                // Each element must be an object holding all five string keys.
                                // Anything else throws JSONException, which skips setupList and
                                // shows the error view instead.
                                JSONObject object = response.getJSONObject(i);
                                item.title = object.getString("name_app");
                                item.downloadUrl = object.getString("download");
                                item.date = object.getString("date_update");
                                item.version = object.getString("version");
                                item.imageUrl = object.getString("photo");

                                items.add(item);
                            }

                            setupList();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError();
                        }
                        // Runs after both the success path and the JSONException path.
                        Log.i("DATA", "" + response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error Ya", "Error aye: " + error.getMessage());
                showError();
            }
        });

        // A new request queue is created on every call; onDestroy stops the last one.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    /**
     * Shows the error view in place of the spinner; tapping it only hides it again and does not
     * reload.
     */
    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorLayout.setVisibility(View.GONE);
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
                // A failed AdBuddiz show is replaced at once by a Vungle attempt.
                showVungleAd();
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
     * Cancels the pending AdBuddiz and idle tasks before leaving, so neither runs after the screen
     * is gone, then plays the right-slide exit animation.
     */
    @Override
    public void onBackPressed() {
        adbuddizHandler.removeCallbacks(adbuddizTask);
        idleHandler.removeCallbacks(idleTask);
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_henshin_belt_file);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        errorLayout = (RelativeLayout) findViewById(R.id.rl_error);
        errorLayout.setVisibility(View.GONE);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        items = new ArrayList<>();

        // Volley delivers the response on the main thread, so the callbacks run after onCreate has
        // finished and all views are bound.
        loadData();

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        GoogleAnalyticsLogger.logScreen(this, getResources().getString(R.string.loc_download));
        FirebaseScreenLogger.logScreen(this, getResources().getString(R.string.loc_download));
        setupBanner();

        idleHandler = new Handler();
        idleTask = new Runnable() {
            @Override
            public void run() {
            }
        };
        adbuddizHandler = new Handler();
        adbuddizTask = new Runnable() {
            @Override
            public void run() {
                initAdBuddiz();
            }
        };

        // 1000*25 = 25 seconds after creation, AdBuddiz is set up and asked to show an ad.
        adbuddizHandler.postDelayed(adbuddizTask, 1000*25);
        // Set in onCreate, so it holds the Vungle id before the delayed AdBuddiz task can fall
        // back to Vungle.
        adPlacement = getResources().getString(R.string.vungle_id);
        vunglePub.loadAd(adPlacement);
    }

    /**
     * Stops the Volley queue, cancels the delayed tasks and releases the AdBuddiz and banner
     * resources tied to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
        // Left by any way, the pending AdBuddiz setup is removed, as onBackPressed does.
        adbuddizHandler.removeCallbacks(adbuddizTask);
        idleHandler.removeCallbacks(idleTask);
        AdBuddiz.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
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
     * Only request code 1, from requestStoragePermission, is handled; an empty grantResults, which
     * a cancelled request gives, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("Permissions Result", "Permission granted now you can read the storage");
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
