/*
 * Parcelable description of one share template. It is filled by Gson, with several JSON keys
 * renamed through SerializedName, and it can be parceled in a fixed field order. Two templates
 * count as equal when their ids match, whatever their other fields hold. The getters for classfiy
 * and renderingsSpareUrl supply fallbacks instead of returning the raw field.
 */
package com.solvidor.datang.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.Objects;

public class ShareTemplateModel implements Parcelable {
    /**
     * Gson fills id from the JSON key templateId. equals and hashCode depend on this field alone.
     */
    @SerializedName("templateId")
    private int id;
    private int type;
    /**
     * Filled from the JSON key renderingsUrl. It also serves as the fallback for
     * getRenderingsSpareUrl.
     */
    @SerializedName("renderingsUrl")
    private String urlImg;
    private int itemShareType;

    /**
     * A boxed Integer, so it can be null. writeToParcel marks that case with a presence byte.
     */
    private Integer classfiy;
    /**
     * dicValueFiledName spells the classfiy field name as a plain string, so the compiler does not
     * check it against a rename of classfiy.
     */
    @DicDefinition(dicType = "SHARE_TEMPLATE_CLASSFIY", dicValueFiledName = "classfiy")
    private String classfiyCn;

    private int systemTemplate;

    /**
     * 是否已经被购买
     */
    private boolean isAlreadyPurchased;

    /**
     * Gson fills caseType from the JSON key tagCaseType.
     */
    @SerializedName("tagCaseType")
    private int caseType;

    public ShareTemplateModel() {

    }


    /**
     * Compares only id and requires the exact same class. For example, two templates with id 5 but
     * different URLs are equal, so a Set keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareTemplateModel that = (ShareTemplateModel) o;
        return id == that.id;
    }

    /**
     * Consistent with equals because it hashes id alone. Objects.hash(5) gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    private String renderingsSpareUrl;

    /**
     * Must mirror writeToParcel step for step: id, type, urlImg, itemShareType, the optional
     * classfiy, classfiyCn, systemTemplate, tagId, caseType, then the purchase byte.
     */
    protected ShareTemplateModel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        urlImg = in.readString();
        itemShareType = in.readInt();
        // A flag byte of 0 means writeToParcel saw null, and no int follows it. Any other value
        // means an int follows. For example, the bytes 1 then 7 give classfiy = 7.
        if (in.readByte() == 0) {
            classfiy = null;
        } else {
            classfiy = in.readInt();
        }
        classfiyCn = in.readString();
        systemTemplate = in.readInt();
        tagId = in.readString();
        caseType = in.readInt();
        // Any nonzero byte reads back as true, matching the 1 or 0 that writeToParcel writes.
        isAlreadyPurchased = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(urlImg);
        dest.writeInt(itemShareType);
        // The marker byte keeps null distinct from a real value such as 0. The reader checks this
        // byte before it reads an int.
        if (classfiy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(classfiy);
        }
        dest.writeString(classfiyCn);
        dest.writeInt(systemTemplate);
        dest.writeString(tagId);
        dest.writeInt(caseType);
        dest.writeByte((byte) (isAlreadyPurchased ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareTemplateModel> CREATOR = new Creator<ShareTemplateModel>() {
        @Override
        public ShareTemplateModel createFromParcel(Parcel in) {
            return new ShareTemplateModel(in);
        }

        @Override
        public ShareTemplateModel[] newArray(int size) {
            return new ShareTemplateModel[size];
        }
    };

    /**
     * Returns the identity key used by equals and hashCode. Changing it on an object already
     * stored in a HashSet or HashMap leaves that object under its old hash.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public int getItemShareType() {
        return itemShareType;
    }

    public void setItemShareType(int itemShareType) {
        this.itemShareType = itemShareType;
    }

    /**
     * Returns 0 when classfiy is null, so callers never get null from this getter and cannot tell
     * an unset value from a real 0.
     */
    public Integer getClassfiy() {
        return classfiy == null ? 0 : classfiy;
    }

    public void setClassfiy(Integer classfiy) {
        this.classfiy = classfiy;
    }

    public String getClassfiyCn() {
        return classfiyCn;
    }

    public void setClassfiyCn(String classfiyCn) {
        this.classfiyCn = classfiyCn;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as missing. In either case the method
     * returns urlImg, which may itself be null.
     */
    public String getRenderingsSpareUrl() {
        return TextUtils.isEmpty(renderingsSpareUrl) ? urlImg : renderingsSpareUrl;
    }

    public void setRenderingsSpareUrl(String renderingsSpareUrl) {
        this.renderingsSpareUrl = renderingsSpareUrl;
    }

    public int getSystemTemplate() {
        return systemTemplate;
    }

    public void setSystemTemplate(int systemTemplate) {
        this.systemTemplate = systemTemplate;
    }

    public boolean isAlreadyPurchased() {
        return isAlreadyPurchased;
    }

    public void setAlreadyPurchased(boolean alreadyPurchased) {
        isAlreadyPurchased = alreadyPurchased;
    }


    /**
     * Declared after the methods, yet it is written and read in the middle of the parcel order,
     * between systemTemplate and caseType.
     */
    private String tagId;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
