/*
 * Holds one customer's contact record and passes it between Android components as a Parcelable.
 * The record covers name, sex, type, ID document and up to three phone slots, each with a number,
 * a type code, a display label, an id and a call count. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order. Each nullable Integer travels as a presence byte followed by
 * its value. Several getters fill in defaults instead of returning null: phone types fall back to
 * "1" and their labels to "手机". clone returns a field-by-field copy.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.solvidor.datang.frame.DicDefinition;

public class FunPhoneBody implements Parcelable, Cloneable {

    /**
     * wechatNumber : 微信号
     * ownerName : 客户姓名
     * ownerSex : 性别(男为:不填默认为男 1 ,女为 0);
     * ownerType : 客户类型
     * idCard : 客户证件号
     * idCardType: 证件类型
     * phone : 客户电话1
     * phoneType: 电话类型(1 手机)
     * phone2 : 客户电话2
     * phoneType2: 电话类型(1 手机)
     * phone3 : 客户电话3
     * phoneType3 : 电话类型(1 手机)
     */

    @Expose(serialize = false, deserialize = false)
    @DicDefinition(dicType = "CUST_OWNER_TYPE", dicValueFiledName = "ownerType")
    private String ownerTypeCn;

    @DicDefinition(dicType = "PHONE_TYPE", dicValueFiledName = "phoneType")
    private String phoneTypeCn;

    private String wechatNumber;

    private String ownerName;
    private String ownerSex;
    private String ownerType;
    private String idCard;
    private Integer idCardType;
    private String phone;
    /**
     * Starts as "1". The setter turns null or "" back into "1", so only setPhoneTypeNull or a null
     * read in the Parcel constructor can leave this field null.
     */
    private String phoneType = "1";

    private String phone2;
    /**
     * Has no initializer, so it stays null until set, even though getPhoneType2 reports "1"
     * meanwhile.
     */
    private String phoneType2;

    private String phoneTypeCn2;

    private Integer seqNo;
    private Integer phoneId;

    private Integer phoneId2;
    private Integer phoneId3;
    private String phone3;
    private String phoneType3;

    private String phoneTypeCn3;

    /**
     * The three call counts have getters that return them as stored, null included, unlike the
     * zero-defaulting getSeqNo.
     */
    private Integer callCount;
    private Integer callCount2;
    private Integer callCount3;


    /**
     * The write order here must match the Parcel constructor exactly, because a Parcel carries no
     * field names. Adding or moving one write without the matching read shifts every later value.
     * A nullable Integer is written as a flag byte and then the int. For example, idCardType null
     * writes just 0, and idCardType 2 writes 1 and then 2.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wechatNumber);
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerSex);
        dest.writeString(this.ownerType);
        dest.writeString(this.ownerTypeCn);
        dest.writeString(this.idCard);
        if (this.idCardType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.idCardType);
        }
        dest.writeString(this.phone);
        dest.writeString(this.phoneType);
        dest.writeString(this.phoneTypeCn);
        dest.writeString(this.phone2);
        dest.writeString(this.phoneType2);
        dest.writeString(this.phoneTypeCn2);
        if (this.seqNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.seqNo);
        }
        if (this.phoneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.phoneId);
        }
        if (this.phoneId2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.phoneId2);
        }
        if (this.phoneId3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.phoneId3);
        }
        dest.writeString(this.phone3);
        dest.writeString(this.phoneType3);
        dest.writeString(this.phoneTypeCn3);
        if (this.callCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.callCount);
        }
        if (this.callCount2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.callCount2);
        }
        if (this.callCount3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.callCount3);
        }
    }

    /**
     * Leaves every field null except phoneType, which starts as "1".
     */
    public FunPhoneBody() {
    }

    /**
     * Reads fields back in the same order writeToParcel wrote them. A flag byte of 0 means the
     * Integer was null, so the int is read only after a nonzero flag. The "1" initializer of
     * phoneType is overwritten here, and the value read may be null.
     */
    protected FunPhoneBody(Parcel in) {
        this.wechatNumber = in.readString();
        this.ownerName = in.readString();
        this.ownerSex = in.readString();
        this.ownerType = in.readString();
        this.ownerTypeCn = in.readString();
        this.idCard = in.readString();
        if (in.readByte() == 0) {
            this.idCardType = null;
        } else {
            this.idCardType = in.readInt();
        }
        this.phone = in.readString();
        this.phoneType = in.readString();
        this.phoneTypeCn = in.readString();
        this.phone2 = in.readString();
        this.phoneType2 = in.readString();
        this.phoneTypeCn2 = in.readString();
        if (in.readByte() == 0) {
            this.seqNo = null;
        } else {
            this.seqNo = in.readInt();
        }
        if (in.readByte() == 0) {
            this.phoneId = null;
        } else {
            this.phoneId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.phoneId2 = null;
        } else {
            this.phoneId2 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.phoneId3 = null;
        } else {
            this.phoneId3 = in.readInt();
        }
        this.phone3 = in.readString();
        this.phoneType3 = in.readString();
        this.phoneTypeCn3 = in.readString();
        if (in.readByte() == 0) {
            this.callCount = null;
        } else {
            this.callCount = in.readInt();
        }
        if (in.readByte() == 0) {
            this.callCount2 = null;
        } else {
            this.callCount2 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.callCount3 = null;
        } else {
            this.callCount3 = in.readInt();
        }
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel. newArray supplies typed arrays.
     */
    public static final Creator<FunPhoneBody> CREATOR = new Creator<FunPhoneBody>() {
        @Override
        public FunPhoneBody createFromParcel(Parcel source) {
            return new FunPhoneBody(source);
        }

        @Override
        public FunPhoneBody[] newArray(int size) {
            return new FunPhoneBody[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns "" instead of null. A stored empty string passes through unchanged.
     */
    public String getWechatNumber() {
        return wechatNumber == null ? "" : wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * TextUtils.isEmpty covers both null and "", and each comes back as "".
     */
    public String getOwnerTypeCn() {
        return TextUtils.isEmpty(ownerTypeCn) ? "" : ownerTypeCn;
    }

    public void setOwnerTypeCn(String ownerTypeCn) {
        this.ownerTypeCn = ownerTypeCn;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Unboxes with 0 standing in for null, so an unset type and a stored 0 look the same to
     * callers.
     */
    public int getIdCardType() {
        return idCardType == null ? 0 : idCardType;
    }

    public void setIdCardType(Integer idCardType) {
        this.idCardType = idCardType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Never returns null or empty. Both cases report "1", the same default as the field
     * initializer.
     */
    public String getPhoneType() {
        return TextUtils.isEmpty(phoneType) ? "1" : phoneType;
    }

    /**
     * Turns null or "" into "1" on the way in. Call setPhoneTypeNull to actually clear the field.
     */
    public void setPhoneType(String phoneType) {
        this.phoneType = TextUtils.isEmpty(phoneType) ? "1" : phoneType;
    }

    /**
     * Falls back to "手机" when no label is stored, matching the "1" default of getPhoneType. A
     * stored label is returned as it is.
     */
    public String getPhoneTypeCn() {
        return TextUtils.isEmpty(phoneTypeCn) ? "手机" : phoneTypeCn;
    }

    public void setPhoneTypeCn(String phoneTypeCn) {
        this.phoneTypeCn = phoneTypeCn;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    /**
     * Works like getPhoneType: an empty or null slot reports "1".
     */
    public String getPhoneType2() {
        return TextUtils.isEmpty(phoneType2) ? "1" : phoneType2;
    }

    public void setPhoneType2(String phoneType2) {
        this.phoneType2 = TextUtils.isEmpty(phoneType2) ? "1" : phoneType2;
    }

    public String getPhoneTypeCn2() {
        return TextUtils.isEmpty(phoneTypeCn2) ? "手机" : phoneTypeCn2;
    }

    public void setPhoneTypeCn2(String phoneTypeCn2) {
        this.phoneTypeCn2 = phoneTypeCn2;
    }

    /**
     * Returns 0 for null, so the caller gets a primitive int.
     */
    public int getSeqNo() {
        return seqNo == null ? 0 : seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Declared as Integer yet never returns null, because null maps to 0. getPhoneId2 and
     * getPhoneId3 return their stored value, null included.
     */
    public Integer getPhoneId() {
        return phoneId == null ? 0 : phoneId;
    }

    public void setPhoneId(Integer phoneId) {
        this.phoneId = phoneId;
    }

    /**
     * Object.clone copies the fields one by one. Every field is a String or an Integer, both
     * immutable, so the copy and the original share no mutable state. The class implements
     * Cloneable, so the catch does not run and the result is not null.
     */
    @Override
    public Object clone() {
        FunPhoneBody stu = null;
        try {
            stu = (FunPhoneBody) super.clone();    //浅复制
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    /**
     * Treats "1", null and "" as male. "0" or any other value gives false; for example, ownerSex
     * "2" yields false.
     */
    public boolean isMan() {
        return "1".equals(ownerSex) || TextUtils.isEmpty(ownerSex);
    }

    /**
     * Always stores "1" or "0", so isMan returns exactly the flag that was set.
     */
    public void setMan(boolean man) {
        this.ownerSex = man ? "1" : "0";
    }

    /**
     * May return null, unlike getPhoneId.
     */
    public Integer getPhoneId2() {
        return phoneId2;
    }

    public void setPhoneId2(Integer phoneId2) {
        this.phoneId2 = phoneId2;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public String getPhoneType3() {
        return TextUtils.isEmpty(phoneType3) ? "1" : phoneType3;
    }

    public void setPhoneType3(String phoneType3) {
        this.phoneType3 = TextUtils.isEmpty(phoneType3) ? "1" : phoneType3;
    }

    public String getPhoneTypeCn3() {
        return TextUtils.isEmpty(phoneTypeCn3) ? "手机" : phoneTypeCn3;
    }

    public void setPhoneTypeCn3(String phoneTypeCn3) {
        this.phoneTypeCn3 = phoneTypeCn3;
    }

    public Integer getPhoneId3() {
        return phoneId3;
    }

    public void setPhoneId3(Integer phoneId3) {
        this.phoneId3 = phoneId3;
    }
    /**
     * Bypasses the defaulting setter. The field and what writeToParcel sends become null, while
     * getPhoneType3 still reports "1".
     */
    public void setPhoneType3Null(){
        this.phoneType3 = null;
    }
    /**
     * Same bypass for slot two, since setPhoneType2 would store "1" instead of null.
     */
    public void setPhoneType2Null(){
        this.phoneType2 = null;
    }
    /**
     * Same bypass for the first slot, overriding the "1" initializer.
     */
    public void setPhoneTypeNull(){
        this.phoneType = null;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null before unboxing.
     */
    public Integer getCallCount() {
        return callCount;
    }

    public void setCallCount(Integer callCount) {
        this.callCount = callCount;
    }

    public Integer getCallCount2() {
        return callCount2;
    }

    public void setCallCount2(Integer callCount2) {
        this.callCount2 = callCount2;
    }

    public Integer getCallCount3() {
        return callCount3;
    }

    public void setCallCount3(Integer callCount3) {
        this.callCount3 = callCount3;
    }
}
