/*
 * Registers AdApplication and AdUser from this package by fully qualified class name as the
 * application and user components, each at level 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister1459dff8e extends AbstractRegisterRouter {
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
        return "com.ym.sdk.ymad.AdApplication";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.ymad.AdUser";
    }

}
