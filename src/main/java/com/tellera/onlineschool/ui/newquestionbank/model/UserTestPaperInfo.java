/*
 * Groups a paper's questions by type; every list starts empty rather than null.
 */
package com.tellera.onlineschool.ui.newquestionbank.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一份试卷的试题，按题型分组
 */
public class UserTestPaperInfo {
    public List<QInfoList> danxtInfoList = new ArrayList<>();//单选题
    public List<QInfoList> duoxtInfoList = new ArrayList<>();//多选题
    public List<QInfoList> pdtInfoList = new ArrayList<>();//判断题
    public List<QInfoList> jdtInfoList = new ArrayList<>();//简答题
}
