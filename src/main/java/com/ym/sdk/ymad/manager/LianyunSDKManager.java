/*
 * Decides once per channel whether the Lianyun SDK should be initialized, and stores that decision
 * as a string flag in shared preferences. initLianyunSDK saves the channel description and ydk on
 * the singleton, picks the OPPO or VIVO preferences file by substring match, and computes and
 * writes a flag only when none is stored yet. getSDKFlag and setSDKFlag read the adSource field,
 * so they rely on initLianyunSDK having set it first.
 */
package com.ym.sdk.ymad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.xm.newcmysdk.CMY;
import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

/**
 * 联运sdk 初始化
 */
public class LianyunSDKManager {

    private static final String OPPO_FILE_NAME = "OPPOSDK_SharedPreferences";
    private static final String VIVO_FILE_NAME = "VIVOSDK_SharedPreferences";
    private static final String VIVO_KEY = "VIVOSDK_PR";
    private static final String OPPO_KEY = "OPPOSDK_PR";
    /**
     * Eager single instance, so adSource and ydk hold whatever the most recent initLianyunSDK call
     * passed.
     */
    private static final LianyunSDKManager instance = new LianyunSDKManager();
    private String adSource;
    private String ydk;

    private LianyunSDKManager() {
    }

    public static LianyunSDKManager getInstance() {
        return instance;
    }

    /**
     * 首次调用时记录vivo/oppo是否初始化联运sdk
     *
     * @param adSource 渠道
     */
    public void initLianyunSDK(Context context, String adSource, String ydk) {
        this.adSource = adSource;
        this.ydk = ydk;
        LogUtil.e("ac:" + CMY.Companion.getInstance().getAC());
        SharedPreferences sp = getLianyunSharedPreferences(context, adSource);
        if (sp == null) {
            return;
        }
        String flag = getSDKFlag(sp);
        // Stops once a non-empty flag is stored, so the decision sticks after the first call that
        // produces one; the mix descriptors contain "oppo" or "vivo" and so pass this check.
        if (!TextUtils.isEmpty(flag) || !(adSource.contains(Constants.DESC_VIVO) || adSource.contains(Constants.DESC_OPPO)))
            return;
        // For a mix channel, ydk 99 gives "false" and 404 or 103 give "true"; any other ydk leaves
        // flag empty, so an empty string is stored and the next call decides again. Example:
        // "vivo融合" with ydk "103" stores "true".
        if (adSource.contains(Constants.DESC_OPPO_MIX) || adSource.contains(Constants.DESC_VIVO_MIX)) {//oppo/vivo融合
            if (Constants.YDK_99.equals(ydk)) {
                flag = "false";
            } else if (Constants.YDK_404.equals(ydk) || Constants.YDK_103.equals(ydk)) {
                flag = "true";
            }
        } else {//oppo/vivo
            flag = "true";
        }
        setSDKFlag(sp, flag);
        LogUtil.e("是否初始化联运sdk: " + flag);
    }

    /**
     * 联运sp，非oppo/vivo渠道返回null
     */
    SharedPreferences getLianyunSharedPreferences(Context context, String adSource) {
        SharedPreferences sp = null;
        // OPPO is tested first, so a description containing both substrings uses the OPPO file.
        if (adSource.contains(Constants.DESC_OPPO)) {
            sp = context.getSharedPreferences(OPPO_FILE_NAME,
                    Context.MODE_PRIVATE);
        } else if (adSource.contains(Constants.DESC_VIVO)) {
            sp = context.getSharedPreferences(VIVO_FILE_NAME,
                    Context.MODE_PRIVATE);
        }
        return sp;
    }


    /**
     * 记录是否初始化联运sdk
     */
    private void setSDKFlag(SharedPreferences sp, String flag) {
        if (adSource.contains(Constants.DESC_OPPO)) {
            sp.edit().putString(OPPO_KEY, flag).apply();
        } else if (adSource.contains(Constants.DESC_VIVO)) {
            sp.edit().putString(VIVO_KEY, flag).apply();
        }
    }

    /**
     * 拿到是否初始化联运sdk
     */
    String getSDKFlag(SharedPreferences sp) {
        String flag = "";
        if (adSource.contains(Constants.DESC_OPPO)) {
            flag = sp.getString(OPPO_KEY, "");
        } else if (adSource.contains(Constants.DESC_VIVO)) {
            flag = sp.getString(VIVO_KEY, "");
        }
        return flag;
    }
}
