package com.nd.cloudatlas;

import android.util.Log;

/**
 * Stand-in for the analytics SDK: an event is only logged.
 */
public class CloudAtlas {
    public static void onEvent(String eventId) {
        Log.i("CloudAtlas", "onEvent " + eventId);
    }
}
