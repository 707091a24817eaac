package com.soldedor.android.classical.base;

import android.os.Bundle;
import android.view.View;

/**
 * Activities that set up their screen in onCreateInit.
 */
public abstract class DictWrapActivity extends DictActivity {

    @Override
    protected void onCreateImpl(Bundle savedInstanceState) {
        onCreateInit(savedInstanceState);
    }

    protected void onCreateInit(Bundle savedInstanceState) {
    }

    /**
     * 子类声明 View.OnClickListener 时的默认点击处理（AppendixInfoActivity 只声明不实现）
     */
    public void onClick(View v) {
    }
}
