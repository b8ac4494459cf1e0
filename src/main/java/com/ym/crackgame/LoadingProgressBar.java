/*
 * Shows a non-cancelable full-screen Dialog with a centred large ProgressBar on a white layout,
 * hides the navigation bar, and dismisses the dialog after 5 seconds. showLoadingView must run
 * first, because every private helper reads the dialog field. While a dialog exists, a further
 * call returns at once. Dismissal clears the field, so the next call builds a fresh dialog.
 */
package com.ym.crackgame;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ht.llxxl.toutiao.R;
import com.ym.sdk.utils.LogUtil;

final class LoadingProgressBar {

    /**
     * Non-null only between showLoadingView and the timed dismissal; it serves as the guard
     * against opening a second dialog.
     */
    private Dialog dialog = null;
    /**
     * Built once and reused for every later dialog.
     */
    private RelativeLayout pRelativeLayout;
    private final static Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static final String TAG = "loadingBar";


    /**
     * 显示加载视图，已处理重复创建Dialog，限制5秒内自动消失
     * @param activity {@link Activity}
     */
    void showLoadingView(Activity activity) {
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // hideNavigation and getScreenSize both read the dialog field, which was assigned just
        // above.
        hideNavigation();

        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // Holds the default display size as reported by Display.getSize; for example, a 1080x2340
        // result gives {1080, 2340}, so the dialog spans the screen.
        int[] screenWH = getScreenSize();
        params.width = screenWH[0];
        params.height = screenWH[1];
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // A transparent window background means only the white layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        showProgressBar(activity);
    }

    private void showProgressBar(Activity activity) {
        LogUtil.e(TAG, "show progressBar");
        if (pRelativeLayout == null) {
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
            pRelativeLayout = new RelativeLayout(activity);
            pRelativeLayout.setBackgroundColor(activity.getResources().getColor(com.enptyallot.R.color.color_White));
            pRelativeLayout.setGravity(Gravity.CENTER);
            pRelativeLayout.addView(progressBar);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // The cached layout may still be attached to an earlier dialog, and a view that already
        // has a parent cannot be added again.
        if (pRelativeLayout.getParent() != null) {
            ((ViewGroup) pRelativeLayout.getParent()).removeView(pRelativeLayout);
        }

        dialog.addContentView(pRelativeLayout, lp);
        /*限制loading的持续时间*/
        UI_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                destroyAlert();
            }
        }, 5000);
    }

    private void destroyAlert() {
        // The null check makes a timer that fires after dismissal do nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 隐藏底部导航栏（沉浸式）。
     */
    private void hideNavigation() {
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
    }

    /**
     * 获取屏幕宽高
     *
     * @return int[0], int[1]
     */
    private int[] getScreenSize() {
        Point point = new Point();
        // This needs the dialog's window, so it works only after showLoadingView has created the
        // dialog.
        dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        return new int[]{point.x, point.y};
    }
}
