/*
 * Implements InitAD by logging the CSJAD module version, then handing the context to
 * TTAdManagerHolder for SDK setup.
 */
package com.xm.newcmysdk.init;

import android.content.Context;
import android.util.Log;

import com.xm.newcmysdk.ad.na.TTAdManagerHolder;
import com.xm.newcmysdk.config.CSJADConfig;
import com.xm.newcmysdk.connector.InitAD;

public class CSJInit implements InitAD {

    @Override
    public void init(Context context) {
        Log.e("CMY_CSJInit", "穿山甲初始化 版本号："+CSJADConfig.MODULE_VERSION);
        //init ad sdk
        TTAdManagerHolder.init(context);
    }
}
