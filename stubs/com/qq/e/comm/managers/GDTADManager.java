package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the GDT ad SDK's manager: initWith records and logs the set-up.
 */
public class GDTADManager {
    private static final GDTADManager instance = new GDTADManager();

    /** The app id of the last set-up, null before one. */
    public String initAppId;

    public static GDTADManager getInstance() {
        return instance;
    }

    public boolean initWith(Context context, String appId) {
        initAppId = appId;
        Log.d("GDTADManager", "GDT SDK set up for " + context.getPackageName() + ", app id " + appId);
        return true;
    }
}
