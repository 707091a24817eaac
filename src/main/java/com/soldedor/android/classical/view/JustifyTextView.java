/*
 * A TextView subclass whose three constructors forward unchanged to TextView; no drawing,
 * measuring or alignment code is added, so text lays out as in TextView.
 */
package com.soldedor.android.classical.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 两端对齐的 TextView
 */
public class JustifyTextView extends TextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
