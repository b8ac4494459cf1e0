/*
 * Holds the single ad SDK instance and the activity it works on. init wires the ad mode, interface
 * and ad control from YMSDK.ydk and Constants.variantDesc, then sets up reporting. ADEvent later
 * shows ads on the UI thread through the stored activity, and exitGame asks the user to confirm
 * before ending the process.
 */
package com.ym.sdk.ymad;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.control.adControl.AdContext;
import com.ym.sdk.ymad.manager.ReportManager;
import com.ym.sdk.ymad.manager.U3DInterfaceManager;
import com.ym.sdk.ymad.utils.Constants;

public class AdSDK {
    private static final String TAG = Constants.TAG;

    private Activity mActivity;

    private AdSDK(){
    }

    /**
     * The holder class loads on the first getInstance call, so the JVM creates the instance lazily
     * and only once, guarded by class initialization.
     */
    private static class AdSDKHolder{
        private static final AdSDK instance = new AdSDK();
    }

    public static AdSDK getInstance(){
        return AdSDKHolder.instance;
    }


    void init(final Activity activity){
        mActivity = activity;
        String ydk = YMSDK.ydk;
        U3DInterfaceManager.getInstance().chooseAdMode(Constants.variantDesc);
        U3DInterfaceManager.getInstance().initInterface(Constants.variantDesc,ydk);
        AdContext.getInstance().changeAdControl( ydk,Constants.variantDesc);
        AdContext.getInstance().init(activity);

        // mActivity must already be set here because ADEvent reads it. A short class name
        // containing crack makes an interstitial (CPAD) show right away.
        if (mActivity.getComponentName().getShortClassName().contains("crack")){
            LogUtil.e(TAG,"破解游戏手动发送插屏广告点");
            ADEvent("CPAD","auto");
        }


        ReportManager.getInstance().cbSetUp(mActivity, Constants.variantDesc);
    }

    /**
     * init must run first, because mActivity is null until then and this call would fail.
     */
    void ADEvent(String adType, String adSpot) {
        LogUtil.e(TAG,"ADType: " + adType + ", ADSpot: " + adSpot);
        mActivity.runOnUiThread(()->
                AdContext.getInstance().showAd(mActivity,adType,adSpot)
        );
    }

    /**
     * 退出游戏
     **/
    public void exitGame(){
        //用户调用退出游戏
        LogUtil.e("退出游戏");
        AlertDialog.Builder builder = new AlertDialog.Builder(YMSDK.getInstance().getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("确认要退出吗？");
        builder.setPositiveButton("确认",(di,i)->{
            // The label joins model and release; for example, Pixel 5 and 12 give Pixel 5_12. The
            // activity is then finished and the process exits.
            YMStats.getInstance().reportEvent("AS","EXIT","退出按钮",Build.MODEL+"_"+Build.VERSION.RELEASE);
            YMSDK.getInstance().getContext().finish();
            System.exit(0);
        });
        builder.setNegativeButton("取消",(di,i)->di.dismiss());
        builder.show();
    }
}
