/*
 * Formats durations and counts answered questions.
 */
package com.tellera.onlineschool.utils;

import com.jiangjun.library.widget.timeselector.Utils.TextUtil;
import com.tellera.onlineschool.ui.newquestionbank.model.QInfoList;

import java.util.List;

public class QuestionUtils {

    /**
     * 秒数转为 时:分:秒，如 9000 为 02:30:00
     */
    public static String formatLongToTimeStr(long seconds) {
        // For 9000: 9000/3600 gives 2, 1800/60 gives 30, and 0 seconds are left. 100 hours or more
        // print three hour digits.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 已作答的题数
     */
    public static int getStudentAnswerNum(List<QInfoList> qInfoLists) {
        int num = 0;
        for (QInfoList bean : qInfoLists) {
            // Any non-null, non-empty answer counts, including whitespace-only ones.
            if (!TextUtil.isEmpty(bean.getStudentAnswer())) {
                num++;
            }
        }
        return num;
    }
}
