/*
 * Application subclass that exposes itself through a static getInstance, set in onCreate. It
 * lazily builds one Google Analytics Tracker per TrackerType and caches it in a map, so repeated
 * calls return the same tracker. post forwards an event to eventBus only when that bus is
 * non-null.
 */
package com.tormezo.kbuild.utils;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.tormezo.kbuild.R;

import java.util.HashMap;

public class AppController extends Application{

	public static final String TAG = AppController.class
    .getSimpleName();


	public static int counter = 0;
	/**
	 * Stays null until onCreate has run.
	 */
	private static AppController instance;
	private EventBus eventBus;

	public static synchronized AppController getInstance() {
		return instance;
	}

	public enum TrackerType {
		APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
	};

	HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

	/**
	 * Synchronized so concurrent first calls cannot create two trackers for one type; the first
	 * call creates and stores, and later calls read the map.
	 */
	public synchronized Tracker getTracker(TrackerType trackerId) {
		if (!trackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t;
			// APP_TRACKER and the final else branch build from XML configs, while GLOBAL_TRACKER
			// builds from a tracking id string.
			if (trackerId == TrackerType.APP_TRACKER) {
				t = analytics.newTracker(R.xml.global_tracker);

			} else if (trackerId == TrackerType.GLOBAL_TRACKER) {

					t = analytics.newTracker("UA-XXXXXXXX-X");

			} else {
					t = analytics.newTracker(R.xml.ecommerce_tracker);
			}

			trackers.put(trackerId, t);

		}
		return trackers.get(trackerId);
	}


	public void post(Object event) {
		// With no bus set, posting does nothing instead of throwing.
		if (eventBus != null) {
			this.eventBus.post(event);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

	}




}
