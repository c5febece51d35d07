/*
 * Carries a case's core contact information between Android components as a Parcelable: case and
 * company identifiers, a status result and message, and a list of CoreInfoListBean entries, each
 * holding one owner's name, sex, type, phone details and a call flag. The outer constructor and
 * writeToParcel move the scalar fields in one fixed order and then hand the list to the nested
 * bean's own CREATOR and writeToParcel. Both levels must keep their read and write sequences
 * identical, or unparceling stops lining up.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class ShareHouseCoreInfoModel implements Parcelable {

    private String caseId;
    private String caseType;
    private String compId;
    private String hidPhone;
    private String msg;
    private String platformId;
    private int result;
    /**
     * Written with writeTypedList and rebuilt through CoreInfoListBean.CREATOR. A null list
     * travels as a length of -1 and comes back as null, not as an empty list.
     */
    private List<CoreInfoListBean> coreInfoList;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method but not the other shifts every later read onto the wrong
     * value.
     */
    protected ShareHouseCoreInfoModel(Parcel in) {
        caseId = in.readString();
        caseType = in.readString();
        compId = in.readString();
        hidPhone = in.readString();
        msg = in.readString();
        platformId = in.readString();
        // result is written with writeInt just before the list, so it must be read with readInt at
        // this exact position or the typed list that follows is read from the wrong offset.
        result = in.readInt();
        coreInfoList = in.createTypedArrayList(CoreInfoListBean.CREATOR);
    }

    /**
     * The Android framework looks up this static field by the name CREATOR to rebuild instances
     * from a Parcel, so it must stay public, static and keep that name.
     */
    public static final Creator<ShareHouseCoreInfoModel> CREATOR = new Creator<ShareHouseCoreInfoModel>() {
        @Override
        public ShareHouseCoreInfoModel createFromParcel(Parcel in) {
            return new ShareHouseCoreInfoModel(in);
        }

        @Override
        public ShareHouseCoreInfoModel[] newArray(int size) {
            return new ShareHouseCoreInfoModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseId);
        dest.writeString(caseType);
        dest.writeString(compId);
        dest.writeString(hidPhone);
        dest.writeString(msg);
        dest.writeString(platformId);
        dest.writeInt(result);
        dest.writeTypedList(coreInfoList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getHidPhone() {
        return hidPhone;
    }

    public void setHidPhone(String hidPhone) {
        this.hidPhone = hidPhone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<CoreInfoListBean> getCoreInfoList() {
        return coreInfoList;
    }

    public void setCoreInfoList(List<CoreInfoListBean> coreInfoList) {
        this.coreInfoList = coreInfoList;
    }

    /**
     * One contact row of the case. It parcels itself independently, so its field order is separate
     * from the outer class's, but it must match between its own constructor and writeToParcel.
     */
    public static class CoreInfoListBean implements Parcelable {

        private String ownerName;
        private String ownerSex;
        private String ownerType;
        /**
         * The annotation ties this display field to the dictionary type CUST_OWNER_TYPE and names
         * ownerType as the field holding the code. Nothing in this class reads the annotation, and
         * only the setter and the parcel constructor assign the field.
         */
        @DicDefinition(dicType = "CUST_OWNER_TYPE", dicValueFiledName = "ownerType")
        private String ownerTypeCn;
        private String phone;
        private String phoneId;
        private String phoneType;
        private String seqNo;
        private boolean canCall;

        protected CoreInfoListBean(Parcel in) {
            ownerName = in.readString();
            ownerSex = in.readString();
            ownerType = in.readString();
            ownerTypeCn = in.readString();
            phone = in.readString();
            phoneId = in.readString();
            phoneType = in.readString();
            seqNo = in.readString();
            // canCall travels as a single byte: any nonzero byte reads as true, which matches the
            // 1 or 0 that writeToParcel writes.
            canCall = in.readByte() != 0;
        }

        public static final Creator<CoreInfoListBean> CREATOR = new Creator<CoreInfoListBean>() {
            @Override
            public CoreInfoListBean createFromParcel(Parcel in) {
                return new CoreInfoListBean(in);
            }

            @Override
            public CoreInfoListBean[] newArray(int size) {
                return new CoreInfoListBean[size];
            }
        };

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

        public String getOwnerTypeCn() {
            return ownerTypeCn;
        }

        public void setOwnerTypeCn(String ownerTypeCn) {
            this.ownerTypeCn = ownerTypeCn;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneId() {
            return phoneId;
        }

        public void setPhoneId(String phoneId) {
            this.phoneId = phoneId;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public boolean isCanCall() {
            return canCall;
        }

        public void setCanCall(boolean canCall) {
            this.canCall = canCall;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the bean's parcel constructor: eight strings, then the flag byte.
            dest.writeString(ownerName);
            dest.writeString(ownerSex);
            dest.writeString(ownerType);
            dest.writeString(ownerTypeCn);
            dest.writeString(phone);
            dest.writeString(phoneId);
            dest.writeString(phoneType);
            dest.writeString(seqNo);
            dest.writeByte((byte) (canCall ? 1 : 0));
        }
    }
}
