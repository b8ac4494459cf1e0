/*
 * Drives a vivo rewarded video: init builds the VivoVideoAd with this object as listener, showAd
 * stores the callback and starts a load, and onAdLoad plays the video after a 200 ms delay.
 * Closing after completion calls getReward. An early close and every load, playback, network,
 * frequency or request-limit error call rewardFailed. init must run before showAd, and showAd must
 * run before any listener callback, because both depend on fields they set.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

/**
 * vivo 激励视频广告
 */
final class VIVORewardVideoAd implements VideoAdListener {

    private static final String TAG = Constants.TAG + ":VIVO-reward";

    // 激励广告对象
    private VivoVideoAd mVideoAd;

    private Activity mActivity;

    private ADCallBack callBack;

    public void init(Activity activity, String adId) {
        Log.e(TAG, "VIVO Reward init id = " + adId);


        mActivity = activity;

        //开启硬件加速
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        VideoAdParams.Builder builder = new VideoAdParams.Builder(adId);
        mVideoAd = new VivoVideoAd(mActivity, builder.build(), VIVORewardVideoAd.this);
    }

    public void showAd(ADCallBack callBack) {
        Log.e(TAG, "loadAd: ");
        // Replaced on every call, so only the latest caller hears the result.
        this.callBack = callBack;
        mVideoAd.loadAd();
    }

    private void playVideoAd() {
        if (mVideoAd != null) {
            mVideoAd.showAd(mActivity);
        } else {
            Log.d(TAG, "本地没有 vivo 激励广告");
        }
    }

    // ------ 以下方法为 广告监听回调 ----------

    @Override
    public void onAdLoad() {
        LogUtil.e(TAG, "广告请求成功");
        // Playback is posted through UIHandler with a 200 ms delay instead of starting inside the
        // load callback.
        UIHandler.delayRunnable(new Runnable() {
            @Override
            public void run() {
                playVideoAd();
            }
        }, 200);
    }

    @Override
    public void onAdFailed(String msg) {
        LogUtil.e(TAG, "广告请求失败" + msg);
        callBack.rewardFailed();
    }

    @Override
    public void onVideoStart() {
        LogUtil.e(TAG, "视频开始播放!");
    }

    @Override
    public void onVideoCompletion() {
        LogUtil.e(TAG, "视频播放完成!");
    }

    @Override
    public void onVideoClose(int playTime) {
        //用户中断播放：不发放奖励
        LogUtil.e(TAG, "视频播放被用户中断!" + playTime);
        // playTime is only logged; any close before completion counts as failure.
        callBack.rewardFailed();
    }

    @Override
    public void onVideoCloseAfterComplete() {
        //media播放完成回到游戏界面：发放奖励
        LogUtil.e(TAG, "视频播放完成回到游戏界面, 开始发放奖励!");
        callBack.getReward();
    }


    @Override
    public void onVideoError(String msg) {
        //media播放失败
        LogUtil.e(TAG, "视频播放错误!" + msg);

        callBack.rewardFailed();
    }

    @Override
    public void onFrequency() {
        LogUtil.e(TAG, "广告请求过于频繁!");
        callBack.rewardFailed();
    }

    @Override
    public void onNetError(String msg) {
        LogUtil.e(TAG, "网络错误！" + msg);
        callBack.rewardFailed();
    }

    @Override
    public void onRequestLimit() {
        LogUtil.e(TAG, "广告请求限制！");
        callBack.rewardFailed();
    }
}
