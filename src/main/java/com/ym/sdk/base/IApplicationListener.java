package com.ym.sdk.base;

import android.content.Context;
import android.content.res.Configuration;

/**
 * An application plug-in: YMApplication forwards its own start and configuration calls to it.
 */
public interface IApplicationListener {
    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);
}
