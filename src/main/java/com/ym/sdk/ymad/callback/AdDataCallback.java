package com.ym.sdk.ymad.callback;

/**
 * Receives the CMY positioning answer.
 */
public interface AdDataCallback {
    void onPositioningCallBack(String ydk);
}
