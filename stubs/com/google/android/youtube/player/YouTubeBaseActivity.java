// Stand-in for the YouTube Android Player API's YouTubeBaseActivity: the activity a player view
// lives in; the stand-in player needs no lifecycle help, so it adds nothing to Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {}
