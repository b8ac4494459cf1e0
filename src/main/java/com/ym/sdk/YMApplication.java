/*
 * Builds the app's plug-ins when the process starts and passes lifecycle calls on to them.
 * attachBaseContext first sets YMSDK.mainappref, so that getParams can read the assets. It then
 * empties YMSDK's user list and creates the plug-ins that the ServiceLoader registers name,
 * sorting each into listeners, users or both. Only after that are the listeners told of the
 * attach. onCreate and onConfigurationChanged go to the same listeners, in creation order.
 */
package com.ym.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ym.sdk.base.IApplicationListener;
import com.ym.sdk.base.IUser;
import com.ym.sdk.router.AbstractRegisterRouter;
import com.ym.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * The app's Application: creates the plug-ins that the registers (META-INF/services) name and
 * forwards its start and configuration calls to the application plug-ins.
 */
public class YMApplication extends Application {
    private static final String TAG = "YMApplication";

    final List<IApplicationListener> listeners = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        YMSDK.mainappref = this;
        // YMSDK is a process-wide singleton, so emptying its list first keeps a second attach in
        // the same process from adding the plug-ins twice.
        YMSDK.getInstance().users.clear();
        for (Object plugin : createPlugins(ServiceLoader.load(AbstractRegisterRouter.class))) {
            // One object can be both an application and a user plug-in; it then goes into both
            // lists.
            if (plugin instanceof IApplicationListener) {
                listeners.add((IApplicationListener) plugin);
            }
            if (plugin instanceof IUser) {
                YMSDK.getInstance().users.add((IUser) plugin);
            }
        }
        // Listeners hear of the attach only once every plug-in exists, and in level order.
        for (IApplicationListener listener : listeners) {
            listener.onProxyAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        for (IApplicationListener listener : listeners) {
            listener.onProxyCreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (IApplicationListener listener : listeners) {
            listener.onProxyConfigurationChanged(newConfig);
        }
    }

    /**
     * Creates each class that the registers name, once, in level order; a class that this app does
     * not hold is logged and skipped.
     */
    static List<Object> createPlugins(Iterable<AbstractRegisterRouter> registers) {
        // The LinkedHashMap keeps first-seen order, and the stable sort below keeps that order
        // among equal levels.
        Map<String, Integer> levels = new LinkedHashMap<>();
        for (AbstractRegisterRouter register : registers) {
            name(levels, register.getApp(), register.getAppLevel());
            name(levels, register.getUser(), register.getUserLevel());
            name(levels, register.getPay(), register.getPayLevel());
            name(levels, register.getStats(), register.getStatsLevel());
        }
        List<String> classNames = new ArrayList<>(levels.keySet());
        // Each named class needs a non-null level for this comparison. Example: AdApplication 50,
        // AdUser 0 and AbsentApplication 0 sort to AdUser, AbsentApplication, AdApplication.
        classNames.sort(Comparator.comparing(levels::get));
        List<Object> plugins = new ArrayList<>();
        for (String className : classNames) {
            try {
                // Each class needs a no-argument constructor and is created once, because the map
                // holds each name once.
                plugins.add(Class.forName(className).getDeclaredConstructor().newInstance());
                LogUtil.d(TAG, "plug-in created: " + className);
            } catch (ClassNotFoundException e) {
                LogUtil.d(TAG, "plug-in not in this app, skipped: " + className);
            } catch (ReflectiveOperationException e) {
                LogUtil.e(TAG, "plug-in not created: " + className + " " + e);
            }
        }
        return plugins;
    }

    private static void name(Map<String, Integer> levels, String className, Integer level) {
        // A null name means the getter was not overridden; a name seen before keeps its first
        // level.
        if (className != null && !levels.containsKey(className)) {
            levels.put(className, level);
        }
    }
}
