/*
 * Pairs one NewBuildButtonEnum constant with a flag saying whether that button is shown. The
 * btnText field holds the enum constant itself, and the label text comes from that constant's
 * getBtnText.
 */
package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildCustDetailBtnModel {


    private NewBuildButtonEnum btnText;
    private boolean show;

    public NewBuildCustDetailBtnModel(NewBuildButtonEnum btnText, boolean show) {
        this.btnText = btnText;
        this.show = show;
    }

    public NewBuildButtonEnum getBtnText() {
        return btnText;
    }

    public void setBtnText(NewBuildButtonEnum btnText) {
        this.btnText = btnText;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
