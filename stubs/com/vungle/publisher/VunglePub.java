// Stand-in for the Vungle SDK's VunglePub: no ad network here; a loaded placement is playable at
// once and playing it shows nothing and uses it up.
package com.vungle.publisher;

import java.util.HashSet;
import java.util.Set;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    private final AdConfig globalAdConfig = new AdConfig();
    private final Set<String> playable = new HashSet<String>();

    private VunglePub() {}

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    public void loadAd(String placementId) {
        playable.add(placementId);
    }

    public boolean isAdPlayable(String placementId) {
        return playable.contains(placementId);
    }

    public void playAd(String placementId, AdConfig config) {
        playable.remove(placementId);
    }

    /** No ad plays in the background here, so there is nothing to pause. */
    public void onPause() {}

    public void onResume() {}
}
