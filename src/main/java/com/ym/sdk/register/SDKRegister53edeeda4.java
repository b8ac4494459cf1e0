/*
 * Registers AllotUser, AllotPay and AllotStats by fully qualified class name for the user, pay and
 * statistics roles. All three level getters here return 0, not the 50 used by the other
 * registrations.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister53edeeda4 extends AbstractRegisterRouter {
    @Override
    public Integer getUserLevel() {
        return 0;
    }

    @Override
    public Integer getPayLevel() {
        return 0;
    }

    @Override
    public Integer getStatsLevel() {
        return 0;
    }

    @Override
    public String getPay() {
        return "com.ym.sdk.allot.AllotPay";
    }

    @Override
    public String getStats() {
        return "com.ym.sdk.allot.AllotStats";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.allot.AllotUser";
    }

}
