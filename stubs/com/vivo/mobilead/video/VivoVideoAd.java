package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

/**
 * Stand-in for the vivo ad SDK's reward video, with no network: an empty position id fails
 * through onAdFailed; otherwise loadAd answers onAdLoad, and showAd plays a 5 s video that is
 * watched to its end: onVideoStart, onVideoCompletion, onVideoCloseAfterComplete.
 */
public class VivoVideoAd {
    static final long PLAY_TIME = 5000;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                listener.onAdFailed("no position id");
            } else {
                listener.onAdLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        handler.postDelayed(() -> {
            listener.onVideoCompletion();
            listener.onVideoCloseAfterComplete();
        }, PLAY_TIME);
    }
}
