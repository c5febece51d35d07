/*
 * Holds the list of share templates that the JSON returns under "templateList". It parcels them as
 * a typed list of WXShareTemplate, built through that class's own CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WxShareTemplateListModel implements Parcelable {

    /**
     * templateList : [{"templateId":"<TEMPLATE_ID>","tempTitle":"时刻关注您的最新房源信息！"},{"templateId":"<TEMPLATE_ID>","tempTitle":"外出看房时给客户的重要温馨提示"},{"templateId":"<TEMPLATE_ID>","tempTitle":"为您推荐今日最佳房源信息！"}]
     */

    @SerializedName("templateList")
    private List<WXShareTemplate> wxShareTemplates;

    /**
     * Returns the held list itself, without copying it.
     */
    public List<WXShareTemplate> getWxShareTemplates() {
        return wxShareTemplates;
    }

    public void setWxShareTemplates(List<WXShareTemplate> wxShareTemplates) {
        this.wxShareTemplates = wxShareTemplates;
    }

    /**
     * Rebuilds the list with WXShareTemplate.CREATOR, mirroring writeTypedList in writeToParcel. A
     * null list comes back as null.
     */
    protected WxShareTemplateListModel(Parcel in) {
        wxShareTemplates = in.createTypedArrayList(WXShareTemplate.CREATOR);
    }

    public static final Creator<WxShareTemplateListModel> CREATOR = new Creator<WxShareTemplateListModel>() {
        @Override
        public WxShareTemplateListModel createFromParcel(Parcel in) {
            return new WxShareTemplateListModel(in);
        }

        @Override
        public WxShareTemplateListModel[] newArray(int size) {
            return new WxShareTemplateListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with createTypedArrayList in the Parcel constructor, or unmarshalling
        // reads the wrong data.
        dest.writeTypedList(wxShareTemplates);
    }
}
