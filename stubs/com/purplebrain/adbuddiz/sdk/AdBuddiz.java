// Stand-in for the AdBuddiz SDK: no ad network here; caching succeeds at once and a cached ad,
// when shown, shows nothing and hides at once. Delegate calls are posted on the main looper and
// go to the delegate set when they run.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdBuddiz {
    private static AdBuddizLogLevel logLevel = AdBuddizLogLevel.Error;
    private static String publisherKey;
    private static AdBuddizDelegate delegate;
    private static boolean cached;

    private AdBuddiz() {}

    public static void setLogLevel(AdBuddizLogLevel level) {
        logLevel = level;
    }

    public static void setPublisherKey(String key) {
        publisherKey = key;
    }

    public static void setDelegate(AdBuddizDelegate d) {
        delegate = d;
    }

    public static void cacheAds(Activity activity) {
        cached = true;
        log(AdBuddizLogLevel.Info, "ad cached");
        post(() -> delegate.didCacheAd());
    }

    public static boolean isReadyToShowAd(Activity activity) {
        return cached;
    }

    public static void showAd(Activity activity) {
        AdBuddizError error = publisherKey == null ? AdBuddizError.MISSING_PUBLISHER_KEY
                : !cached ? AdBuddizError.NO_AD_CACHED : null;
        if (error != null) {
            log(AdBuddizLogLevel.Error, "cannot show ad: " + error);
            post(() -> delegate.didFailToShowAd(error));
            return;
        }
        cached = false;
        log(AdBuddizLogLevel.Info, "ad shown and hidden");
        post(() -> {
            delegate.didShowAd();
            delegate.didHideAd();
        });
    }

    /** Forgets the delegate, so a finished activity is not called back. */
    public static void onDestroy() {
        delegate = null;
    }

    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (delegate != null) call.run();
        });
    }

    private static void log(AdBuddizLogLevel level, String message) {
        if (level.ordinal() >= logLevel.ordinal()) Log.i("AdBuddiz", message);
    }
}
