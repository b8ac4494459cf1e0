/*
 * Posts runnables to the main thread after a delay, through one Handler shared by the package.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.os.Handler;
import android.os.Looper;

final class UIHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    static void delayRunnable(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
