/*
 * One question with its text, options, right answer, and the student's answer and score. Only the
 * collect state, the answer, the student answer and the student score can change after creation.
 */
package com.tellera.onlineschool.ui.newquestionbank.model;

import java.util.List;

/**
 * 一道试题
 */
public class QInfoList {
    private String id;//试题ID
    private int type;//1单选 2多选 3判断 4简答
    private String questionDescription;//试题描述（HTML）
    private String questionAnswer;//试题解析（HTML）
    private String scoreNumber;//本题分数
    private int collectType;//1已收藏 2未收藏
    private List<OptionListBean> optionList;
    /**
     * Letters here run together, while studentAnswer may hold commas; OptionUtils.isSameAnswer
     * ignores both order and commas.
     */
    private String answer;//正确答案，如 "AC"
    /**
     * QuestionUtils and TiliangAdapter treat null or empty as unanswered.
     */
    private String studentAnswer;//学生答案
    private String studentScore;//简答题学生填写的本题分数

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public String getScoreNumber() {
        return scoreNumber;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public String getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(String studentScore) {
        this.studentScore = studentScore;
    }

    /**
     * One option; its letter is not stored but comes from its place in optionList.
     */
    public static class OptionListBean {
        private String optionContent;//选项内容（HTML）
        /**
         * QuestionOptionAdapter marks an option with value 1 as right after hand-in.
         */
        private int whetherRightKey;//1正确答案

        public String getOptionContent() {
            return optionContent;
        }

        public int getWhetherRightKey() {
            return whetherRightKey;
        }
    }
}
