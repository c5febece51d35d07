package com.solvidor.datang.ui.module.house.model;

public class FocusHouseCountModel {
    private boolean noRegSize;
    private boolean noStore;
    private boolean onlyOneStore;
    private boolean companyPermiss;
    private int compFocusCount;
    private int regFocusCount;
    private int deptFocusCount;
    private int regFocus;
    private int deptFocus;

    public boolean isNoRegSize() {
        return noRegSize;
    }

    public void setNoRegSize(boolean noRegSize) {
        this.noRegSize = noRegSize;
    }

    public boolean isNoStore() {
        return noStore;
    }

    public void setNoStore(boolean noStore) {
        this.noStore = noStore;
    }

    public boolean isOnlyOneStore() {
        return onlyOneStore;
    }

    public void setOnlyOneStore(boolean onlyOneStore) {
        this.onlyOneStore = onlyOneStore;
    }

    public boolean isCompanyPermiss() {
        return companyPermiss;
    }

    public void setCompanyPermiss(boolean companyPermiss) {
        this.companyPermiss = companyPermiss;
    }

    public int getCompFocusCount() {
        return compFocusCount;
    }

    public int getRegFocusCount() {
        return regFocusCount;
    }

    public int getDeptFocusCount() {
        return deptFocusCount;
    }

    public int getRegFocus() {
        return regFocus;
    }

    public int getDeptFocus() {
        return deptFocus;
    }
}
