/*
 * Application subclass whose startup hook initializes KingNetSdk's Adjust integration.
 */
package com.yt.main;

import android.app.Application;

import vt.app.common.KingNetSdk;

public class APPAplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        KingNetSdk.initAdjust(this);
    }
}
