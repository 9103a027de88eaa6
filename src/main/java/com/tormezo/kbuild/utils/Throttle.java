/*
 * Global flag that startCooldown clears and then sets again after a random delay.
 */
package com.tormezo.kbuild.utils;

import android.os.Handler;

import java.util.Random;

public class Throttle {

    public static String prefName = "exaid_pref";
    public static String gameStartKey = "game_start";

    public static String baseUrl = "http://studio.example/streaming_toku/web/";
    public static Boolean enabled = true;

    public static void startCooldown() {

        enabled = false;
        // nextInt(75000) yields 0 to 74999, so the delay falls between 15000 and 89999 ms.
        int cooldown = new Random().nextInt(75000) + 15000;

        // new Handler() binds to the calling thread's Looper, so startCooldown must be called from
        // a looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enabled = true;
            }
        }, cooldown);

    }
}
