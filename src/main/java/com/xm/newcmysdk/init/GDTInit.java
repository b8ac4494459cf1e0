/*
 * Implements InitAD by logging the GDTAD module version and the app id from the CMY singleton,
 * then initialising GDTADManager with the context and that same id.
 */
package com.xm.newcmysdk.init;

import android.content.Context;
import android.util.Log;

import com.qq.e.comm.managers.GDTADManager;
import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.config.GDTADConfig;
import com.xm.newcmysdk.connector.InitAD;

public class GDTInit implements InitAD {

    @Override
    public void init(Context context) {
        Log.e("CMY_GDTInit", "广点通（优量汇）初始化 版本号："+GDTADConfig.MODULE_VERSION+"   GDTAppId:"+CMY.Companion.getInstance().getGDTAppId());
        GDTADManager.getInstance().initWith(context,CMY.Companion.getInstance().getGDTAppId());
    }
}
