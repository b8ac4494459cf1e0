/*
 * Shows only a TextView, where Unity's activity hosts a UnityPlayer view.
 */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Unity engine's activity: a plain game view.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView gameView = new TextView(this);
        gameView.setText("Unity game");
        gameView.setTextColor(Color.WHITE);
        gameView.setBackgroundColor(Color.rgb(20, 60, 40));
        gameView.setGravity(Gravity.CENTER);
        setContentView(gameView);
    }
}
