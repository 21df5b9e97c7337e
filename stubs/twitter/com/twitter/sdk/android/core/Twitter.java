// Stand-in for Twitter Kit's Twitter entry point: initialize only records the config.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {
    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        Log.i("Twitter", "initialize");
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
