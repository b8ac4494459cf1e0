package com.ym.sdk.plugins;

import com.ym.sdk.utils.LogUtil;

/**
 * Statistics entry point. The statistics modules that the registers name are not in this source,
 * so each event is logged.
 */
public class YMStats {
    private static final YMStats instance = new YMStats();

    public static YMStats getInstance() {
        return instance;
    }

    public void reportEvent(String category, String action, String label, String value) {
        LogUtil.d("YMStats", category + " / " + action + " / " + label + " / " + value);
    }
}
