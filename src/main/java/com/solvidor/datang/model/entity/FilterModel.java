package com.solvidor.datang.model.entity;

public class FilterModel {
    private int auditSourceType;
    private String groupName;
    private String name;
    private String value;
    private boolean checked;
    private boolean multipleChoice;
    private int groupType;

    public FilterModel(int auditSourceType, String name, String value, boolean checked) {
        this.auditSourceType = auditSourceType;
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

    public FilterModel(int auditSourceType, int groupType, String name, String value, String groupName, boolean checked, boolean multipleChoice) {
        this.auditSourceType = auditSourceType;
        this.groupType = groupType;
        this.name = name;
        this.value = value;
        this.groupName = groupName;
        this.checked = checked;
        this.multipleChoice = multipleChoice;
    }

    public int getAuditSourceType() {
        return auditSourceType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public int getGroupType() {
        return groupType;
    }
}
