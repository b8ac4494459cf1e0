/*
 * Exposes the ad SDK through the IUser interface. init and ADEvent forward to the AdSDK singleton,
 * and isSupportMethod checks a name against the two entries exit and ADEvent.
 */
package com.ym.sdk.ymad;

import android.app.Activity;

import com.ym.sdk.base.IUser;
import com.ym.sdk.utils.Arrays;
import com.ym.sdk.ymad.utils.Constants;

public class AdUser implements IUser {
    private static String TAG =  Constants.TAG;

    private String[] supportedMethod = {"exit","ADEvent"};

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethod, methodName);
    }

    @Override
    public void init(Activity activity) {
        AdSDK.getInstance().init(activity);
    }

    @Override
    public void ADEvent(String adType, String adSpot) {
        AdSDK.getInstance().ADEvent(adType, adSpot);
    }

    @Override
    public void exit() {
        // Variants whose description contains vivo or oppo skip the confirmation dialog, so exit
        // does nothing for them here.
        if (!Constants.variantDesc.contains("vivo") && !Constants.variantDesc.contains("oppo")) {
            AdSDK.getInstance().exitGame();
        }
    }

    /**
     * The remaining IUser methods are empty.
     */
    @Override
    public void moreGame() {
    }

    @Override
    public void CountlyLevel(String level, String state) {
    }

    @Override
    public void SendEvent(String event, String activity, String popname) {

    }

    @Override
    public void aboutInfo() {
    }

    @Override
    public void login() {

    }

}
