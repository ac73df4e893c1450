/*
 * Static helper that estimates text width by counting characters.
 */
package com.cydanex.editing.utils;

public class CommonUtils {

    private static String TAG = "CommonUtils";
    private static final int KEY_PREVENT_TS = -20000;
    private static long lastClickTime;
    private static int lastClickViewId;

    /**
     * 计算字符串长度，ASCII 字符计半个，其余字符计一个，结果四舍五入
     */
    public static long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            // Codes 1 to 126 count as 0.5, and code 0, 127 and everything above count as 1. For
            // example, "ab中" gives 0.5+0.5+1 = 2, and "abc" gives 1.5, which rounds up to 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);

    }

}
