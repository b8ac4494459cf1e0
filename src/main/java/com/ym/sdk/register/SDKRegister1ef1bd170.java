/*
 * Registers three small-program classes by fully qualified class name:
 * SmallProgramProxyApplication for the application role, SmallProgramStatistics for statistics and
 * SmallProgramUser for the user role. Each role gets level 50 from its matching level getter.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister1ef1bd170 extends AbstractRegisterRouter {
    @Override
    public Integer getStatsLevel() {
        return 50;
    }

    @Override
    public Integer getAppLevel() {
        return 50;
    }

    @Override
    public Integer getUserLevel() {
        return 50;
    }


    @Override
    public String getApp() {
        return "com.xm.smallprogram.SmallProgramProxyApplication";
    }

    @Override
    public String getStats() {
        return "com.xm.smallprogram.SmallProgramStatistics";
    }

    @Override
    public String getUser() {
        return "com.xm.smallprogram.SmallProgramUser";
    }


}
