package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * Stand-in for the vivo ad SDK's splash ad, with no network: an empty position id fails through
 * onNoAD; otherwise a plain ad with the app's title and description shows over the activity
 * (onADPresent) and is dismissed 3 s later (onADDismissed).
 */
public class VivoSplashAd {
    static final long SHOW_TIME = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                listener.onNoAD(new AdError(40211, "no position id"));
                return;
            }
            TextView adView = new TextView(activity);
            adView.setText("vivo splash ad\n" + params.appTitle + "\n" + params.appDesc);
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(Color.rgb(65, 90, 250));
            adView.setGravity(Gravity.CENTER);
            adView.setOnClickListener(v -> listener.onADClicked());
            activity.addContentView(adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            handler.postDelayed(() -> {
                ((ViewGroup) adView.getParent()).removeView(adView);
                listener.onADDismissed();
            }, SHOW_TIME);
        });
    }
}
