/*
 * Plain data holder that pairs a user account and a class with one catalog's third-level category
 * and that catalog's data, kept as a single string. It has only fields, a full constructor, a
 * no-argument constructor, and getters and setters. Nothing validates or converts values, so any
 * field may be null.
 */
package com.tellera.onlineschool.GreenDaoMode;

public class CatalogListBean1 {
    private String accounts;//用户帐号
    private String classId;//班级ID
    private String className;//班级名称
    private String catalogType;//目录类型
    private String threeClassifyId;//三级分类ID
    private String threeClassifyName;//三级分类名称
    private String content;//目录数据

    /**
     * Parameters follow field order. All seven are strings, so swapped arguments still compile.
     */
    public CatalogListBean1(String accounts, String classId, String className, String catalogType, String threeClassifyId, String threeClassifyName, String content) {
        this.accounts = accounts;
        this.classId = classId;
        this.className = className;
        this.catalogType = catalogType;
        this.threeClassifyId = threeClassifyId;
        this.threeClassifyName = threeClassifyName;
        this.content = content;
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public CatalogListBean1() {
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public String getThreeClassifyId() {
        return threeClassifyId;
    }

    public void setThreeClassifyId(String threeClassifyId) {
        this.threeClassifyId = threeClassifyId;
    }

    public String getThreeClassifyName() {
        return threeClassifyName;
    }

    public void setThreeClassifyName(String threeClassifyName) {
        this.threeClassifyName = threeClassifyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
