/*
 * Read-only paper header; it is Serializable so it can be passed in an Intent extra, as the tests
 * do under "info".
 */
package com.tellera.onlineschool.ui.newquestionbank.model;

import java.io.Serializable;

/**
 * 试卷标题（试卷列表的一项）
 */
public class UserQuestionTitleListInfo implements Serializable {
    private String id;//试卷ID
    private String questionParentId;
    private String name;//试卷名称
    private int totalScore;//总分

    public String getId() {
        return id;
    }

    public String getQuestionParentId() {
        return questionParentId;
    }

    public String getName() {
        return name;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
