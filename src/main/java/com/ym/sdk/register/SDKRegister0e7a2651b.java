/*
 * Registers TouTiaoStatistics by fully qualified class name as the statistics component, with a
 * statistics level of 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister0e7a2651b extends AbstractRegisterRouter {
    @Override
    public Integer getStatsLevel() {
        return 50;
    }

    @Override
    public String getStats() {
        return "com.ym.sdk.toutiaotj.TouTiaoStatistics";
    }

}
