/*
 * Checks the plug-in framework against the app's own registers and against hand-made ones. It
 * covers four points: that the app start created one application plug-in and one user plug-in from
 * the ad module; that createPlugins keeps one instance per class, in level order, and skips absent
 * classes; that game calls respect isSupportMethod; and that settings come from the params file.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ym.sdk.router.AbstractRegisterRouter;
import com.ym.sdk.ymad.AdApplication;
import com.ym.sdk.ymad.AdUser;
import com.ym.sdk.ymad.DesktopReceiver;
import com.ym.sdk.ymad.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void appStartCreatesTheRegisteredPluginsAndStartsTheAdPlugin() {
        YMApplication app = (YMApplication) RuntimeEnvironment.getApplication();
        assertSame(app, YMSDK.mainappref);
        // The shipped registers yield exactly one listener and one user.
        assertEquals(1, app.listeners.size());
        assertTrue(app.listeners.get(0) instanceof AdApplication);
        assertEquals(1, YMSDK.getInstance().users.size());
        assertTrue(YMSDK.getInstance().users.get(0) instanceof AdUser);
        // The ad application registers DesktopReceiver when it starts.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof DesktopReceiver));
    }

    @Test
    public void registersCreateEachHeldClassOnceInLevelOrderAndSkipAbsentOnes() {
        // First-seen order is AdApplication 50, AdUser 0, AbsentApplication 0, and the repeated
        // AdApplication is ignored. The stable sort gives AdUser, AbsentApplication,
        // AdApplication, and the absent class is skipped, leaving two.
        List<Object> plugins = YMApplication.createPlugins(Arrays.asList(
                register(50, "com.ym.sdk.ymad.AdApplication", null, null),
                register(50, "com.ym.sdk.ymad.AdApplication", 0, "com.ym.sdk.ymad.AdUser"),
                register(0, "com.ym.sdk.absent.AbsentApplication", null, null)));
        assertEquals(2, plugins.size());
        assertTrue(plugins.get(0) instanceof AdUser);
        assertTrue(plugins.get(1) instanceof AdApplication);
    }

    @Test
    public void gameCallsReachOnlyPluginsThatSupportThem() {
        List<String> calls = new ArrayList<>();
        // The user list belongs to the YMSDK singleton, so it is emptied before this test's user
        // is added.
        YMSDK.getInstance().users.clear();
        YMSDK.getInstance().users.add(new AdUser() {
            @Override
            public boolean isSupportMethod(String methodName) {
                // Refusing every method name must keep both ADEvent and exit from reaching the
                // overrides below.
                return false;
            }

            @Override
            public void ADEvent(String adType, String adSpot) {
                calls.add(adType);
            }

            @Override
            public void exit() {
                calls.add("exit");
            }
        });
        YMSDK.getInstance().ADEvent("CPAD", "menu");
        YMSDK.getInstance().exit();
        assertEquals(0, calls.size());
    }

    @Test
    public void settingsComeFromTheParamsFile() {
        // A key missing from the file gives an empty string rather than null.
        assertEquals("", YMSDK.getParams("NoSuchKey"));
        // These constants must equal the values in the params file under assets.
        assertEquals("8f2c1a0d4e6b47a1", Constants.VIVO_SPLASH_ID);
        assertEquals("1110000001", Constants.GDT_APP_ID);
        assertEquals("600000001", Constants.KS_APP_ID);
        assertEquals("1", Constants.KS_SPLASH_ID);
    }

    /**
     * The register overrides only the app and user getters, so its pay and stats getters name
     * nothing.
     */
    private static AbstractRegisterRouter register(Integer appLevel, String app, Integer userLevel, String user) {
        return new AbstractRegisterRouter() {
            @Override
            public Integer getAppLevel() {
                return appLevel;
            }

            @Override
            public String getApp() {
                return app;
            }

            @Override
            public Integer getUserLevel() {
                return userLevel;
            }

            @Override
            public String getUser() {
                return user;
            }
        };
    }
}
