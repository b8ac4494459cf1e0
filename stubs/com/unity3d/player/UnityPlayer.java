package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's UnityPlayer: UnitySendMessage logs and keeps what the game is
 * sent.
 */
public class UnityPlayer {
    /** Each message sent to the game, as "object.method(message)". */
    public static final List<String> sentMessages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String sent = gameObject + "." + method + "(" + message + ")";
        Log.d("UnityPlayer", "to the game: " + sent);
        sentMessages.add(sent);
    }
}
