/*
 * Null-or-empty check; whitespace-only strings count as not empty.
 */
package com.jiangjun.library.widget.timeselector.Utils;

public class TextUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
