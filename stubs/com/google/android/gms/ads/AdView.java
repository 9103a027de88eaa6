// Stand-in for the AdMob SDK's AdView banner: no ad network here; it stays empty and only reports
// each load to its listener, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The listener is read when the post runs, so one set just after this call still hears it. */
    public void loadAd(AdRequest request) {
        main.post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }

    /** No ad refresh runs here, so there is nothing to resume. */
    public void resume() {}

    /** No ad refresh runs here, so there is nothing to pause. */
    public void pause() {}

    /** Drops a load report not yet delivered. */
    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
