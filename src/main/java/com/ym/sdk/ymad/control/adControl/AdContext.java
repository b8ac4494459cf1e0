package com.ym.sdk.ymad.control.adControl;

import android.app.Activity;
import android.view.ViewGroup;

import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.localad.vivo.VIVOAdControl;
import com.ym.sdk.ymad.utils.Constants;

/**
 * Hands the ads to the ad control of the channel: the vivo one for a vivo channel. The other
 * channels' ad code is not in this app, so they get none: their splash goes straight on and a
 * reward video reports no reward.
 */
public class AdContext {
    private static final AdContext instance = new AdContext();
    private final VIVOAdControl vivoAdControl = new VIVOAdControl();
    private VIVOAdControl adControl;

    private AdContext() {
    }

    public static AdContext getInstance() {
        return instance;
    }

    public void changeAdControl(String ydk, String variantDesc) {
        adControl = variantDesc.contains(Constants.DESC_VIVO) ? vivoAdControl : null;
        LogUtil.e(Constants.TAG, "ad control for " + variantDesc + " (ydk " + ydk + "): "
                + (adControl == null ? "none" : "vivo"));
    }

    public void init(Activity activity) {
        if (adControl != null) {
            adControl.init(activity);
        }
    }

    public void showAd(Activity activity, String adType, String adSpot) {
        if (adControl != null) {
            adControl.showAd(activity, adType, adSpot);
        } else if (Constants.AD_TYPE_REWARD_VIDEO.equals(adType)) {
            YMSDK.getInstance().onResult(11, "");
        }
    }

    public void showSplashAd(Activity activity, ViewGroup container, ADCallBack callBack) {
        if (adControl != null) {
            adControl.showSplashAd(activity, container, callBack);
        } else {
            callBack.skipGame();
        }
    }
}
