package com.solvidor.datang.model.event;

import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;

public class PromotoEvent {
    private Integer classifiy;
    private int type;
    private ShareTemplateModel shareTemplateModel;

    public Integer getClassifiy() {
        return classifiy;
    }

    public void setClassifiy(Integer classifiy) {
        this.classifiy = classifiy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ShareTemplateModel getShareTemplateModel() {
        return shareTemplateModel;
    }

    public void setShareTemplateModel(ShareTemplateModel shareTemplateModel) {
        this.shareTemplateModel = shareTemplateModel;
    }
}
