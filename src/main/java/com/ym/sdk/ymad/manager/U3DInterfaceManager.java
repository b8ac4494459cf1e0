/*
 * Holds the ad mode chosen from the channel description and sends it, with the ydk, to the game.
 * chooseAdMode must run before initInterface, or the game gets an empty mode.
 */
package com.ym.sdk.ymad.manager;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

/**
 * Tells the game which channel's ad mode it runs in, and the ydk.
 */
public class U3DInterfaceManager {
    private static final U3DInterfaceManager instance = new U3DInterfaceManager();
    private String adMode = "";

    private U3DInterfaceManager() {
    }

    public static U3DInterfaceManager getInstance() {
        return instance;
    }

    public void chooseAdMode(String variantDesc) {
        // vivo is checked first, so a description holding both names gets the vivo mode.
        if (variantDesc.contains(Constants.DESC_VIVO)) {
            adMode = Constants.AD_MODE_VIVO;
        } else if (variantDesc.contains(Constants.DESC_OPPO)) {
            adMode = Constants.AD_MODE_OPPO;
        } else {
            adMode = "";
        }
    }

    public void initInterface(String variantDesc, String ydk) {
        LogUtil.e(Constants.TAG, "initInterface " + variantDesc + ": mode " + adMode + ", ydk " + ydk);
        // The text is mode and ydk joined by a comma; onResult then puts the code in front of it,
        // with a bar between.
        YMSDK.getInstance().onResult(12, adMode + "," + ydk);
    }
}
