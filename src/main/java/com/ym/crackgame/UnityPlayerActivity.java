package com.ym.crackgame;

import android.os.Bundle;

import com.ym.sdk.YMSDK;

/**
 * The game screen: the engine's activity, handed to the framework, with the loading dialog.
 */
public class UnityPlayerActivity extends com.unity3d.player.UnityPlayerActivity {
    private final LoadingProgressBar loadingProgressBar = new LoadingProgressBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YMSDK.getInstance().init(this);
        loadingProgressBar.showLoadingView(this);
    }
}
