// Stand-in for the YouTube Android Player API's YouTubePlayerView: no video can play here; the
// player starts at once and shows the id of the last video loaded as its text.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        YouTubePlayer player = videoId -> setText(videoId);
        listener.onInitializationSuccess(this, player, false);
    }
}
