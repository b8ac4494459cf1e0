package com.ym.sdk.router;

/**
 * A plug-in register: names the plug-in classes of one module, each with its level. A getter that
 * a register does not override names nothing.
 */
public abstract class AbstractRegisterRouter {
    public Integer getAppLevel() {
        return null;
    }

    public Integer getUserLevel() {
        return null;
    }

    public Integer getPayLevel() {
        return null;
    }

    public Integer getStatsLevel() {
        return null;
    }

    public String getApp() {
        return null;
    }

    public String getUser() {
        return null;
    }

    public String getPay() {
        return null;
    }

    public String getStats() {
        return null;
    }
}
