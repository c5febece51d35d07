/*
 * Holds a deal's photo list as plain beans with getters and setters and no parceling. Each
 * DealPhotosBean can only be created with a photo type, and its other fields keep their Java
 * defaults of 0, null or false until their setters run.
 */
package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

/**
 *
 * 图片信息模型
 * */
public class CompactPhotoModel {

    private List<DealPhotosBean> dealPhotos;

    public List<DealPhotosBean> getDealPhotos() {
        return dealPhotos;
    }

    public void setDealPhotos(List<DealPhotosBean> dealPhotos) {
        this.dealPhotos = dealPhotos;
    }

    /**
     * The only constructor takes photoType, so callers must choose a type when creating a bean;
     * there is no no-argument constructor.
     */
    public static class DealPhotosBean {

        private int deptId;
        private String photoAddr;
        private int photoId;
        private int photoType;
        /**
         * uploadUser is an int here, unlike the string user fields in CompactPhotoInfoModel, so
         * only numeric values can be held.
         */
        private int uploadUser;
        /**
         * fileSubType and fileType are numeric codes kept beside their display texts
         * fileSubTypeText and fileTypeText; the texts are set separately and are not derived from
         * the codes in this bean.
         */
        private int fileSubType;
        private String fileSubTypeText;
        private String fileTypeText;
        private int fileType;

        /**
         * isCanSee and isCanDel read the canSee and canDel fields declared below them; both start
         * as false.
         */
        public boolean isCanSee() {
            return canSee;
        }

        public void setCanSee(boolean canSee) {
            this.canSee = canSee;
        }

        public boolean isCanDel() {
            return canDel;
        }

        public void setCanDel(boolean canDel) {
            this.canDel = canDel;
        }

        private boolean canSee;
        private boolean canDel;

        public DealPhotosBean(int photoType) {
            this.photoType = photoType;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public int getPhotoId() {
            return photoId;
        }

        public void setPhotoId(int photoId) {
            this.photoId = photoId;
        }

        public int getPhotoType() {
            return photoType;
        }

        public void setPhotoType(int photoType) {
            this.photoType = photoType;
        }

        public int getUploadUser() {
            return uploadUser;
        }

        public void setUploadUser(int uploadUser) {
            this.uploadUser = uploadUser;
        }

        public int getFileSubType() {
            return fileSubType;
        }

        public void setFileSubType(int fileSubType) {
            this.fileSubType = fileSubType;
        }

        public String getFileSubTypeText() {
            return fileSubTypeText;
        }

        public void setFileSubTypeText(String fileSubTypeText) {
            this.fileSubTypeText = fileSubTypeText;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getFileTypeText() {
            return fileTypeText;
        }

        public void setFileTypeText(String fileTypeText) {
            this.fileTypeText = fileTypeText;
        }
    }
}
