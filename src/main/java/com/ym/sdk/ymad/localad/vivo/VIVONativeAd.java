/*
 * Loads a vivo native ad and, when the first returned response uses material mode 2, builds a
 * large-image card inside a container layered over the activity window. showNative inflates that
 * container again only when the activity changes, then starts a VivoNativeAd load with this object
 * as listener. onADLoaded stores the first response in nativeResponse, which showLargeImageAd,
 * renderAdLogoAndTag and setButton all read, so those helpers run only after a successful load.
 * The close button removes the card and hides the wrapper again.
 */
package com.ym.sdk.ymad.localad.vivo;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.ym.sdk.ymad.R;
import com.ym.sdk.ymad.utils.Constants;

import java.util.List;

/**
 * vivo 原生广告
 */
final class VIVONativeAd implements NativeAdListener {

    private static final String TAG = Constants.TAG + ":VIVO-native";

    private Activity mActivity;
    /**
     * Set by init: adContainer holds the rendered card, and native_layout_group is the wrapper
     * whose visibility shows or hides the whole ad.
     */
    private ViewGroup adContainer, native_layout_group;

    private VivoNativeAd nativeAd;
    /**
     * Latest loaded response, read by every rendering helper and set to null when the ad is
     * closed.
     */
    private NativeResponse nativeResponse;

    /**
     * Never changed in this class, so showLargeImageAd always passes btn_install to registerView.
     */
    private boolean isRegister = true;

    public void init(Activity activity) {
        this.mActivity = activity;
        // Passing the decor view as root attaches the container on top of the activity content and
        // returns the decor view itself, so the lookups below search the whole window.
        ViewGroup decorView = (ViewGroup) mActivity.getLayoutInflater().
                inflate(R.layout.vivo_native_container, (ViewGroup) mActivity.getWindow().getDecorView());
        native_layout_group = decorView.findViewById(R.id.vivo_native_layout);
        adContainer = decorView.findViewById(R.id.vivo_express_container);

        // 关闭广告按钮
        decorView.findViewById(R.id.vivo_dislike_ad).setOnClickListener(v -> {
            hideNative();
        });

        // Stays hidden until a card has been rendered.
        native_layout_group.setVisibility(View.GONE);
    }

    public void showNative(Activity activity, String adId) {
        // Inflates only on first use or for a different activity, so repeated calls on the same
        // activity reuse one container instead of stacking copies.
        if (mActivity == null || mActivity != activity) {
            init(activity);
        }

        NativeAdParams.Builder builder = new NativeAdParams.Builder(adId);
        // A new loader per call; results arrive in onADLoaded or onNoAD on this object.
        nativeAd = new VivoNativeAd(mActivity, builder.build(), VIVONativeAd.this);
        nativeAd.loadAd();
    }

    private void hideNative() {
        // Dropping the response and emptying the container returns the screen to its state right
        // after init.
        if (nativeResponse != null) {
            nativeResponse = null;
        }

        if (adContainer != null) {
            adContainer.removeAllViews();
            native_layout_group.setVisibility(View.GONE);
        }

    }

    private void showLargeImageAd() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_stream_large_image, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        LinearLayout ll_app_info = view.findViewById(R.id.ll_app_info);
        TextView tv_app_title = view.findViewById(R.id.tv_app_title);
        Button btn_install = view.findViewById(R.id.btn_install);
        TextView tv_title = view.findViewById(R.id.tv_title);

