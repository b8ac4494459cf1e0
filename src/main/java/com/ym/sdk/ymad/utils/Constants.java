/*
 * Holds the shared strings of the ad code: channel descriptions matched by substring, callback key
 * names, ad types, ad-position parameter keys, and ad IDs for each network. The network IDs and
 * variantDesc are static fields filled from YMSDK.getParams when the class is first loaded, so
 * they hold the parameter values available at that moment. Several fields are non-final and can be
 * reassigned at run time.
 */
package com.ym.sdk.ymad.utils;

import com.ym.sdk.YMSDK;

/**
 * 常量
 */
public class Constants {

    public static String TAG = "edlog_ymad";

    /**
     * 配置文件中的渠道描述
     */
    public static final String BUSINESS_TYPE = "CMY";
    /**
     * LianyunSDKManager tests these with contains, so any description holding "oppo" or "vivo",
     * including the mix descriptors below, counts as that channel.
     */
    public static final String DESC_OPPO = "oppo";
    public static final String DESC_VIVO = "vivo";
    /**
     * Mix descriptors send LianyunSDKManager into its ydk-based branch; each one also contains the
     * plain oppo or vivo descriptor.
     */
    public static final String DESC_OPPO_MIX = "oppo融合";
    public static final String DESC_VIVO_MIX = "vivo融合";
    public static final String DESC_TAP_TAP = "taptap渠道";
    /**
     * Read once from configuration when the class initializes; not final, so it can be overwritten
     * later.
     */
    public static String variantDesc = YMSDK.getParams("variantDesc");
    public static final String DESC_DOU_YIN = "抖音渠道";
    public static final String DESC_KS = "快手渠道";
    public static final String DESC_OPPO_OFFICIAL = "oppo官方";
    public static final String DESC_VIVO_OFFICIAL = "vivo官方";
    public static final String DESC_ESS = "233渠道";

    //oppo广告配置
    public static String OPPO_APP_ID = YMSDK.getParams("OPPOADAppID");
    public static String OPPO_INSERT_ID = YMSDK.getParams("OPPOADInsertID");
    public static String OPPO_VIDEO_ID = YMSDK.getParams("OPPOADVideoID");
    public static String OPPO_NATIVE_ID = YMSDK.getParams("OPPOADNativeID");
    public static String OPPO_BANNER_ID = YMSDK.getParams("OPPOADBannerID");
    public static String OPPO_SPLASH_ID = YMSDK.getParams("OPPOADSplashID");

    //vivo广告配置
    public static String VIVO_APP_ID = YMSDK.getParams("VIVOADAppID");
    public static String VIVO_SPLASH_ID = YMSDK.getParams("VIVOADSplashID");
    public static String VIVO_BANNER_ID = YMSDK.getParams("VIVOADBannerID");
    public static String VIVO_REWARD_ID = YMSDK.getParams("VIVOADRewardID");
    public static String VIVO_NATIVE_ID = YMSDK.getParams("VIVOADNativeID");
    public static String VIVO_INSERT_ID = YMSDK.getParams("VIVOADInterstitialID");

    //穿山甲广告配置
    public static String CSJ_APP_ID = YMSDK.getParams("CSJAppID");
    public static String CSJ_INTER_ID = YMSDK.getParams("CSJInsertID");
    public static String CSJ_VIDEO_ID = YMSDK.getParams("CSJVideoID");
    public static String CSJ_FULL_VIDEO_ID = YMSDK.getParams("CSJFullVideoID");
    public static String CSJ_BANNER_ID = YMSDK.getParams("CSJBannerID");
    public static String CSJ_SPLASH_ID = YMSDK.getParams("CSJSplashID");
    public static String CSJ_FEED_ID = YMSDK.getParams("CSJFeedID");

