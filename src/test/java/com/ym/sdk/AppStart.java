package com.ym.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.ym.crackgame.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The start: plays the host's part. Robolectric creates the manifest's Application; this starts
 * the launcher activity, grants the permissions it asks for, runs the main looper's work in time
 * order, follows each started activity to the game screen and prints what each screen shows.
 * Settings (system properties): cmy.ydk, the CMY config stand-in's answer (99, 404 or 103), and
 * game.call, one call the game makes once it runs: "TYPE,SPOT" for ADEvent, or "exit".
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private String shown = "";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== screen: " + screen.getName());
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                System.out.println("== granted: " + Arrays.toString(request.requestedPermissions));
                shadowOf(activity).getNextStartedActivity(); // the permission request's own screen
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            intent = activity instanceof UnityPlayerActivity ? null : run(activity, 15000);
        }
        run(activity, 6000);
        String call = System.getProperty("game.call", "");
        if (!call.isEmpty()) {
            System.out.println("== the game calls: " + call);
            if ("exit".equals(call)) {
                YMSDK.getInstance().exit();
            } else {
                String[] typeAndSpot = call.split(",", 2);
                YMSDK.getInstance().ADEvent(typeAndSpot[0], typeAndSpot.length > 1 ? typeAndSpot[1] : "");
            }
            run(activity, 10000);
        }
        System.out.println("== sent to the game: " + UnityPlayer.sentMessages);
    }

    /** Runs the main looper up to millis, printing the screen when it changes; returns the next started activity. */
    private Intent run(Activity activity, long millis) {
        for (long time = 0; time <= millis; time += 100) {
            String now = text(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                now += " | dialog: " + text(dialog.getWindow().getDecorView());
            }
            if (!now.equals(shown)) {
                shown = now;
                System.out.println("== shows: " + now);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private static String text(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        if (view instanceof ProgressBar) {
            return "[loading...] ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
