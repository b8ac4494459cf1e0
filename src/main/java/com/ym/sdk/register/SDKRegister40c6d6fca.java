/*
 * Registers XMPayApp as the application component and XMPayUser as the user component by fully
 * qualified class name, each with level 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister40c6d6fca extends AbstractRegisterRouter {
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
        return "com.ym.sdk.xmpay.XMPayApp";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.xmpay.XMPayUser";
    }

}
