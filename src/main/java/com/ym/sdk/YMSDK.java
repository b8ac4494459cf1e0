package com.ym.sdk;

import android.app.Activity;
import android.app.Application;

import com.unity3d.player.UnityPlayer;
import com.ym.sdk.base.IUser;
import com.ym.sdk.utils.LogUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The game's entry to the framework: its calls go to the user plug-ins, and results go back to
 * the game through UnityPlayer.
 */
public class YMSDK {
    private static final String TAG = "YMSDK";
    private static final String PARAMS_FILE = "ymsdk_params.properties";
    private static final YMSDK instance = new YMSDK();
    private static Properties params;

    public static String ydk = "";
    public static Application mainappref;

    /**
     * The user plug-ins that YMApplication created from the registers.
     */
    final List<IUser> users = new ArrayList<>();
    private Activity context;

    private YMSDK() {
    }

    public static YMSDK getInstance() {
        return instance;
    }

    /**
     * @return the value of key in the params file in assets, or "" when it has none
     */
    public static synchronized String getParams(String key) {
        if (params == null) {
            params = new Properties();
            try (InputStreamReader reader = new InputStreamReader(
                    mainappref.getAssets().open(PARAMS_FILE), StandardCharsets.UTF_8)) {
                params.load(reader);
            } catch (IOException e) {
                LogUtil.e(TAG, "no params file: " + e);
            }
        }
        return params.getProperty(key, "");
    }

    public Activity getContext() {
        return context;
    }

    public void onResult(int code, String msg) {
        LogUtil.e(TAG, "onResult: " + code + " " + msg);
        UnityPlayer.UnitySendMessage("YMSDK", "onResult", code + "|" + msg);
    }

    public void init(Activity activity) {
        context = activity;
        for (IUser user : users) {
            user.init(activity);
        }
    }

    public void ADEvent(String adType, String adSpot) {
        for (IUser user : users) {
            if (user.isSupportMethod("ADEvent")) {
                user.ADEvent(adType, adSpot);
            }
        }
    }

    public void exit() {
        for (IUser user : users) {
            if (user.isSupportMethod("exit")) {
                user.exit();
            }
        }
    }
}
