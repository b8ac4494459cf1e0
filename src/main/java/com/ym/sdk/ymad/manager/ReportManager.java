/*
 * Sends one setup statistics event, with the channel description as label and the device model
 * joined to the Android release as value; for example, model X on release 12 gives X_12.
 */
package com.ym.sdk.ymad.manager;

import android.app.Activity;
import android.os.Build;

import com.ym.sdk.plugins.YMStats;

public class ReportManager {
    private static final ReportManager instance = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return instance;
    }

    public void cbSetUp(Activity activity, String variantDesc) {
        YMStats.getInstance().reportEvent("AS", "SETUP", variantDesc, Build.MODEL + "_" + Build.VERSION.RELEASE);
    }
}
