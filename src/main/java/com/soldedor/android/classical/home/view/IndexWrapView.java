/*
 * LinearLayout with no behaviour of its own. Its three constructors mirror LinearLayout's, so it
 * can be built in code or inflated from XML, with or without a default style attribute.
 */
package com.soldedor.android.classical.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页索引区域的容器
 */
public class IndexWrapView extends LinearLayout {

    public IndexWrapView(Context context) {
        super(context);
    }

    public IndexWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
