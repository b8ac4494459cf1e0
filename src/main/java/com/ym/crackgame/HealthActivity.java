/*
 * Shows a full-screen start screen that may fill in and reveal a notice naming SOFT_COMPANY. After
 * 2.5 seconds it opens com.ym.crackgame.UnityPlayerActivity by reflection and finishes. The
 * delayed start is posted on a main-looper Handler that onDestroy clears, so a screen closed
 * before the delay never launches the game.
 */
package com.ym.crackgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ht.llxxl.toutiao.R;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;

public class HealthActivity extends Activity {

    private static final String TAG = "Health";
    /**
     * Read once, when the class is first loaded, from the YMSDK parameters.
     */
    private static final String SOFT_COMPANY = YMSDK.getParams("softCompany");
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which runs a few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);//隐藏状态栏和导航栏
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.health_activity);
        // Both conditions must hold: YMSDK.ydk must match one of the three listed values, and
        // SOFT_COMPANY must be non-empty.
        if (("".equals(YMSDK.ydk) || "404".equals(YMSDK.ydk) || "103".equals(YMSDK.ydk)) && !"".equals(SOFT_COMPANY)) {
            LogUtil.d(TAG, "显示软著信息");
            showSoftCompany();
        }
        // After 2.5 s the game activity starts, whether or not the notice was shown, unless the
        // screen has been left.
        handler.postDelayed(this::startGameActivity, 2500);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending start, so a destroyed activity does not launch the game.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showSoftCompany() {
        // 软著
        TextView soft = findViewById(R.id.health_soft_tv);
        soft.setText(getString(R.string.soft_string, SOFT_COMPANY));

        // 公司
        TextView company = findViewById(R.id.health_company_tv);
        company.setText(getString(R.string.company_string, SOFT_COMPANY));
        findViewById(R.id.soft_company_linearLayout).setVisibility(View.VISIBLE);
    }

    private void startGameActivity() {
        try {
            // The class is loaded by name, so if it is missing the exception is only printed and
            // this screen stays open without finishing.
            Class unityClass = Class.forName("com.ym.crackgame.UnityPlayerActivity");
            Intent intent = new Intent(HealthActivity.this, unityClass);
            HealthActivity.this.startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
