/*
 * A splash screen that waits for two signals before starting a splash ad inside
 * na_splash_container: the requestPermissionAfter hook, and the CMY data callback that delivers
 * ydk. Once both have arrived, it arms a 6-second timeout, initialises the ad SDK and renders the
 * ad. The game activity named by the HEALTH_CLASS string resource then opens on either the ad's
 * skip callback or the timeout, whichever comes first. The static waitHandler also acts as a flag:
 * startGameActivity sets it to null, so any later call returns early.
 */
package com.ym.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.splash.BaseSplashActivity;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.callback.AdDataCallback;
import com.ym.sdk.ymad.control.adControl.AdContext;
import com.ym.sdk.ymad.control.cmyControl.CMYContext;
import com.ym.sdk.ymad.manager.LianyunSDKManager;
import com.ym.sdk.ymad.utils.Constants;

public class SplashActivity extends BaseSplashActivity implements Handler.Callback {

    private static final String TAG = Constants.TAG;
    private FrameLayout naFrameLayout;

    /**
     * Replaced by a handler bound to this activity once the ad starts; after startGameActivity
     * sets it to null, that method returns early.
     */
    private static Handler waitHandler = new Handler(Looper.getMainLooper());
    /**
     * Used both as the message code and as the delay in milliseconds.
     */
    private static final int WAIT_TIME_OUT = 6000;


    /**
     * 开屏广告需调用两次showSplashAd后才展示
     */
    private int adCondition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void requestPermissionResultCallback(boolean isRefuse) {
    }

    /**
     * Sets up the layout and requests CMY data; the data callback is one of the two triggers for
     * showSplashAd.
     */
    @Override
    public void requestPermissionBefore() {
        //初始化Splash页面
        bindView();
        // 加载常用数据
        loadCMYData();
    }

    @Override
    public void requestPermissionAfter() {
        showSplashAd();
    }

    /**
     * 绑定视图
     */
    private void bindView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout and view id are looked up by name at runtime, so renaming activity_splash or
        // na_splash_container in resources gives no build error; getIdentifier returns 0 for a
        // name it cannot find.
        setContentView(getResources().getIdentifier("activity_splash", "layout",
                getPackageName()));

        //开屏广告容器
        naFrameLayout = findViewById(getResources().getIdentifier("na_splash_container", "id",
                getPackageName()));
    }

    /**
     * 加载CMY数据
     */
    private void loadCMYData() {
        CMYContext.getInstance().changeCMYContext(Constants.variantDesc);
        CMYContext.getInstance().loadCMY(SplashActivity.this, new AdDataCallback() {
            @Override
            public void onPositioningCallBack(String ydk) {
                LogUtil.e("ydk = " + ydk);
                // ydk is stored in YMSDK before showSplashAd, because the SDK init and the ad
                // control both read YMSDK.ydk.
                YMSDK.ydk = ydk;
                showSplashAd();
                //初始化联运SDK
                initLianyunSDK(SplashActivity.this, Constants.variantDesc, YMSDK.ydk);
            }
        });
    }
    /**
     * 展示广告
     */
    private void showSplashAd() {
        // Example: requestPermissionAfter raises the count to 1 and the ydk callback raises it to
        // 2, and only then does the ad start; the reverse order gives the same result.
        adCondition++;
        Log.e("TAG", "adCondition: " + adCondition);
        if (adCondition >= 2) {
            // 超时消息需由本页的handleMessage处理
            waitHandler = new Handler(getMainLooper(), this);
            // Unless an ad callback cancels it, this message opens the game after 6000 ms.
            waitHandler.sendEmptyMessageDelayed(WAIT_TIME_OUT, WAIT_TIME_OUT);
            CMYContext.getInstance().initCMYAdSDK(SplashActivity.this, YMSDK.ydk);
            // runOnUiThread runs the render immediately when already on the main thread, and
            // otherwise posts it there.
            runOnUiThread(this::renderSplashAd);
        }

    }

    /**
     * 渲染开屏广告
     */
    private void renderSplashAd() {
        naFrameLayout.setVisibility(View.VISIBLE);
        // The ad control is chosen from the current ydk and variant before the splash ad is
        // requested.
        AdContext.getInstance().changeAdControl(YMSDK.ydk, Constants.variantDesc);
        AdContext.getInstance().showSplashAd(SplashActivity.this, naFrameLayout, new ADCallBack() {
            @Override
            public void adStatistics(String category, String action, String label, String value) {
                super.adStatistics(category, action, label, value);
                YMStats.getInstance().reportEvent(category, action, label, value);
            }

            @Override
            public void postBackADS(String showSplashId, boolean isOnline) {
                super.postBackADS(showSplashId, isOnline);
                // An ad reporting back cancels the 6-second fallback, so from here the game opens
                // only through skipGame.
                if (waitHandler != null) {
                    waitHandler.removeCallbacksAndMessages(null);
                }
                Constants.showSplashId = showSplashId;
                // idType is set only in the online case and is not reset here.
                if (isOnline) {
                    Constants.idType = "Online";
                }
            }

            @Override
            public void skipGame() {
                super.skipGame();
                LogUtil.e(TAG, "跳过开屏广告");
                startGameActivity();
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case WAIT_TIME_OUT:
                startGameActivity();
                break;
            default:
                break;
        }
        // Returning false passes the message on to the Handler's own handleMessage, which does
        // nothing for a plain Handler.
        return false;
    }
    /**
     * 处理物理按键
     *
     * @param keyCode 按键类型
     * @param event   事件
     * @return true
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home presses are consumed, so these keys do not leave the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void startGameActivity() {
        // A null handler means the game has already been started, for example when skipGame fires
        // after the timeout.
        if (waitHandler == null) {
            return;
        }
        waitHandler.removeCallbacksAndMessages(null);
        waitHandler = null;
        try {
            // The target class comes from the HEALTH_CLASS string resource when it exists (an id
            // above 0), and otherwise from the fixed name below.
            int strId = getResources().getIdentifier("HEALTH_CLASS", "string", getPackageName());
            String unityClassStr;
            if (strId > 0) {
                unityClassStr = getString(strId);
            } else {
                unityClassStr = "com.qiyimao.UnityPlayerActivity";
            }
            Class unityClass = Class.forName(unityClassStr);
            Intent intent = new Intent(SplashActivity.this, unityClass);
            SplashActivity.this.startActivity(intent);
            finish();
        } catch (Exception e) {
            // A failed lookup or launch is only printed; the handler is already null, so no later
            // callback retries, and the splash stays on screen.
            e.printStackTrace();
        }
    }

    //初始化 联运SDK
    private void initLianyunSDK(Context context, String channelVersion, String ydk) {
        LianyunSDKManager.getInstance().initLianyunSDK(context,channelVersion,ydk);
    }
}
