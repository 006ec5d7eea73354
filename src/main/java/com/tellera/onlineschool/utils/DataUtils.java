/*
 * Names the question types 1 to 4 used by QInfoList.type; any other code gives an empty string.
 */
package com.tellera.onlineschool.utils;

public class DataUtils {

    /**
     * 题型名称
     */
    public static String getQuestionType(int type) {
        switch (type) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            case 4:
                return "简答题";
            default:
                return "";
        }
    }
}
