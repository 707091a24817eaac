/*
 * Converts dp to whole pixels, rounding half up: 10 dp at density 2.75 gives 27.5 + 0.5, truncated
 * to 28.
 */
package com.soldedor.android.classical.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class MUtil {
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
