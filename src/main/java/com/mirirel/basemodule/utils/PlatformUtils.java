/*
 * Treats a device as a tablet when its smallest screen width is 600dp or more: 600 counts as a
 * tablet and 599 does not.
 */
package com.mirirel.basemodule.utils;

import android.content.Context;

/**
 * 设备类型判断
 */
public class PlatformUtils {
    private PlatformUtils() {
    }

    /**
     * 是否平板：最小宽度不小于600dp，与 layout-sw600dp 布局的判断一致
     */
    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
