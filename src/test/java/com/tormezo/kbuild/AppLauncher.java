/*
 * Starts the app under the test runner and prints what its launch screen shows; there is no
 * assertion, so it is run by hand. It starts the app's content providers and a StudioApiServer on
 * a free port, and points Throttle.baseUrl at that server before HomeActivity is built, so that
 * requests made while the screen starts go to it. It then moves the main looper and real time
 * forward together for about three seconds. After that it prints the visible view tree and any
 * alert dialog still showing to standard output, and stops the server.
 */
package com.tormezo.kbuild;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormezo.kbuild.utils.Throttle;
import com.tormezo.studio.StudioApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start (Robolectric is this app's host here): runs the studio web API stand-in on this
 * machine, opens the launcher activity, lets the main looper run and prints what the screen shows.
 * Run with: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Paused, the choreographer runs frame callbacks only as the looper clock moves, and here
        // that clock is moved only by the idleFor calls below.
        ShadowChoreographer.setPaused(true);
        Screens.startProviders(RuntimeEnvironment.getApplication());
        // Port 0 asks the system for any free port, and baseUrl() reports the one actually bound.
        StudioApiServer server = StudioApiServer.start(0);
        Throttle.baseUrl = server.baseUrl();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Sixty rounds of 50 ms, about three seconds in all. idleFor moves the looper's clock, and
        // the real sleep gives threads outside the looper, such as the server's, wall time to
        // answer.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        // The isShowing check leaves out dialogs that were shown and then closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / "
                        + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        server.stop();
    }

    /**
     * Walks the tree depth first and indents each level by two more spaces. A view that is not
     * VISIBLE is skipped with all its children. A visible view is printed only if it has an id or
     * is a TextView, but its children are walked either way.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
