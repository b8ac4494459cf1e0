/*
 * Loads and shows a vivo splash ad and reports the outcome through an ADCallBack. init needs at
 * least three strings (slot ID, app name, app description). It builds the request with a 3-second
 * fetch timeout and an orientation that matches the activity, then starts loading. Dismissal and a
 * missing ad both call skipGame, and a successful display calls postBackADS.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

/**
 * vivo 开屏广告
 */
final class VIVOSplashAd implements SplashAdListener {

    private static final String TAG = Constants.TAG + ":VIVO-splash";

    private ADCallBack adCallBack;
    private VivoSplashAd mSplashAd;

    // id[0] 广告位ID，id[1] 应用名称，id[2] 应用描述
    public void init(Activity activity, ADCallBack adCallBack, String... id) {
        Log.e(TAG, "VIVO Splash init id = " + id[0]);
        this.adCallBack = adCallBack;

        SplashAdParams.Builder builder = new SplashAdParams.Builder(id[0]);
        builder.setFetchTimeout(3000);  //设置广告超时时间
        builder.setAppTitle(id[1]);     //设置应用名称
        builder.setAppDesc(id[2]);      //设置应用描述

        int orientation = activity.getRequestedOrientation();
        // Only SCREEN_ORIENTATION_LANDSCAPE maps to 2; portrait, sensor landscape, unspecified and
        // every other value map to 1.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            builder.setSplashOrientation(2);
        } else {
            builder.setSplashOrientation(1);
        }

        mSplashAd = new VivoSplashAd(activity, this, builder.build());
        mSplashAd.loadAd();
    }

    // ------ 以下方法为 广告监听回调 ----------

    @Override
    public void onADDismissed() {
        LogUtil.e(TAG, "广告消失");
        adCallBack.skipGame();
    }

    @Override
    public void onNoAD(AdError adError) {
        int errorCode = adError.getErrorCode();
        LogUtil.e(TAG, "没有广告 " + errorCode);
        // A failed load is handled the same way as a dismissal, so the game continues either way.
        adCallBack.skipGame();
    }

    @Override
    public void onADPresent() {
        LogUtil.e(TAG, "开屏广告展示成功");
        adCallBack.postBackADS("", false);
    }

    @Override
    public void onADClicked() {
        LogUtil.e(TAG, "开屏广告被点击");
    }
}
