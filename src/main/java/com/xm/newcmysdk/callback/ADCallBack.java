package com.xm.newcmysdk.callback;

/**
 * Listener for an ad's events; each does nothing until overridden.
 */
public class ADCallBack {
    public void adStatistics(String category, String action, String label, String value) {
    }

    public void postBackADS(String showSplashId, boolean isOnline) {
    }

    public void skipGame() {
    }

    public void rewardFailed() {
    }

    public void getReward() {
    }
}
