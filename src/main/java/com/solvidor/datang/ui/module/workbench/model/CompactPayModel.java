/*
 * Carries two lists of pay-type entries between Android components as a Parcelable. writeToParcel
 * writes payTypes then funDealPaytypeList as typed lists, and the Parcel constructor reads them
 * back in that order with PayTypesBean.CREATOR. Each PayTypesBean parcels its seven strings in one
 * fixed order. Unlike CompactBrokerageModel, both this class and its nested bean have public
 * no-argument constructors, so they can also be built empty and filled through setters.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompactPayModel implements Parcelable {

    /**
     * Both lists use the same element type; only the field a list is stored in distinguishes the
     * two.
     */
    private List<PayTypesBean> payTypes;

    private List<PayTypesBean> funDealPaytypeList;

    /**
     * Reads payTypes before funDealPaytypeList, mirroring writeToParcel; reversing one side would
     * swap the lists.
     */
    protected CompactPayModel(Parcel in) {
        payTypes = in.createTypedArrayList(PayTypesBean.CREATOR);
        funDealPaytypeList = in.createTypedArrayList(PayTypesBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null, so null and empty stay
        // distinct across the parcel.
        dest.writeTypedList(payTypes);
        dest.writeTypedList(funDealPaytypeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompactPayModel> CREATOR = new Creator<CompactPayModel>() {
        @Override
        public CompactPayModel createFromParcel(Parcel in) {
            return new CompactPayModel(in);
        }

        @Override
        public CompactPayModel[] newArray(int size) {
            return new CompactPayModel[size];
        }
    };

    public List<PayTypesBean> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<PayTypesBean> payTypes) {
        this.payTypes = payTypes;
    }

    public List<PayTypesBean> getFunDealPaytypeList() {
        return funDealPaytypeList;
    }

    public void setFunDealPaytypeList(List<PayTypesBean> funDealPaytypeList) {
        this.funDealPaytypeList = funDealPaytypeList;
    }

    /**
     * Seven nullable strings; readString and writeString preserve null values.
     */
    public static class PayTypesBean implements Parcelable {
        private String canDel;
        private String compId;
        private String createTime;
        private String isDel;
        private String paytypeId;
        private String paytypeName;
        private String seqNo;

        /**
         * Public empty constructor, leaving every field null until a setter runs.
         */
        public PayTypesBean() {
        }

        /**
         * Field order must match writeToParcel exactly: canDel, compId, createTime, isDel,
         * paytypeId, paytypeName, seqNo.
         */
        protected PayTypesBean(Parcel in) {
            canDel = in.readString();
            compId = in.readString();
            createTime = in.readString();
            isDel = in.readString();
            paytypeId = in.readString();
            paytypeName = in.readString();
            seqNo = in.readString();
        }

        /**
         * Any new field must be written here and read in the constructor at the same position, or
         * later fields shift.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(canDel);
            dest.writeString(compId);
            dest.writeString(createTime);
            dest.writeString(isDel);
            dest.writeString(paytypeId);
            dest.writeString(paytypeName);
            dest.writeString(seqNo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed to createTypedArrayList by the outer class to rebuild each list element.
         */
        public static final Creator<PayTypesBean> CREATOR = new Creator<PayTypesBean>() {
            @Override
            public PayTypesBean createFromParcel(Parcel in) {
                return new PayTypesBean(in);
            }

            @Override
            public PayTypesBean[] newArray(int size) {
                return new PayTypesBean[size];
            }
        };

        public String getCanDel() {
            return canDel;
        }

        public void setCanDel(String canDel) {
            this.canDel = canDel;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getPaytypeId() {
            return paytypeId;
        }

        public void setPaytypeId(String paytypeId) {
            this.paytypeId = paytypeId;
        }

        public String getPaytypeName() {
            return paytypeName;
        }

        public void setPaytypeName(String paytypeName) {
            this.paytypeName = paytypeName;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }
    }

    /**
     * Public empty constructor, leaving both lists null until set.
     */
    public CompactPayModel() {
    }
}
