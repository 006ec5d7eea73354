/*
 * Plain data holder for one video entry in a class catalog. It holds the account and class, the
 * third- and fourth-level categories and course package the video sits under, the video's
 * identity, free flag, sort order, length and size, plus viewingtime, viewId, and selection,
 * download state and progress fields. It has only fields, two constructors and accessors. Nothing
 * here checks or converts values, so flags, states and progress keep whatever strings or ints
 * callers store.
 */
package com.tellera.onlineschool.GreenDaoMode;

public class CatalogListBean2 {
    /**
     * Boxed Long starting null, so an unset id is distinguishable from 0. The no-argument
     * constructor leaves it null, while the full constructor overwrites it with whatever is
     * passed, null included.
     */
    private Long id = null;
    private String accounts;//用户帐号
    private String classId;//班级ID
    private String catalogType;//目录类型
    private String threeClassifyId;//三级分类ID
    private String fourClassifyId;//四级分类ID
    private String fourClassifyName;//四级分类名称
    private String videoPackageId;//课包ID
    private String dictVideoPackageName;//课包名称
    private String dictVideoInfoId;//视频ID
    /**
     * Plain int with no range check. Any value is stored, and a bean built with the no-argument
     * constructor reads 0.
     */
    private int isFree;//是否免费
    /**
     * Defaults to 0 when never set, so unset entries all share sort 0.
     */
    private int sort;//视频在父目录中的排序
    /**
     * Kept as text, so any arithmetic on length or size needs parsing by the caller.
     */
    private String videoLength;//视频时长
    private String viewingtime;
    private String videoName;//视频名称
    private String videoSize;//视频大小
    /**
     * Text rather than boolean, so the accepted values are decided by the callers, not by this
     * class.
     */
    private String isSelect;//是否选中
    private String downState;//下载状态
    private int viewId;
    private String downProgress;//下载进度


    /**
     * Parameter order differs from field order: id is the twelfth argument, after sort, and
     * viewingtime sits between videoLength and videoName. With most parameters being strings, a
     * misplaced argument compiles without error. Each field is assigned once from its matching
     * parameter.
     */
    public CatalogListBean2(String accounts, String classId, String catalogType, String threeClassifyId, String fourClassifyId,
                            String fourClassifyName, String videoPackageId, String dictVideoPackageName, String dictVideoInfoId,
                            int isFree, int sort, Long id, String videoLength, String viewingtime, String videoName, String videoSize,
                            String isSelect, String downState, int viewId, String downProgress) {
        this.accounts = accounts;
        this.classId = classId;
        this.catalogType = catalogType;
        this.threeClassifyId = threeClassifyId;
        this.fourClassifyId = fourClassifyId;
        this.fourClassifyName = fourClassifyName;
        this.videoPackageId = videoPackageId;
        this.dictVideoPackageName = dictVideoPackageName;
        this.dictVideoInfoId = dictVideoInfoId;
        this.isFree = isFree;
        this.sort = sort;
        this.id = id;
        this.videoLength = videoLength;
        this.viewingtime = viewingtime;
        this.videoName = videoName;
        this.videoSize = videoSize;
        this.isSelect = isSelect;
        this.downState = downState;
        this.viewId = viewId;
        this.downProgress = downProgress;
    }

    /**
     * Leaves id null, the three ints 0 and every string null.
     */
    public CatalogListBean2() {
    }

    public String getThreeClassifyId() {
        return threeClassifyId;
    }

    public void setThreeClassifyId(String threeClassifyId) {
        this.threeClassifyId = threeClassifyId;
    }

    public String getFourClassifyId() {
        return fourClassifyId;
    }

    public void setFourClassifyId(String fourClassifyId) {
        this.fourClassifyId = fourClassifyId;
    }

    public String getFourClassifyName() {
        return fourClassifyName;
    }

    public void setFourClassifyName(String fourClassifyName) {
        this.fourClassifyName = fourClassifyName;
    }

    public String getVideoPackageId() {
        return videoPackageId;
    }

    public void setVideoPackageId(String videoPackageId) {
        this.videoPackageId = videoPackageId;
    }

    public String getDictVideoPackageName() {
        return dictVideoPackageName;
    }

    public void setDictVideoPackageName(String dictVideoPackageName) {
        this.dictVideoPackageName = dictVideoPackageName;
    }

    public String getDictVideoInfoId() {
        return dictVideoInfoId;
    }

    public void setDictVideoInfoId(String dictVideoInfoId) {
        this.dictVideoInfoId = dictVideoInfoId;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getDownState() {
        return downState;
    }

    public void setDownState(String downState) {
        this.downState = downState;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public String getViewingtime() {
        return viewingtime;
    }

    public void setViewingtime(String viewingtime) {
        this.viewingtime = viewingtime;
    }

    public String getDownProgress() {
        return downProgress;
    }

    public void setDownProgress(String downProgress) {
        this.downProgress = downProgress;
    }
}
