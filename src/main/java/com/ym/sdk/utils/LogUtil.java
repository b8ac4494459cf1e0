/*
 * Thin wrappers over android.util.Log; the one-argument e logs under the shared tag YMSDK.
 */
package com.ym.sdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "YMSDK";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
