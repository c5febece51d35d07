package com.solvidor.datang.model.entity;

import java.util.List;

public class HouseFileModel {
    private List<HouseFileListBean> houseFileList;

    public List<HouseFileListBean> getHouseFileList() {
        return houseFileList;
    }

    public static class HouseFileListBean {
        private String fileAddr;
        private int fileClass;
        private int fileId;
        private int fileType;
        private String fileTypeName;
        private int userId;
        private boolean deleteFlag;
        private boolean viewFlag;

        public String getFileAddr() {
            return fileAddr;
        }

        public int getFileClass() {
            return fileClass;
        }

        public int getFileId() {
            return fileId;
        }

        public int getFileType() {
            return fileType;
        }

        public String getFileTypeName() {
            return fileTypeName;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public boolean isViewFlag() {
            return viewFlag;
        }
    }
}
