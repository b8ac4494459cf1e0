/*
 * Maps the game's ad types onto three vivo ad objects, each created once with this control. init
 * only prepares the reward video with its id. The splash is set up again on each showSplashAd,
 * with the app name and a fixed description. CPAD and NativeStartAD both show the native ad. While
 * a reward video plays, Constants.playingState is true, and either outcome clears it before the
 * game gets code 10 or 11.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.view.ViewGroup;

import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.R;
import com.ym.sdk.ymad.utils.Constants;

/**
 * The vivo channel's ads: the splash, the native ad (for CPAD and NativeStartAD) and the reward
 * video, whose result goes to the game (10 granted, 11 not).
 */
public class VIVOAdControl {
    private static final String SPLASH_DESC = "休闲益智，轻松一刻";
    private final VIVOSplashAd splashAd = new VIVOSplashAd();
    private final VIVONativeAd nativeAd = new VIVONativeAd();
    private final VIVORewardVideoAd rewardVideoAd = new VIVORewardVideoAd();

    public void init(Activity activity) {
        rewardVideoAd.init(activity, Constants.VIVO_REWARD_ID);
    }

    public void showSplashAd(Activity activity, ViewGroup container, ADCallBack callBack) {
        splashAd.init(activity, callBack, Constants.VIVO_SPLASH_ID,
                activity.getString(R.string.app_name), SPLASH_DESC);
    }

    public void showAd(Activity activity, String adType, String adSpot) {
        switch (adType) {
            case Constants.AD_TYPE_REWARD_VIDEO:
                // Set before the ad shows, so the flag covers the whole play; both callbacks below
                // clear it before reporting.
                Constants.playingState = true;
                rewardVideoAd.showAd(new ADCallBack() {
                    @Override
                    public void getReward() {
                        Constants.playingState = false;
                        YMSDK.getInstance().onResult(10, "");
                    }

                    @Override
                    public void rewardFailed() {
                        Constants.playingState = false;
                        YMSDK.getInstance().onResult(11, "");
                    }
                });
                break;
            case Constants.AD_TYPE_CPAD:
            case Constants.AD_TYPE_NATIVE_START:
                nativeAd.showNative(activity, Constants.VIVO_NATIVE_ID);
                break;
            // Any other type shows nothing and sends the game no result.
            default:
                LogUtil.e(Constants.TAG, "no vivo ad for " + adType + " at " + adSpot);
                break;
        }
    }
}
