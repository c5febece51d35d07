/*
 * Carries a push-reminder payload: display text (content, title, bottomDesc), a count, and a
 * nested RemindPushVoBean. That bean groups four id strings with a list of RemindPushCaseVosBean
 * entries, each holding a case id, a case type and a subject. All three classes implement
 * Parcelable, for passing through Android Parcels such as Intent extras, and also Serializable, so
 * the whole tree can go through Java serialization too. Each class writes its fields in
 * writeToParcel and reads them back in its Parcel constructor in one fixed order. The outer class
 * rebuilds the nested object through readParcelable, and that bean builds its list with
 * RemindPushCaseVosBean.CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class RemindPushJsonModel implements Parcelable, Serializable {

    private String content;
    private int count;
    private RemindPushVoBean remindPushVo;
    private String title;
    private String bottomDesc;

    /**
     * Reads fields in exactly the order writeToParcel writes them: content, count, remindPushVo,
     * title, bottomDesc. Reordering either side shifts every later value into the wrong field.
     */
    protected RemindPushJsonModel(Parcel in) {
        content = in.readString();
        count = in.readInt();
        // The class loader lets the Parcel resolve the RemindPushVoBean class; a null written by
        // writeParcelable comes back here as null.
        remindPushVo = in.readParcelable(RemindPushVoBean.class.getClassLoader());
        title = in.readString();
        bottomDesc = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel; it
     * must stay public, static and named CREATOR to be found.
     */
    public static final Creator<RemindPushJsonModel> CREATOR = new Creator<RemindPushJsonModel>() {
        @Override
        public RemindPushJsonModel createFromParcel(Parcel in) {
            return new RemindPushJsonModel(in);
        }

        @Override
        public RemindPushJsonModel[] newArray(int size) {
            return new RemindPushJsonModel[size];
        }
    };

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(count);
        // Passing flags through gives the nested bean the same write flags as the outer object.
        dest.writeParcelable(remindPushVo, flags);
        dest.writeString(title);
        dest.writeString(bottomDesc);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RemindPushVoBean getRemindPushVo() {
        return remindPushVo;
    }

    public void setRemindPushVo(RemindPushVoBean remindPushVo) {
        this.remindPushVo = remindPushVo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBottomDesc() {
        return bottomDesc;
    }

    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    /**
     * Groups the four id strings with the list of cases; it is a static nested class, so it holds
     * no reference to an enclosing RemindPushJsonModel.
     */
    public static class RemindPushVoBean implements Parcelable, Serializable {

        private String buyIds;
        private String leaseIds;
        private String rentIds;
        private String saleIds;
        private List<RemindPushCaseVosBean> remindPushCaseVos;

        protected RemindPushVoBean(Parcel in) {
            buyIds = in.readString();
            leaseIds = in.readString();
            rentIds = in.readString();
            saleIds = in.readString();
            // createTypedArrayList builds a new ArrayList through the nested CREATOR, or returns
            // null when writeTypedList wrote a null list. So getRemindPushCaseVos can return null
            // after a round trip.
            remindPushCaseVos = in.createTypedArrayList(RemindPushCaseVosBean.CREATOR);
        }

        public static final Creator<RemindPushVoBean> CREATOR = new Creator<RemindPushVoBean>() {
            @Override
            public RemindPushVoBean createFromParcel(Parcel in) {
                return new RemindPushVoBean(in);
            }

            @Override
            public RemindPushVoBean[] newArray(int size) {
                return new RemindPushVoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buyIds);
            dest.writeString(leaseIds);
            dest.writeString(rentIds);
            dest.writeString(saleIds);
            // Must stay last to match the constructor, which reads the list after the four id
            // strings.
            dest.writeTypedList(remindPushCaseVos);
        }

        public String getBuyIds() {
            return buyIds;
        }

        public void setBuyIds(String buyIds) {
            this.buyIds = buyIds;
        }

        public String getLeaseIds() {
            return leaseIds;
        }

        public void setLeaseIds(String leaseIds) {
            this.leaseIds = leaseIds;
        }

        public String getRentIds() {
            return rentIds;
        }

        public void setRentIds(String rentIds) {
            this.rentIds = rentIds;
        }

        public String getSaleIds() {
            return saleIds;
        }

        public void setSaleIds(String saleIds) {
            this.saleIds = saleIds;
        }

        public List<RemindPushCaseVosBean> getRemindPushCaseVos() {
            return remindPushCaseVos;
        }

        public void setRemindPushCaseVos(List<RemindPushCaseVosBean> remindPushCaseVos) {
            this.remindPushCaseVos = remindPushCaseVos;
        }

        /**
         * One case entry; its parcel layout is two ints and then one string, and its constructor
         * reads them back in that order.
         */
        public static class RemindPushCaseVosBean implements Parcelable, Serializable {

            private int caseId;
            private int caseType;
            private String subject;

            protected RemindPushCaseVosBean(Parcel in) {
                caseId = in.readInt();
                caseType = in.readInt();
                subject = in.readString();
            }

            public static final Creator<RemindPushCaseVosBean> CREATOR = new Creator<RemindPushCaseVosBean>() {
                @Override
                public RemindPushCaseVosBean createFromParcel(Parcel in) {
                    return new RemindPushCaseVosBean(in);
                }

                @Override
                public RemindPushCaseVosBean[] newArray(int size) {
                    return new RemindPushCaseVosBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(caseId);
                dest.writeInt(caseType);
                dest.writeString(subject);
            }

            public int getCaseId() {
                return caseId;
            }

            public void setCaseId(int caseId) {
                this.caseId = caseId;
            }

            public int getCaseType() {
                return caseType;
            }

            public void setCaseType(int caseType) {
                this.caseType = caseType;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
