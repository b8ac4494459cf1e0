package com.xm.newcmysdk.ad.na;

import android.content.Context;
import android.util.Log;

import com.ym.sdk.YMSDK;

/**
 * Stand-in for the holder of the CSJ ad SDK, which is not in this source: init records and logs
 * the set-up with the CSJAppID param.
 */
public class TTAdManagerHolder {
    /** The app id of the last set-up, null before one. */
    public static String initAppId;

    public static void init(Context context) {
        initAppId = YMSDK.getParams("CSJAppID");
        Log.d("TTAdManagerHolder", "CSJ SDK set up for " + context.getPackageName() + ", app id " + initAppId);
    }
}
