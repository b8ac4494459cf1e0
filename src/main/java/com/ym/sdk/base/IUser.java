package com.ym.sdk.base;

import android.app.Activity;

/**
 * A user plug-in: YMSDK hands it the game's calls, each only if isSupportMethod accepts the
 * method's name (init goes to every plug-in).
 */
public interface IUser {
    boolean isSupportMethod(String methodName);

    void init(Activity activity);

    void ADEvent(String adType, String adSpot);

    void exit();

    void moreGame();

    void CountlyLevel(String level, String state);

    void SendEvent(String event, String activity, String popname);

    void aboutInfo();

    void login();
}
