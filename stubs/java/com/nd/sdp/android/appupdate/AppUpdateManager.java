package com.nd.sdp.android.appupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the host's app-update service, which cannot be had here. There is no update
 * server: it reads the installed version from the package manager and reports it as the newest.
 */
public class AppUpdateManager {

    public interface OnCheckListener {
        /**
         * @param newestVersionCode 最新版本号；取不到时为 -1
         */
        void onChecked(int newestVersionCode);
    }

    public static void checkUpdate(Context context, OnCheckListener listener) {
        int versionCode;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = -1;
        }
        listener.onChecked(versionCode);
    }
}
