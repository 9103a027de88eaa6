// Stand-in for the AdMob SDK's InterstitialAd: no ad network here; an ad loads at once and, when
// shown, shows nothing and closes at once. Callbacks are posted on the main looper, like the SDK's.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Becomes loaded, then tells the listener, on the main looper. */
    public void loadAd(AdRequest request) {
        if (adUnitId == null) throw new IllegalStateException("setAdUnitId must come before loadAd");
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Uses up a loaded ad: the listener sees it open and close. Without a loaded ad it does nothing. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
