package com.ym.sdk.ymad.control.cmyControl;

import android.app.Activity;

import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.connector.InitAD;
import com.xm.newcmysdk.init.CSJInit;
import com.xm.newcmysdk.init.GDTInit;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.callback.AdDataCallback;
import com.ym.sdk.ymad.utils.Constants;

/**
 * The ad plug-in's way to CMY: the positioning answer for a channel and the ad SDK set-up.
 */
public class CMYContext {
    private static final CMYContext instance = new CMYContext();
    private String channel = "";
    private boolean adSDKInitialized;

    private CMYContext() {
    }

    public static CMYContext getInstance() {
        return instance;
    }

    public void changeCMYContext(String variantDesc) {
        channel = variantDesc;
    }

    public void loadCMY(Activity activity, AdDataCallback callback) {
        CMY.Companion.getInstance().positioning(channel, callback::onPositioningCallBack);
    }

    /**
     * Sets up each ad SDK of this app, once.
     */
    public void initCMYAdSDK(Activity activity, String ydk) {
        if (adSDKInitialized) {
            return;
        }
        adSDKInitialized = true;
        LogUtil.e(Constants.TAG, "initCMYAdSDK, ydk = " + ydk);
        for (InitAD initAD : new InitAD[]{new CSJInit(), new GDTInit()}) {
            initAD.init(activity);
        }
    }
}
