package com.nd.smartcan.appfactory.component;

/**
 * Stand-in for the host framework's observer that also decides how the page's back key works.
 */
public interface IWebviewBackObserver extends WebviewObserver {
    boolean isUserDefaultBack(String loadUrl);
}
