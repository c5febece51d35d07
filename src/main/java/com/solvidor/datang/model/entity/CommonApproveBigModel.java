package com.solvidor.datang.model.entity;

import java.util.List;

public class CommonApproveBigModel {
    private String classId;
    private String className;
    private List<CommonApproveSmallModel> templateNames;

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

    public List<CommonApproveSmallModel> getTemplateNames() {
        return templateNames;
    }

    public void setTemplateNames(List<CommonApproveSmallModel> templateNames) {
        this.templateNames = templateNames;
    }
}
