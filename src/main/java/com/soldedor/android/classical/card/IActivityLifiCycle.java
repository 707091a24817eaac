/*
 * Callback pair through which WebViewActivity forwards saving and restoring of its state to the
 * helper that opened it.
 */
package com.soldedor.android.classical.card;

import android.os.Bundle;

/**
 * WebViewActivity 把保存/恢复状态交给打开它的 helper
 */
public interface IActivityLifiCycle {
    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);
}