    //快手广告配置，未配置时为"1"
    public static String KS_APP_ID = "".equals(YMSDK.getParams("KSAppID")) ? "1" : YMSDK.getParams("KSAppID");
    public static String KS_SPLASH_ID = "".equals(YMSDK.getParams("KSSplashID")) ? "1" : YMSDK.getParams("KSSplashID");
    public static String KS_BANNER_ID = "".equals(YMSDK.getParams("KSBannerID")) ? "1" : YMSDK.getParams("KSBannerID");
    public static String KS_FEED_ID = "".equals(YMSDK.getParams("KSFeedID")) ? "1" : YMSDK.getParams("KSFeedID");
    public static String KS_VIDEO_ID = "".equals(YMSDK.getParams("KSVideoID")) ? "1" : YMSDK.getParams("KSVideoID");
    public static String KS_FULL_VIDEO_ID = "".equals(YMSDK.getParams("KSFullVideoID")) ? "1" : YMSDK.getParams("KSFullVideoID");

    //优量汇广告
    public static String GDT_APP_ID = YMSDK.getParams("GDTAppID");
    public static String GDT_INTER_ID = YMSDK.getParams("GDTInsertID");
    public static String GDT_VIDEO_ID = YMSDK.getParams("GDTVideoID");
    public static String GDT_FULL_VIDEO_ID = YMSDK.getParams("GDTFullVideoID");
    public static String GDT_BANNER_ID = YMSDK.getParams("GDTBannerID");
    public static String GDT_SPLASH_ID = YMSDK.getParams("GDTSplashID");


    /**
     * 封装属性数值
     */
    public static final String KEY_NAME_LOAD = "onload";
    public static final String KEY_NAME_SHOW = "onshow";
    public static final String KEY_NAME_ERROR = "onerror";
    public static final String KEY_NAME_CALL = "oncall";
    public static final String KEY_NAME_CLICK = "onclick";
    public static final String KEY_NAME_CLOSE = "closed";
    /**
     * 广告类型
     */
    public static final String AD_TYPE_REWARD_VIDEO = "RewardVideoAD"; // 激励视频广告
    public static final String AD_TYPE_SCENE_VIDEO = "SceneVideoAD"; // 场景视频
    public static final String AD_TYPE_SHOW_BANNER = "ShowBanner"; // 显示banner广告
    public static final String AD_TYPE_HIDE_BANNER = "HideBanner"; //隐藏banner广告
    public static final String AD_TYPE_BANNER_START = "BannerStartAD";
    public static final String AD_TYPE_BANNER_END = "BannerEndAD";
    public static final String AD_TYPE_NATIVE_START = "NativeStartAD";
    public static final String AD_TYPE_NATIVE_END = "NativeEndAD";
    public static final String AD_TYPE_CPAD = "CPAD"; //插屏广告

    public static String showSplashId = "ff";

    public static final String AD_MODE_VIVO = "1";
    public static final String AD_MODE_OPPO = "2";

    /**
     * ydk 取值
     */
    public static final String YDK_99 = "99";
    public static final String YDK_404 = "404";
    public static final String YDK_103 = "103";

    /**
     * 广告位参数键
     */
    public static final String PARAM_KEY_BANNER_POSITION = "BannerPosition";
    /**
     * Same string as AD_TYPE_SHOW_BANNER, so a comparison against either constant matches both.
     */
    public static final String PARAM_KEY_SHOW_BANNER = "ShowBanner";
    public static final String PARAM_KEY_INSERT_AD_POSITION = "InsertAdtPosition";
    public static final String PARAM_KEY_FEED_AD_POSITION = "FeedAdPosition";
    public static final String PARAM_KEY_MAIN_BANNER_SHOW = "mainBannerShow";

    //oppo原生点位名称
    public static final String ORIGINAL_OPPO_SPLASH = "oppo_splash";
    public static final String ORIGINAL_OPPO_REWARD = "oppo_RewardVideo";

    /**
     * Non-final static, so it is one value shared by every user of the class and can be changed
     * from anywhere.
     */
    public static String idType = "Local";

    /**
     * Starts false; a single static flag shared by all callers, with no synchronization in this
     * class.
     */
    public static boolean playingState = false;
}
