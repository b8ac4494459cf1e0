package com.ym.sdk.ymad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ym.sdk.utils.LogUtil;
import com.ym.sdk.ymad.utils.Constants;

/**
 * Marks that the home key took the user to the desktop, so that the game's next start shows the
 * splash.
 */
public class DesktopReceiver extends BroadcastReceiver {
    public static boolean onTheDesktop = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason"))) {
            LogUtil.e(Constants.TAG, "home key: on the desktop");
            onTheDesktop = true;
        }
    }
}
