/*
 * Holds one label with a checked state and the index of a parent entry, for use as a child item in
 * a grouped selection.
 */
package com.solvidor.datang.model.entity;

public class CustomerDetailInfoEditChildModel {
    private String  labelText;
    private boolean isChecked;
    private int parentIndex;

    public CustomerDetailInfoEditChildModel(String text, boolean isChecked,int parentIndex) {
        this.labelText = text;
        this.isChecked = isChecked;
        this.parentIndex = parentIndex;
    }

    /**
     * This constructor leaves parentIndex at its default 0, which looks the same as a real parent
     * at index 0.
     */
    public CustomerDetailInfoEditChildModel(String labelText, boolean isChecked) {
        this.labelText = labelText;
        this.isChecked = isChecked;
    }


    public int getParentIndex() {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes the checked state in place, so any holder of this object sees the new value.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
