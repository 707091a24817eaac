package com.nd.smartcan.appfactory.component;

import android.content.Context;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the host framework's web page observer: the page's activity calls it through its
 * lifecycle.
 */
public interface WebviewObserver {
    void onCreate(Context context, Toolbar toolbar, String loadUrl);

    void onResume(Context context, Toolbar toolbar, String loadUrl);

    void onPause(Context context, Toolbar toolbar, String loadUrl);

    void onDestory(Context context, Toolbar toolbar, String loadUrl);

    void onUrlChange(Context context, String oldUrl, String newUrl);
}
