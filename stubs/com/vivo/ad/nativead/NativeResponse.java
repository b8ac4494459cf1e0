package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the vivo ad SDK's native ad: the fields hold what the ad server would send.
 * registerView makes a click on the view (or the button) reach the listener's onClick.
 */
public class NativeResponse {
    public int materialMode;
    public int adType;
    public int appStatus;
    public String title;
    public String iconUrl;
    public List<String> imgUrl;
    public int[] imgDimensions;
    public Bitmap adLogo;
    public String adMarkUrl;
    public String adMarkText;
    public String adTag;
    private final NativeAdListener listener;

    public NativeResponse(NativeAdListener listener) {
        this.listener = listener;
    }

    public int getMaterialMode() {
        return materialMode;
    }

    public int getAdType() {
        return adType;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public int[] getImgDimensions() {
        return imgDimensions;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public String getAdMarkUrl() {
        return adMarkUrl;
    }

    public String getAdMarkText() {
        return adMarkText;
    }

    public String getAdTag() {
        return adTag;
    }

    /**
     * registerView in this stub only sets click listeners on the view and button, with no
     * impression or click reporting, unlike the vivo SDK, which tracks the ad through its
     * registered view.
     */
    public void registerView(View view, View button) {
        view.setOnClickListener(v -> listener.onClick(this));
        if (button != null) {
            button.setOnClickListener(v -> listener.onClick(this));
        }
    }
}
