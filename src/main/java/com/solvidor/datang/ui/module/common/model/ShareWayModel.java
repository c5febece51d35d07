/*
 * Gson-filled description of one share way. It has titles, an image URL, type codes and an
 * embedded list of ShareTemplateModel entries. Several JSON keys differ from the field names
 * through SerializedName. Unlike the templates it holds, it is not Parcelable.
 */
package com.solvidor.datang.ui.module.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareWayModel {



    /**
     * Each element is deserialized by ShareTemplateModel's own mappings, so a template's id still
     * comes from templateId inside each list item.
     */
    private List<ShareTemplateModel>  list;
    /**
     * Gson fills marketing from the JSON key complateFlag.
     */
    @SerializedName("complateFlag")
    private int marketing;
    private int shareTemplateType; // 分享展示类型
    private int shareType;
    /**
     * Gson fills wayTitle from the JSON key title.
     */
    @SerializedName("title")
    private String wayTitle;// 分享标题
    private String subTitle;// 分享子标题
    /**
     * Gson fills staticImgUrl from renderingsUrl, the same key that ShareTemplateModel maps to
     * urlImg.
     */
    @SerializedName("renderingsUrl")
    private String staticImgUrl;// 静态图片URL
    /**
     * Filled from marketingMediaType, whereas ShareTemplateModel's itemShareType has no annotation
     * and so reads the JSON key itemShareType.
     */
    @SerializedName("marketingMediaType")
    private int itemShareType;

    public List<ShareTemplateModel> getList() {
        return list;
    }

    public void setList(List<ShareTemplateModel> list) {
        this.list = list;
    }

    public int getMarketing() {
        return marketing;
    }

    public void setMarketing(int marketing) {
        this.marketing = marketing;
    }

    public int getShareTemplateType() {
        return shareTemplateType;
    }

    public void setShareTemplateType(int shareTemplateType) {
        this.shareTemplateType = shareTemplateType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getWayTitle() {
        return wayTitle;
    }

    public void setWayTitle(String wayTitle) {
        this.wayTitle = wayTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getStaticImgUrl() {
        return staticImgUrl;
    }

    public void setStaticImgUrl(String staticImgUrl) {
        this.staticImgUrl = staticImgUrl;
    }

    public int getItemShareType() {
        return itemShareType;
    }

    public void setItemShareType(int itemShareType) {
        this.itemShareType = itemShareType;
    }
}
