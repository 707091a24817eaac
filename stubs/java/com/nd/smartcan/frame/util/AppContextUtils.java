package com.nd.smartcan.frame.util;

import android.content.Context;

/**
 * Stand-in for the host framework's context holder: keeps the application context, which the
 * app's Application sets at start.
 */
public class AppContextUtils {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
