/*
 * Runs a fixed permission step each time a splash subclass is created. requestPermissionBefore
 * comes first, then a check of every permission the manifest requests. If all are held,
 * requestPermissionAfter runs at once. Otherwise a system request is made, and its answer reaches
 * onRequestPermissionsResult, which reports any refusal and then calls requestPermissionAfter.
 */
package com.ym.sdk.splash;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A splash screen that asks for the manifest's dangerous permissions not yet granted:
 * requestPermissionBefore, the request, requestPermissionResultCallback, requestPermissionAfter.
 */
public abstract class BaseSplashActivity extends Activity {
    private static final int PERMISSION_REQUEST_CODE = 1;

    public abstract void requestPermissionBefore();

    public abstract void requestPermissionResultCallback(boolean isRefuse);

    public abstract void requestPermissionAfter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissionBefore();
        // Normal permissions are granted at install, so only dangerous ones can be missing here.
        List<String> missing = new ArrayList<>();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            for (String permission : info.requestedPermissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (missing.isEmpty()) {
            requestPermissionAfter();
        } else {
            requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isRefuse = false;
        for (int result : grantResults) {
            // One refusal makes isRefuse true; an empty grantResults, as when the request is
            // interrupted, leaves it false.
            isRefuse |= result != PackageManager.PERMISSION_GRANTED;
        }
        requestPermissionResultCallback(isRefuse);
        // This runs after a refusal too, so the splash goes on either way.
        requestPermissionAfter();
    }
}
