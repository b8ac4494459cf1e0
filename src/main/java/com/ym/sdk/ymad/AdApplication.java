/*
 * Sets up the ad SDK when the proxy create callback runs. It initializes CMY with the main
 * application, listens for the close-system-dialogs broadcast and registers activity lifecycle
 * callbacks. Those callbacks show the splash screen when the Unity activity starts again after a
 * desktop return, and they close out an ad that is still marked as playing.
 */
package com.ym.sdk.ymad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.xm.newcmysdk.CMY;
import com.ym.sdk.SplashActivity;
import com.ym.sdk.YMSDK;
import com.ym.sdk.base.IApplicationListener;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

public class AdApplication extends Application implements IApplicationListener {
    @Override
    public void onProxyCreate() {
        CMY.Companion.getInstance().application(YMSDK.mainappref);
        // The receiver is registered on YMSDK.mainappref, the same application object passed to
        // CMY, so it is not tied to any single activity.
        YMSDK.mainappref.registerReceiver(new DesktopReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        YMSDK.mainappref.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity.getComponentName().getShortClassName().contains("UnityPlayerActivity")){
                    if (DesktopReceiver.onTheDesktop){
                        Intent splashIntent = new Intent(activity, SplashActivity.class);
                        activity.startActivity(splashIntent);
                        LogUtil.e(Constants.TAG,"onActivityStarted: 展示开屏");
                    }
                }
                // The flag is cleared on every activity start, whether or not it is the Unity
                // activity, so a desktop return gives at most one splash.
                DesktopReceiver.onTheDesktop = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity.getComponentName().getShortClassName().contains("UnityPlayerActivity")){
                    //回到游戏时广告仍标记为播放中，延迟2秒回调广告结束
                    if (Constants.playingState){
                        // The task runs on the main thread after 2000 ms and checks playingState
                        // again, because the ad may report its own end in that time. onResult(11,
                        // "") fires and the flag clears only if the state is still set, so the
                        // result is sent once.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Constants.playingState){
                                    YMSDK.getInstance().onResult(11,"");
                                    Constants.playingState = false;
                                }
                            }
                        },2000);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

        });
    }

    /**
     * Nothing happens here or on configuration changes; all setup is done in onProxyCreate.
     */
    @Override
    public void onProxyAttachBaseContext(Context base) {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

}
