/*
 * Names four action buttons, each pairing its label text with an int button type; the types used
 * are 0, 2, 3 and 4.
 */
package com.solvidor.datang.ui.module.newhouse.model;

public enum NewBuildButtonEnum {
    sure_customer_qrcode_str("确客二维码", 0),
    upload_sure_look_book("上传带看确认书", 2),
    afresh_report_protection("重新报备", 3),
    wait_to_report("报备客户", 4);

    private String btnText;
    private int btnType;//对应按钮的类型

    public String getBtnText() {
        return btnText;
    }

    /**
     * Each enum constant is a single shared instance, so this setter and setBtnType change the
     * value for every user of that constant.
     */
    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    NewBuildButtonEnum(String btnText, int btnType) {
        this.btnText = btnText;
        this.btnType = btnType;
    }
}
