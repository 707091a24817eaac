/*
 * A TextView subclass whose three constructors only forward to TextView, for code creation and XML
 * inflation with or without a default style attribute; no behaviour is added.
 */
package com.soldedor.android.classical.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示 html 文本的 TextView
 */
public class HTMLViewForImg extends TextView {

    public HTMLViewForImg(Context context) {
        super(context);
    }

    public HTMLViewForImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HTMLViewForImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
