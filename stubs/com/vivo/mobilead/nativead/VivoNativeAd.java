package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.Collections;

/**
 * Stand-in for the vivo ad SDK's native ad, with no network: an empty position id fails through
 * onNoAD; otherwise one large-image (material mode 2) app ad, its image a local file URL.
 */
public class VivoNativeAd {
    private final Activity activity;
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                listener.onNoAD(new AdError(40211, "no position id"));
                return;
            }
            NativeResponse ad = new NativeResponse(listener);
            ad.materialMode = 2;
            ad.adType = 2;
            ad.appStatus = 0;
            ad.title = "vivo native ad " + params.positionId;
            ad.imgUrl = Collections.singletonList("file://" + activity.getCacheDir() + "/vivo_ad_image.png");
            ad.imgDimensions = new int[]{1280, 720};
            listener.onADLoaded(Collections.singletonList(ad));
        });
    }
}
