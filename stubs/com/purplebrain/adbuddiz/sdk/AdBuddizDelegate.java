// Stand-in for the AdBuddiz SDK's AdBuddizDelegate: the ad events AdBuddiz reports to the app.
package com.purplebrain.adbuddiz.sdk;

public interface AdBuddizDelegate {
    void didCacheAd();

    void didShowAd();

    /** Never called here: no ad is drawn, so none can be clicked. */
    void didClick();

    void didHideAd();

    void didFailToShowAd(AdBuddizError error);
}
