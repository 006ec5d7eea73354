/*
 * Null-or-empty check; a string of spaces counts as not empty.
 */
package com.jiangjun.library.utils;

public class Validate {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
