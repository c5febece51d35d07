/*
 * Holds a server time string and a list of customer file entries. Each entry gives a file type, a
 * photo address, the creating user id and a photo id. Both levels are plain holders with no
 * validation, and the list is stored and returned by reference.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class CustFileModel {
    private String serverTime;
    private List<CustFileBean> custFile;

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public List<CustFileBean> getCustFile() {
        return custFile;
    }

    public void setCustFile(List<CustFileBean> custFile) {
        this.custFile = custFile;
    }

    /**
     * Static, so entries can be created without an outer CustFileModel instance.
     */
    public static class CustFileBean {

        private int fileType;
        private String photoAddr;
        private int createUserId;
        /**
         * Boxed Integer, unlike the int fields, so a missing photo id stays null instead of
         * defaulting to 0.
         */
        private Integer photoId;

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public Integer getPhotoId() {
            return photoId;
        }

        public void setPhotoId(Integer photoId) {
            this.photoId = photoId;
        }
    }
}
