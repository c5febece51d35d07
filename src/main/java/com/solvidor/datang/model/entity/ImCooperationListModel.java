/*
 * Holds a list of cooperation records plus a cooperated flag. Gson fills it from JSON through the
 * SerializedName mappings, and it moves between Android components as a Parcelable. The outer
 * model parcels its flag and then its list. Each list item parcels its scalar fields, its nested
 * broker-info bean, and its house and customer models in one fixed order. A Parcel stores no field
 * names, so each class's reading constructor and writeToParcel must list the same fields in the
 * same order. A new field has to go in at the same position in both. Six string getters turn null
 * into an empty string; the others return fields as stored.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * desc   : 合作房客 列表数据
 */

public class ImCooperationListModel implements Parcelable {

    /**
     * Parcelled as one byte before the list, so it is always the first value the constructor reads
     * back.
     */
    private boolean cooperatedFlag;
    private List<CooperateVOListBean> cooperateVOList;

    /**
     * Rebuilds the model from a Parcel in the exact order writeToParcel used: the flag byte first,
     * then the typed list.
     */
    protected ImCooperationListModel(Parcel in) {
        cooperatedFlag = in.readByte() != 0;
        // Uses the list item's CREATOR to rebuild each element. A list written as null comes back
        // as null rather than empty, so callers of getCooperateVOList must allow for null.
        cooperateVOList = in.createTypedArrayList(CooperateVOListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean travels as one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte((byte) (cooperatedFlag ? 1 : 0));
        dest.writeTypedList(cooperateVOList);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field named CREATOR to rebuild instances from a Parcel.
     * newArray only allocates an array of the given size with null slots.
     */
    public static final Creator<ImCooperationListModel> CREATOR = new Creator<ImCooperationListModel>() {
        @Override
        public ImCooperationListModel createFromParcel(Parcel in) {
            return new ImCooperationListModel(in);
        }

        @Override
        public ImCooperationListModel[] newArray(int size) {
            return new ImCooperationListModel[size];
        }
    };

    public boolean isCooperatedFlag() {
        return cooperatedFlag;
    }

    public void setCooperatedFlag(boolean cooperatedFlag) {
        this.cooperatedFlag = cooperatedFlag;
    }

    public List<CooperateVOListBean> getCooperateVOList() {
        return cooperateVOList;
    }

    public void setCooperateVOList(List<CooperateVOListBean> cooperateVOList) {
        this.cooperateVOList = cooperateVOList;
    }

    /**
     * One cooperation record, holding both the house side and the customer side with their ids,
     * statuses, messages, prices and complaint data. The nested CoopUserInfoBean holds the broker
     * details for both parties.
     */
    public static class CooperateVOListBean implements Parcelable {

        /**
         * Gson reads and writes this field under the JSON key custLeaseUnit, not under the field
         * name.
         */
        @SerializedName("custLeaseUnit")
        protected String housePriceUnitId;
        /**
         * Gson accepts either totalPriceUnitCn or priceUnitCn when reading, and writes
         * totalPriceUnitCn. The DicDefinition annotation names housePriceUnitId as its value
         * field.
         */
        @SerializedName(value = "totalPriceUnitCn", alternate = "priceUnitCn")
        @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnitId")
        protected String housePriceUnitCn;
        /**
         * Has no SerializedName, so Gson maps it by its field name. It is parcelled as a double
         * right after the two price-unit strings.
         */
        private double commissionRate;
        //合作id
        private int cooperateId;
        //合作房源/求购id
        private int houseId;
        //合作双方经纪人信息
        private CoopUserInfoBean coopUserInfo;
        //房源合作状态
        private int houseCooperateStatus;
        //求购合作状态
        private int custCooperateStatus;
        //最后查看房源合作状态时间
        private String houseCooperateUpdateTime;
        //最后查看求购合作状态时间
        private String custCooperateUpdateTime;
        //求购id
        private int custId;

        //合作发起的房源实体
        private HouseInfoModel house;
        //发起合作人的公司ID
        private int houseCompId;
        //发起合作人的部门ID
        private int houseDeptId;
        //求购档案id
        private int custArchiveId;
        //发起合作人的房源档案ID
        private int houseArchiveId;

        //合作发起的求购实体
        private CustomerInfoModel cust;
        //求购方的公司ID
        private int custCompId;
        //求购方的部门ID
        private int custDeptId;
        //合作信息：消息标题
        private String msgTitle;
        //合作信息：消息内容
        private String msgContent;
        //合作信息：消息提示
        private String msgTips;
        //合作信息：消息图片
        private String msgPhoto;
        /**
         * A boxed Integer, so it can stay null when no value is present. The parcel code writes a
         * presence byte before it for that reason.
         */
        public Integer dealArchiveId;
        /**
         * These four price and brokerage strings are parcelled in declaration order right after
         * dealArchiveId. Their getters return an empty string in place of null.
         */
        private String houseDealPrice;
        private String houseBrokerage;
        private String custDealPrice;
        private String custBrokerage;

        //拒绝次数
        private int rejectCount;
        //拒绝过超限 true= 限制了，false=没有限制
        private boolean rejectLimit;

        //客源投诉状态
        private String custComplaintStatus;
        //房源投诉状态
        private String houseComplaintStatus;
        //投诉失败原因
        private String complaintMsg;

        //true 不显示楼盘名和楼层， false 展示楼盘名和楼层
        private boolean simplifyFlag;

        /**
         * The read order here is the contract with writeToParcel below. For example, cooperateType
         * is read third among the ints, right after cooperateId, even though its field is declared
         * much later in the class.
         */
        protected CooperateVOListBean(Parcel in) {
            housePriceUnitId = in.readString();
            housePriceUnitCn = in.readString();
            commissionRate = in.readDouble();
            // The class loader is passed so the nested bean's class can be resolved during
            // unparcelling. A null written by writeParcelable reads back as null.
            coopUserInfo = in.readParcelable(CoopUserInfoBean.class.getClassLoader());
            cooperateId = in.readInt();
            // Parcelled between cooperateId and custArchiveId. Moving either this line or its
            // writer breaks every field that follows.
            cooperateType = in.readInt();
            custArchiveId = in.readInt();
            custCompId = in.readInt();
            custCooperateStatus = in.readInt();
            custDeptId = in.readInt();
            custId = in.readInt();
            houseArchiveId = in.readInt();
            houseCompId = in.readInt();
            houseCooperateStatus = in.readInt();
            houseDeptId = in.readInt();
            houseId = in.readInt();
            msgContent = in.readString();
            msgTitle = in.readString();
            msgPhoto = in.readString();
            msgTips = in.readString();
            houseCooperateUpdateTime = in.readString();
            custCooperateUpdateTime = in.readString();
            house = in.readParcelable(HouseInfoModel.class.getClassLoader());
            cust = in.readParcelable(CustomerInfoModel.class.getClassLoader());
            // A zero byte means dealArchiveId was null when written, and no int follows. A one
            // byte means the next int is the id. The byte must be consumed either way so that
            // houseDealPrice reads from the right position.
            if (in.readByte() == 0) {
                dealArchiveId = null;
            } else {
                dealArchiveId = in.readInt();
            }
            houseDealPrice = in.readString();
            houseBrokerage = in.readString();
            custDealPrice = in.readString();
            custBrokerage = in.readString();
            rejectCount = in.readInt();
            // Both booleans come back from single bytes; any nonzero value counts as true.
            rejectLimit = in.readByte() != 0;
            custComplaintStatus = in.readString();
            houseComplaintStatus = in.readString();
            complaintMsg = in.readString();
            simplifyFlag = in.readByte() != 0;
        }

        /**
         * Writes fields in the same order the Parcel constructor reads them. Any field added here
         * needs a matching read at the same position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(housePriceUnitId);
            dest.writeString(housePriceUnitCn);
            dest.writeDouble(commissionRate);
            // Writes the nested bean's class name and then its data, or a null marker when
            // coopUserInfo is null. The house and cust models below are handled the same way.
            dest.writeParcelable(coopUserInfo, flags);
            dest.writeInt(cooperateId);
            dest.writeInt(cooperateType);
            dest.writeInt(custArchiveId);
            dest.writeInt(custCompId);
            dest.writeInt(custCooperateStatus);
            dest.writeInt(custDeptId);
            dest.writeInt(custId);
            dest.writeInt(houseArchiveId);
            dest.writeInt(houseCompId);
            dest.writeInt(houseCooperateStatus);
            dest.writeInt(houseDeptId);
            dest.writeInt(houseId);
            dest.writeString(msgContent);
            dest.writeString(msgTitle);
            dest.writeString(msgPhoto);
            dest.writeString(msgTips);
            dest.writeString(houseCooperateUpdateTime);
            dest.writeString(custCooperateUpdateTime);
            dest.writeParcelable(house, flags);
            dest.writeParcelable(cust, flags);
            // The presence byte lets a null Integer survive the round trip. Without it, writeInt
            // would fail on unboxing null.
            if (dealArchiveId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(dealArchiveId);
            }
            dest.writeString(houseDealPrice);
            dest.writeString(houseBrokerage);
            dest.writeString(custDealPrice);
            dest.writeString(custBrokerage);
            dest.writeInt(rejectCount);
            dest.writeByte((byte) (rejectLimit ? 1 : 0));
            dest.writeString(custComplaintStatus);
            dest.writeString(houseComplaintStatus);
            dest.writeString(complaintMsg);
            dest.writeByte((byte) (simplifyFlag ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns an empty string when the field is null. The five getters for housePriceUnitCn
         * and the four deal-price and brokerage strings do the same.
         */
        public String getHousePriceUnitId() {
            return housePriceUnitId == null ? "" : housePriceUnitId;
        }

        public void setHousePriceUnitId(String housePriceUnitId) {
            this.housePriceUnitId = housePriceUnitId;
        }

        public String getHousePriceUnitCn() {
            return housePriceUnitCn == null ? "" : housePriceUnitCn;
        }

        public void setHousePriceUnitCn(String housePriceUnitCn) {
            this.housePriceUnitCn = housePriceUnitCn;
        }

        public double getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(double commissionRate) {
            this.commissionRate = commissionRate;
        }

        /**
         * Android and the outer model's createTypedArrayList use this creator to rebuild list
         * items.
         */
        public static final Creator<CooperateVOListBean> CREATOR = new Creator<CooperateVOListBean>() {
            @Override
            public CooperateVOListBean createFromParcel(Parcel in) {
                return new CooperateVOListBean(in);
            }

            @Override
            public CooperateVOListBean[] newArray(int size) {
                return new CooperateVOListBean[size];
            }
        };

        /**
         * May return null, including after unparcelling when the presence byte was zero. Assigning
         * the result to an int without a check would throw.
         */
        public Integer getDealArchiveId() {
            return dealArchiveId;
        }

        public void setDealArchiveId(Integer dealArchiveId) {
            this.dealArchiveId = dealArchiveId;
        }

        public String getHouseDealPrice() {
            return houseDealPrice == null ? "" : houseDealPrice;
        }

        public void setHouseDealPrice(String houseDealPrice) {
            this.houseDealPrice = houseDealPrice;
        }

        public String getHouseBrokerage() {
            return houseBrokerage == null ? "" : houseBrokerage;
        }

        public void setHouseBrokerage(String houseBrokerage) {
            this.houseBrokerage = houseBrokerage;
        }

        public String getCustDealPrice() {
            return custDealPrice == null ? "" : custDealPrice;
        }

        public void setCustDealPrice(String custDealPrice) {
            this.custDealPrice = custDealPrice;
        }

        public String getCustBrokerage() {
            return custBrokerage == null ? "" : custBrokerage;
        }

        public void setCustBrokerage(String custBrokerage) {
            this.custBrokerage = custBrokerage;
        }

        public CoopUserInfoBean getCoopUserInfo() {
            return coopUserInfo;
        }

        public void setCoopUserInfo(CoopUserInfoBean coopUserInfo) {
            this.coopUserInfo = coopUserInfo;
        }

        public int getCooperateId() {
            return cooperateId;
        }

        public void setCooperateId(int cooperateId) {
            this.cooperateId = cooperateId;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public int getHouseCooperateStatus() {
            return houseCooperateStatus;
        }

        public void setHouseCooperateStatus(int houseCooperateStatus) {
            this.houseCooperateStatus = houseCooperateStatus;
        }

        public int getCustCooperateStatus() {
            return custCooperateStatus;
        }

        public void setCustCooperateStatus(int custCooperateStatus) {
            this.custCooperateStatus = custCooperateStatus;
        }

        /**
         * Unlike the price getters, this returns the stored string as is, so it can be null. The
         * cust update time and the message and complaint getters behave the same way.
         */
        public String getHouseCooperateUpdateTime() {
            return houseCooperateUpdateTime;
        }

        public void setHouseCooperateUpdateTime(String houseCooperateUpdateTime) {
            this.houseCooperateUpdateTime = houseCooperateUpdateTime;
        }

        public String getCustCooperateUpdateTime() {
            return custCooperateUpdateTime;
        }

        public void setCustCooperateUpdateTime(String custCooperateUpdateTime) {
            this.custCooperateUpdateTime = custCooperateUpdateTime;
        }

        public int getCustId() {
            return custId;
        }

        public void setCustId(int custId) {
            this.custId = custId;
        }

        public int getHouseCompId() {
            return houseCompId;
        }

        public void setHouseCompId(int houseCompId) {
            this.houseCompId = houseCompId;
        }

        public int getHouseDeptId() {
            return houseDeptId;
        }

        public void setHouseDeptId(int houseDeptId) {
            this.houseDeptId = houseDeptId;
        }

        public HouseInfoModel getHouse() {
            return house;
        }

        public void setHouse(HouseInfoModel house) {
            this.house = house;
        }

        public CustomerInfoModel getCust() {
            return cust;
        }

        public void setCust(CustomerInfoModel cust) {
            this.cust = cust;
        }

        public int getCustCompId() {
            return custCompId;
        }

        public void setCustCompId(int custCompId) {
            this.custCompId = custCompId;
        }

        public int getCustDeptId() {
            return custDeptId;
        }

        public void setCustDeptId(int custDeptId) {
            this.custDeptId = custDeptId;
        }

        /**
         * Declared here but parcelled early, as the second int after cooperateId. Gson maps it by
         * its field name.
         */
        private int cooperateType;

        public int getCooperateType() {
            return cooperateType;
        }

        public void setCooperateType(int cooperateType) {
            this.cooperateType = cooperateType;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getMsgPhoto() {
            return msgPhoto;
        }

        public void setMsgPhoto(String msgPhoto) {
            this.msgPhoto = msgPhoto;
        }

        public String getMsgTips() {
            return msgTips;
        }

        public void setMsgTips(String msgTips) {
            this.msgTips = msgTips;
        }

        public int getHouseArchiveId() {
            return houseArchiveId;
        }

        public void setHouseArchiveId(int houseArchiveId) {
            this.houseArchiveId = houseArchiveId;
        }

        public int getCustArchiveId() {
            return custArchiveId;
        }

        public void setCustArchiveId(int custArchiveId) {
            this.custArchiveId = custArchiveId;
        }

        /**
         * 获取拒绝次数
         */
        public int getRejectCount() {
            return rejectCount;
        }

        public void setRejectCount(int rejectCount) {
            this.rejectCount = rejectCount;
        }

        /**
         * Returns the parcelled reject-limit flag, where true means the limit was reached, as the
         * field comment states.
         */
        public boolean isRejectLimit() {
            return rejectLimit;
        }

        public void setRejectLimit(boolean rejectLimit) {
            this.rejectLimit = rejectLimit;
        }

        public String getCustComplaintStatus() {
            return custComplaintStatus;
        }

        public void setCustComplaintStatus(String custComplaintStatus) {
            this.custComplaintStatus = custComplaintStatus;
        }

        public String getHouseComplaintStatus() {
            return houseComplaintStatus;
        }

        public void setHouseComplaintStatus(String houseComplaintStatus) {
            this.houseComplaintStatus = houseComplaintStatus;
        }

        public String getComplaintMsg() {
            return complaintMsg;
        }

        public void setComplaintMsg(String complaintMsg) {
            this.complaintMsg = complaintMsg;
        }

        /**
         * True means the building name and floor are hidden, as the field comment states. It is
         * the last byte in the item's parcel layout.
         */
        public boolean isSimplifyFlag() {
            return simplifyFlag;
        }

        public void setSimplifyFlag(boolean simplifyFlag) {
            this.simplifyFlag = simplifyFlag;
        }

        /**
         * Broker names, mobiles and company ids and names for the customer side and the house
         * side. It is parcelled on its own inside each cooperation record.
         */
        public static class CoopUserInfoBean implements Parcelable {

            private String custBrokerMobile;
            private String custBrokerName;
            private int custCompId;
            private String custCompName;
            private String houseBrokerMobile;
            private String houseBrokerName;
            private int houseCompId;
            private String houseCompName;

            /**
             * The read order is customer broker mobile, name, company id and company name, then
             * the same four for the house side. It must match writeToParcel.
             */
            protected CoopUserInfoBean(Parcel in) {
                custBrokerMobile = in.readString();
                custBrokerName = in.readString();
                custCompId = in.readInt();
                custCompName = in.readString();
                houseBrokerMobile = in.readString();
                houseBrokerName = in.readString();
                houseCompId = in.readInt();
                houseCompName = in.readString();
            }

            /**
             * Writes in the same order the constructor reads: customer fields first, then house
             * fields, with the company ids as ints.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(custBrokerMobile);
                dest.writeString(custBrokerName);
                dest.writeInt(custCompId);
                dest.writeString(custCompName);
                dest.writeString(houseBrokerMobile);
                dest.writeString(houseBrokerName);
                dest.writeInt(houseCompId);
                dest.writeString(houseCompName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Found by readParcelable in the enclosing record when it rebuilds coopUserInfo.
             */
            public static final Creator<CoopUserInfoBean> CREATOR = new Creator<CoopUserInfoBean>() {
                @Override
                public CoopUserInfoBean createFromParcel(Parcel in) {
                    return new CoopUserInfoBean(in);
                }

                @Override
                public CoopUserInfoBean[] newArray(int size) {
                    return new CoopUserInfoBean[size];
                }
            };

            public String getCustBrokerMobile() {
                return custBrokerMobile;
            }

            public void setCustBrokerMobile(String custBrokerMobile) {
                this.custBrokerMobile = custBrokerMobile;
            }

            public String getCustBrokerName() {
                return custBrokerName;
            }

            public void setCustBrokerName(String custBrokerName) {
                this.custBrokerName = custBrokerName;
            }

            public int getCustCompId() {
                return custCompId;
            }

            public void setCustCompId(int custCompId) {
                this.custCompId = custCompId;
            }

            public String getCustCompName() {
                return custCompName;
            }

            public void setCustCompName(String custCompName) {
                this.custCompName = custCompName;
            }

            public String getHouseBrokerMobile() {
                return houseBrokerMobile;
            }

            public void setHouseBrokerMobile(String houseBrokerMobile) {
                this.houseBrokerMobile = houseBrokerMobile;
            }

            public String getHouseBrokerName() {
                return houseBrokerName;
            }

            public void setHouseBrokerName(String houseBrokerName) {
                this.houseBrokerName = houseBrokerName;
            }

            public int getHouseCompId() {
                return houseCompId;
            }

            public void setHouseCompId(int houseCompId) {
                this.houseCompId = houseCompId;
            }

            public String getHouseCompName() {
                return houseCompName;
            }

            public void setHouseCompName(String houseCompName) {
                this.houseCompName = houseCompName;
            }
        }
    }
}
