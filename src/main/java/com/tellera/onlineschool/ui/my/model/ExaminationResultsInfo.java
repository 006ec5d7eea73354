/*
 * Plain result record with public fields; it is Serializable so it can travel in an Intent extra
 * to ExaminationResultsActivity.
 */
package com.tellera.onlineschool.ui.my.model;

import java.io.Serializable;

/**
 * 考试结果
 */
public class ExaminationResultsInfo implements Serializable {
    public int totalNum;//总题数
    public int completedNum;//已做题数
    public int correctNum;//答对题数
    /**
     * Held as text, not a number, and displayed as sent, e.g. "66".
     */
    public String rightRate;//正确率
    public int useTime;//用时（秒）
    public float studentScore;//得分
    public int singleChoiceNum;
    public int singleChoiceCorrectNum;
    public float singleChoiceScore;
    public int multipleChoiceNum;
    public int multipleChoiceCorrectNum;
    public float multipleChoiceScore;
    public int judgeNum;
    public int judgeCorrectNum;
    public float judgeScore;
}
