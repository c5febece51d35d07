/*
 * Lists the extra actions that a follow-up detail screen can offer, each constant paired with the
 * fixed Chinese label text to display.
 */
package com.solvidor.datang.model.entity;

/**
 * desc: 跟进动态详情查看key-value配置
 */
public enum TrackDetailExtraLabelEnum {

    /**
     * Callers match on the constant, not the label, so editing a label changes only the displayed
     * text, while renaming a constant breaks any code that refers to it by name.
     */
    LABEL_PHOTO("查看图片"),
    LABEL_LOOK_BOOK("确认书"),
    LABEL_VIDEO("查看视频"),
    LABEL_VR("查看全景"),
    LABEL_HOUSE("查看房源"),
    LABEL_HOUSE_LOOK("带看房源"),
    LABEL_CUST("查看客源"),
    LABEL_RENT("查看分期租单"),
    LABEL_HOUSE_DEED("查看房产证"),
    LABEL_REMIND_SHARE("分享给客户"),
    LABEL_REMIND_REEDIT("修改跟进"),
    LABEL_ENTRUST("查看委托书"),
    LABEL_KEY("钥匙凭证");

    /**
     * The label is set once in the constructor and has no setter, so it stays fixed for each
     * constant.
     */
    private String name;

    TrackDetailExtraLabelEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
