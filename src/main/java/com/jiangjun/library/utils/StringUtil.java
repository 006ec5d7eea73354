/*
 * Blank test; trim ignores only characters up to U+0020.
 */
package com.jiangjun.library.utils;

public class StringUtil {

    /**
     * null、空串或只有空白字符
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
