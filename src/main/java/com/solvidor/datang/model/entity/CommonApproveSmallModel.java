package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonApproveSmallModel implements Parcelable {
    private String templateId;
    private String templateName;
    private String auditResource;
    private int icon;

    public CommonApproveSmallModel() {
    }

    protected CommonApproveSmallModel(Parcel in) {
        templateId = in.readString();
        templateName = in.readString();
        auditResource = in.readString();
        icon = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(templateId);
        dest.writeString(templateName);
        dest.writeString(auditResource);
        dest.writeInt(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonApproveSmallModel> CREATOR = new Creator<CommonApproveSmallModel>() {
        @Override
        public CommonApproveSmallModel createFromParcel(Parcel in) {
            return new CommonApproveSmallModel(in);
        }

        @Override
        public CommonApproveSmallModel[] newArray(int size) {
            return new CommonApproveSmallModel[size];
        }
    };

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getAuditResource() {
        return auditResource;
    }

    public void setAuditResource(String auditResource) {
        this.auditResource = auditResource;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
