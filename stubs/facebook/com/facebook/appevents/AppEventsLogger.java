// Stand-in for the Facebook SDK's AppEventsLogger. Events are not sent: they are logged with
// android.util.Log and kept in a static list that getLoggedEvents() reads back.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";
    private static final List<Event> EVENTS = new ArrayList<>();

    private AppEventsLogger() {
    }

    /**
     * The context is ignored, unlike the SDK, which reads the app id through it; all loggers share
     * one static list.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, "logEvent " + eventName + " " + parameters);
        synchronized (EVENTS) {
            EVENTS.add(new Event(eventName, parameters == null ? null : new Bundle(parameters)));
        }
    }

    public static List<Event> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearLoggedEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }

    public static final class Event {
        public final String name;
        public final Bundle parameters;

        Event(String name, Bundle parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }
}
