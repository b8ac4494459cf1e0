package com.xm.newcmysdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ym.sdk.YMSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * The CMY SDK: keeps the Application, gives the GDT app id and asks the CMY config server for a
 * channel's positioning answer (ydk and ac).
 */
public class CMY {
    private static final String TAG = "CMY";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final CMY INSTANCE = new CMY();

        private Companion() {
        }

        public CMY getInstance() {
            return INSTANCE;
        }
    }

    private Application application;
    private String ac = "";

    private CMY() {
    }

    public void application(Application application) {
        this.application = application;
    }

    public String getGDTAppId() {
        return YMSDK.getParams("GDTAppID");
    }

    public String getAC() {
        return ac;
    }

    /**
     * Asks the config server for the channel's answer, keeps its ac, and hands its ydk to callback
     * on the main thread.
     */
    public void positioning(String channel, Consumer<String> callback) {
        String ydk = "";
        try {
            JSONObject answer = new JSONObject(CMYConfigServer.position(application.getPackageName(), channel));
            ac = answer.getString("ac");
            ydk = answer.getString("ydk");
        } catch (JSONException e) {
            Log.e(TAG, "positioning answer unreadable: " + e);
        }
        String result = ydk;
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(result));
    }
}
