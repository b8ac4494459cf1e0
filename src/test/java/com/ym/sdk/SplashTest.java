/*
 * Robolectric tests of start-up: the splash activity asks for permissions, loads its config, shows
 * an ad and then opens the health screen, each ad SDK is set up once, and the joint-operation flag
 * per channel is fixed by the first answer. Config answers come from the system properties cmy.ydk
 * and cmy.ac, read by the CMY config server stub. Statics outlive a test, so @Before puts them
 * back and @After clears the properties.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTADManager;
import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.ad.na.TTAdManagerHolder;
import com.ym.crackgame.HealthActivity;
import com.ym.sdk.ymad.control.cmyControl.CMYContext;
import com.ym.sdk.ymad.manager.LianyunSDKManager;
import com.ym.sdk.ymad.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Puts back the static values these tests read, so a test's result does not depend on the ones
     * run before it.
     */
    @Before
    public void reset() {
        // A new Handler on the current main looper, so the splash's delayed messages run when this
        // test idles that looper.
        ReflectionHelpers.setStaticField(SplashActivity.class, "waitHandler", new Handler(Looper.getMainLooper()));
        // With the flag false, the next splash sets the ad SDKs up again, which
        // splashSetsUpEachAdSdkOnce checks.
        ReflectionHelpers.setField(CMYContext.getInstance(), "adSDKInitialized", false);
        TTAdManagerHolder.initAppId = null;
        GDTADManager.getInstance().initAppId = null;
        YMSDK.ydk = "";
        // A non-empty start value, so the first test can see it cleared to an empty string.
        Constants.showSplashId = "ff";
    }

    @After
    public void clearSettings() {
        // System properties are process-wide; once cleared, the config stub falls back to ydk 99
        // and ac 0 for later tests.
        System.clearProperty("cmy.ydk");
        System.clearProperty("cmy.ac");
    }

    @Test
    public void splashAsksPermissionsLoadsTheYdkShowsTheAdThenTheHealthScreen() {
        System.setProperty("cmy.ydk", "404");
        System.setProperty("cmy.ac", "7");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        // Takes any activity started during set-up off the queue, so the null check further down
        // sees only what follows the grant.
        shadowOf(splash).getNextStartedActivity();
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Runs work already posted to the main looper but nothing delayed, so the ad is still on
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("404", YMSDK.ydk);
        assertEquals("7", CMY.Companion.getInstance().getAC());
        assertEquals("", Constants.showSplashId);
        assertEquals("true", RuntimeEnvironment.getApplication()
                .getSharedPreferences("VIVOSDK_SharedPreferences", Context.MODE_PRIVATE).getString("VIVOSDK_PR", ""));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After 3 s of simulated time the test expects the health screen to have started and the
        // splash to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HealthActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSetsUpEachAdSdkOnce() {
        SplashActivity splash = startGranted();
        // The CSJ id comes from YMSDK.getParams("CSJAppID") in the TTAdManagerHolder stub; the GDT
        // id is what initWith was given.
        assertEquals("5200001", TTAdManagerHolder.initAppId);
        assertEquals("1110000001", GDTADManager.getInstance().initAppId);
        TTAdManagerHolder.initAppId = null;
        GDTADManager.getInstance().initAppId = null;
        // A second set-up call in the same process; the ids stay null, so neither SDK is set up
        // again.
        CMYContext.getInstance().initCMYAdSDK(splash, "99");
        assertNull(TTAdManagerHolder.initAppId);
        assertNull(GDTADManager.getInstance().initAppId);
    }

    @Test
    public void timeOutOrSkipStartsTheNextScreenOnceAndBackIsSwallowed() {
        SplashActivity splash = startGranted();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // A message with what 6000 goes straight to the handler, standing for the timeout or a
        // skip.
        splash.handleMessage(Message.obtain(null, 6000));
        assertEquals(HealthActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Six more seconds run any pending timeout; a second start of the next screen would show
        // up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSecondSplashInTheSameProcessShowsOneAd() {
        startGranted();
        ViewGroup content = startGranted().findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount()); // its layout and one ad
    }

    @Test
    public void jointOperationFlagIsDecidedOnceForVivoAndOppoChannels() {
        Context app = RuntimeEnvironment.getApplication();
        LianyunSDKManager manager = LianyunSDKManager.getInstance();
        // Trace for vivo: ydk 42 leaves an empty string, the first answer 99 stores false, and a
        // later 404 does not change it.
        manager.initLianyunSDK(app, "vivo融合", "42");
        assertEquals("", flag(app, "VIVO"));
        manager.initLianyunSDK(app, "vivo融合", "99");
        assertEquals("false", flag(app, "VIVO"));
        manager.initLianyunSDK(app, "vivo融合", "404");
        assertEquals("false", flag(app, "VIVO"));
        manager.initLianyunSDK(app, "oppo融合", "103");
        assertEquals("true", flag(app, "OPPO"));
        // With the OPPO file cleared, another OPPO channel with ydk 99 still gives true.
        app.getSharedPreferences("OPPOSDK_SharedPreferences", Context.MODE_PRIVATE).edit().clear().commit();
        manager.initLianyunSDK(app, "oppo官方", "99");
        assertEquals("true", flag(app, "OPPO"));
        manager.initLianyunSDK(app, "taptap渠道", "404");
        assertEquals("false", flag(app, "VIVO"));
        assertEquals("true", flag(app, "OPPO"));
    }

    /** Starts the splash with its permissions granted and runs what it posted at once. */
    private static SplashActivity startGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Reads the flag a channel's brand stores; null, unlike an empty string, means nothing was
     * written.
     */
    private static String flag(Context app, String brand) {
        return app.getSharedPreferences(brand + "SDK_SharedPreferences", Context.MODE_PRIVATE)
                .getString(brand + "SDK_PR", null);
    }
}
