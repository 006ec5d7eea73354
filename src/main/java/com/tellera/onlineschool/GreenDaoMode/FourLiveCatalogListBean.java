/*
 * Data holder for one catalog entry. It combines account, class, catalog type, third- and
 * fourth-level categories, course package, video details, and selection and download state. It
 * implements the adapter library's MultiItemEntity, whose getItemType lets a multi-type list
 * adapter choose a view type per item, and this class reports 3 for every instance. Fields are
 * declared between the accessors rather than at the top; otherwise the class only stores and
 * returns values.
 */
package com.tellera.onlineschool.GreenDaoMode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FourLiveCatalogListBean implements MultiItemEntity {

    private String accounts;//帐号
    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }
 //下载状态
    private String downState;
    public String getDownState() {
        return downState;
    }

    public void setDownState(String downState) {
        this.downState = downState;
    }


    private String classId;//直播班级ID
     public String getClassId() {
         return classId;
     }

     public void setClassId(String classId) {
         this.classId = classId;
     }


    private String className;//直播班级名称
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }


    private String catalogType;//目录类型
    private String threeClassifyId;
    private String threeClassifyName;
    private String fourClassifyId;//分类ID
    private String fourClassifyName;//分类名称
    private String videoPackageId;//课包ID
    private String dictVideoPackageName;//课包名称

    /**
     * Boxed Long with no initializer, so it defaults to null just like the explicitly initialized
     * id in CatalogListBean2, and an unset id stays distinguishable from 0.
     */
    private Long id;
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThreeClassifyName() {
        return threeClassifyName;
    }

    public void setThreeClassifyName(String threeClassifyName) {
        this.threeClassifyName = threeClassifyName;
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

    public String getDictVideoPackageName() {
        return dictVideoPackageName;
    }

    public void setDictVideoPackageName(String dictVideoPackageName) {
        this.dictVideoPackageName = dictVideoPackageName;
    }

    public String getVideoPackageId() {
        return videoPackageId;
    }

    public void setVideoPackageId(String videoPackageId) {
        this.videoPackageId = videoPackageId;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }
    private String isSelect;//是否选中

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }


    private String dictVideoInfoId;//视频ID
    /**
     * Plain int flags with no range check; a bean from the no-argument constructor reads 0 for
     * both.
     */
    private int isFree;//是否免费
    private int sort;//视频在父目录中的排序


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

    public String getThreeClassifyId() {
        return threeClassifyId;
    }

    public void setThreeClassifyId(String threeClassifyId) {
        this.threeClassifyId = threeClassifyId;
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

    /**
     * Declared after their getters and setters; Java allows members in any order, so these still
     * back the accessors above.
     */
    private String videoLength;//视频时长
    private String videoName;//视频名
    private String videoSize;//视频大小

    /**
     * Takes nineteen parameters: sixteen strings, two ints and the Long id. Order mostly follows
     * the field groups, but id is fourteenth, after sort, and downState comes last even though its
     * field is declared near the top. Because most are strings, swapped arguments compile
     * silently.
     */
    public FourLiveCatalogListBean(String accounts,String classId,String className,String catalogType, String threeClassifyId, String threeClassifyName, String fourClassifyId, String fourClassifyName, String videoPackageId, String dictVideoPackageName, String dictVideoInfoId, int isFree, int sort, Long id, String videoLength, String videoName, String videoSize, String isSelect,String downState) {
        this.accounts = accounts;
        this.classId = classId;
        this.className = className;
        this.catalogType = catalogType;
        this.threeClassifyId = threeClassifyId;
        this.threeClassifyName = threeClassifyName;
        this.fourClassifyId = fourClassifyId;
        this.fourClassifyName = fourClassifyName;
        this.videoPackageId = videoPackageId;
        this.dictVideoPackageName = dictVideoPackageName;
        this.dictVideoInfoId = dictVideoInfoId;
        this.isFree = isFree;
        this.sort = sort;
        this.id = id;
        this.videoLength = videoLength;
        this.videoName = videoName;
        this.videoSize = videoSize;
        this.isSelect = isSelect;
        this.downState=downState;
    }

    /**
     * Leaves id and every string null and both ints 0.
     */
    public FourLiveCatalogListBean() {
    }


     /**
      * Returns 3 regardless of field values, so every entry of this class gets the same view type
      * in a multi-type adapter.
      */
     @Override
     public int getItemType() {
         return 3;
     }
}
