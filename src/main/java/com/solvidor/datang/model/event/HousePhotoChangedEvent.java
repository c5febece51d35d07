/*
 * Describes one change to a house's photos: which house by number and case type, what kind of
 * change was made, and, for additions, the photo model. All four values are set together in the
 * constructor and may be replaced later through setters.
 */
package com.solvidor.datang.model.event;

import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房源图片修改事件
 */
public class HousePhotoChangedEvent {

    /**
     * SOURCE retention drops any use of this annotation at compile time. Its members are
     * implicitly static final constants, read as HousePhotoChangedTag.ADD and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HousePhotoChangedTag {
        //添加图片
        int ADD = 1;
        //删除图片
        int DELETE = 2;
        //置顶图片
        int TOP = 3;
    }

    /**
     * 添加图片用这个model
     */
    private PhotoInfoModel photoInfoModel;

    /**
     * 房源编号
     */
    private String houseNo;

    /**
     * 房源类型
     */
    private int caseType;

    /**
     * 本次修改，是置顶/删除/新增
     */
    private int changedTag;

    /**
     * changedTag is a plain int, so nothing checks that it is one of the three tag values.
     */
    public HousePhotoChangedEvent(String houseNo, int caseType, PhotoInfoModel photoInfoModel, int changedTag) {
        this.photoInfoModel = photoInfoModel;
        this.houseNo = houseNo;
        this.caseType = caseType;
        this.changedTag = changedTag;
    }

    public PhotoInfoModel getPhotoInfoModel() {
        return photoInfoModel;
    }

    public void setPhotoInfoModel(PhotoInfoModel photoInfoModel) {
        this.photoInfoModel = photoInfoModel;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getChangedTag() {
        return changedTag;
    }

    public void setChangedTag(int changedTag) {
        this.changedTag = changedTag;
    }

}