        // The image height depends on the measured width, which is known only after layout, so
        // sizing waits for the first global layout pass and the listener removes itself so it runs
        // once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean); older versions
                // need the deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int imageWidth = nativeResponse.getImgDimensions()[0];
                int imageHeight = nativeResponse.getImgDimensions()[1];
                // Keeps the ad image's aspect ratio: a 1280x720 image in a view measured 1080 wide
                // gives 1080/1280*720 = 607.5, rounded to 608.
                int imageCalcHeight = Math.round((float) iv_image.getMeasuredWidth() / imageWidth * imageHeight);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
                params.height = imageCalcHeight;
                iv_image.setLayoutParams(params);
                // Only the first image URL is shown.
                Picasso.with(mActivity).load(nativeResponse.getImgUrl().get(0))
                        .noFade().into(iv_image);
            }
        });
        if (!TextUtils.isEmpty(nativeResponse.getIconUrl())) {
            Picasso.with(mActivity).load(nativeResponse.getIconUrl())
                            .into(iv_icon);
        }
        // Type 1 puts the title in the text-ad field and hides the app row; any other type puts it
        // in the app row, and type 8 also hides the install button.
        if (nativeResponse.getAdType() == 1) {
            //文本广告
            ll_app_info.setVisibility(View.GONE);
            tv_title.setText(nativeResponse.getTitle());
        } else {
            //应用广告
            tv_title.setVisibility(View.GONE);
            tv_app_title.setText(nativeResponse.getTitle());
            if (nativeResponse.getAdType() == 8) {
                btn_install.setVisibility(View.GONE);
            } else {
                setButton(btn_install);
            }
        }

        renderAdLogoAndTag(view);

        native_layout_group.setVisibility(View.VISIBLE);
        adContainer.addView(view);

        // registerView hands interaction on the card to the SDK, with btn_install or null as the
        // second argument.
        if (isRegister) { //注册广告，广告交互将有SDK接管
            nativeResponse.registerView(view, btn_install);
        } else {
            nativeResponse.registerView(view, null);
        }
    }

    private void renderAdLogoAndTag(View view) {
        ImageView iv_ad_mark_logo = view.findViewById(R.id.iv_ad_mark_logo);
        TextView tv_ad_mark_text = view.findViewById(R.id.tv_ad_mark_text);

        // Picks the ad mark in this order: the SDK logo bitmap, then an image from the mark URL,
        // then text from the mark text, the ad tag or the default "广告". Exactly one of the logo
        // and text views is left visible.
        if (nativeResponse.getAdLogo() != null) {
            iv_ad_mark_logo.setVisibility(View.VISIBLE);
            tv_ad_mark_text.setVisibility(View.GONE);
            iv_ad_mark_logo.setImageBitmap(nativeResponse.getAdLogo());
        } else {
            if (!TextUtils.isEmpty(nativeResponse.getAdMarkUrl())) {
                iv_ad_mark_logo.setVisibility(View.VISIBLE);
                tv_ad_mark_text.setVisibility(View.GONE);
                Picasso.with(mActivity).load(nativeResponse.getAdMarkUrl()).into(iv_ad_mark_logo);
            } else {
                String adMarkText = "广告";
                if (!TextUtils.isEmpty(nativeResponse.getAdMarkText())) {
                    adMarkText = nativeResponse.getAdMarkText();
                } else if (!TextUtils.isEmpty(nativeResponse.getAdTag())) {
                    adMarkText = nativeResponse.getAdTag();
                }
                tv_ad_mark_text.setVisibility(View.VISIBLE);
                iv_ad_mark_logo.setVisibility(View.GONE);
                tv_ad_mark_text.setText(adMarkText);
            }
        }
    }

    private void setButton(Button button) {
        // Status 0 gets the install background, 1 the open background, and any other value the
        // detail background.
        int status = nativeResponse.getAPPStatus();
        switch (status) {
            case 0:
                //下载
                button.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_install_btn));
                break;
            case 1:
                //打开
                button.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_open_btn));
                break;
            default:
                button.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_detail_btn));
                break;
        }
    }

    // ------ 以下方法为 广告监听回调 ----------

    @Override
    public void onADLoaded(List<NativeResponse> list) {
        Log.e(TAG, "onADLoaded: ");
        // Only the first response is used; a null or empty list, or a null first item, is logged
        // and ignored, and any card already on screen stays.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            Log.e(TAG, "NOADReturn");
            return;
        }

        nativeResponse = list.get(0);
        // The previous card is cleared before rendering, so for material modes other than 2 the
        // container ends up empty and only a log line is written.
        adContainer.removeAllViews();

        if (nativeResponse.getMaterialMode() == 2) {
            Log.e(TAG, "onADLoaded: 大图样式广告");
            showLargeImageAd();
        } else {
            //其他类型的广告
            Log.e(TAG, "onADLoaded: 不是大图样式");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // A load failure is only logged; nothing is shown and nothing is reported to a caller.
        Log.e(TAG, "广告加载失败：" + adError.getErrorCode() + " , " + adError.getErrorMsg());
    }

    @Override
    public void onClick(NativeResponse nativeResponse) {
        Log.e(TAG, "广告被点击了！");
    }
}
