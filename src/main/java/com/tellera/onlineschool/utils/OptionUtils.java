/*
 * Converts option indexes to letters and compares answers by their letters.
 */
package com.tellera.onlineschool.utils;

import java.util.Arrays;

public class OptionUtils {

    /**
     * 选项序号转字母："0" 为 A，"1" 为 B ……
     */
    public static String numberToLetter(String number) {
        // Input that is not a number throws NumberFormatException; "3" gives "D".
        return String.valueOf((char) ('A' + Integer.parseInt(number)));
    }

    /**
     * 两个答案是否选了相同的字母，不计顺序和逗号，如 "C,A" 与 "AC"
     */
    public static boolean isSameAnswer(String answer1, String answer2) {
        return letters(answer1).equals(letters(answer2));
    }

    private static String letters(String answer) {
        // Sorting keeps duplicates, so "AA" and "A" differ; null input throws.
        char[] chars = answer.replace(",", "").toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }
}
