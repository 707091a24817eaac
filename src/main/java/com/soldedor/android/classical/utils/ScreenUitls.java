/*
 * Converts dp to pixels without rounding: 10 dp at density 2.75 gives 27.5.
 */
package com.soldedor.android.classical.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUitls {

    /**
     * dp 转 px
     */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
