package com.soldedor.android.classical.base;

/**
 * Presenters release their pending requests in onDestroy.
 */
public interface BasePresenter {
    void onDestroy();
}
