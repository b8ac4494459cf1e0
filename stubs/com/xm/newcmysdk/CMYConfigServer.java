package com.xm.newcmysdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the CMY config server, which cannot be had here. It answers a positioning request
 * from settings: the system properties cmy.ydk (default 99) and cmy.ac (default 0).
 */
final class CMYConfigServer {
    private CMYConfigServer() {
    }

    static String position(String packageName, String channel) throws JSONException {
        String answer = new JSONObject()
                .put("ydk", System.getProperty("cmy.ydk", "99"))
                .put("ac", System.getProperty("cmy.ac", "0"))
                .toString();
        Log.d("CMYConfigServer", packageName + " / " + channel + " -> " + answer);
        return answer;
    }
}
