/*
 * Converts dp to px using the system display density and rounds half up: 10dp at density 2.75
 * gives 27.5 plus 0.5, so 28.
 */
package com.mirirel.basemodule.utils;

import android.content.res.Resources;

/**
 * 单位转换
 */
public class ConvertUtils {
    private ConvertUtils() {
    }

    /**
     * dp转px，按屏幕密度四舍五入
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
