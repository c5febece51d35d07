package com.solvidor.datang.model.entity;

import java.util.List;

public class EmployeeFileListModel {
    private List<EmployeeFileModel> erpFunEmployeeFileList;
    private Integer fileType;
    private int maxCount;
    private String fileName;
    private boolean showTip;

    public EmployeeFileListModel(int maxCount, String fileName, Integer fileType) {
        this.maxCount = maxCount;
        this.fileName = fileName;
        this.fileType = fileType;
    }

    public EmployeeFileListModel(int maxCount, String fileName, Integer fileType, boolean showTip) {
        this.maxCount = maxCount;
        this.fileName = fileName;
        this.fileType = fileType;
        this.showTip = showTip;
    }

    public List<EmployeeFileModel> getErpFunEmployeeFileList() {
        return erpFunEmployeeFileList;
    }

    public void setErpFunEmployeeFileList(List<EmployeeFileModel> erpFunEmployeeFileList) {
        this.erpFunEmployeeFileList = erpFunEmployeeFileList;
    }

    public Integer getFileType() {
        return fileType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isShowTip() {
        return showTip;
    }
}
