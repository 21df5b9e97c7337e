// Stand-in for the Adjust SDK's Adjust entry point. Nothing is sent: onCreate stores the
// config, and tracked events are logged and kept in a static list (getTrackedEvents).
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static final List<AdjustEvent> EVENTS = new ArrayList<>();
    private static volatile AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "onCreate " + (adjustConfig == null ? null : adjustConfig.environment));
    }

    public static AdjustConfig getConfig() {
        return config;
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + (event == null ? null : event.getEventToken()));
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }

    public static List<AdjustEvent> getTrackedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Forgets the config and the tracked events (for tests). */
    public static void reset() {
        config = null;
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
