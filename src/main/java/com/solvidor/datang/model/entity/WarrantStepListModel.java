/*
 * Holds a condition-step id string and a list of step records, and moves both through an Android
 * Parcel. On the outer object, writeToParcel writes the string and then the typed list, and the
 * Parcel constructor reads them back in that same order. Each element is a WarrantStepModel that
 * writes itself field by field in a fixed order. Its constructor must read in exactly that order,
 * because a Parcel is a flat stream with no field names. The nullable Integer fields are preceded
 * by a presence byte, so null survives the round trip.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WarrantStepListModel implements Parcelable {
    /**
     * Stored as given, possibly null; only the getter maps null to an empty string, so a null here
     * is still written to the parcel as null.
     */
    private String conditionStepIds;
    /**
     * May be null; writeTypedList records a null list, and createTypedArrayList later returns null
     * for it, so callers must null-check.
     */
    private ArrayList<WarrantStepModel> stepList;

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
     * hands the parcel to the protected constructor below.
     */
    public static final Creator<WarrantStepListModel> CREATOR = new Creator<WarrantStepListModel>() {
        @Override
        public WarrantStepListModel createFromParcel(Parcel in) {
            return new WarrantStepListModel(in);
        }

        @Override
        public WarrantStepListModel[] newArray(int size) {
            return new WarrantStepListModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the constructor: string first, then list. Swapping
        // these two lines without also swapping the reads would make the reader treat list bytes
        // as a string.
        dest.writeString(this.conditionStepIds);
        // Each element is written through its own writeToParcel, so the element layout is defined
        // in WarrantStepModel.
        dest.writeTypedList(this.stepList);
    }

    @Override
    public int describeContents() {
        // Neither this class nor its elements write file descriptors, so no content flags are
        // reported.
        return 0;
    }

    public String getConditionStepIds() {
        // Example: after setConditionStepIds(null) this returns "", so callers can call String
        // methods without a null check.
        return conditionStepIds==null?"":conditionStepIds;
    }

    public void setConditionStepIds(String conditionStepIds) {
        this.conditionStepIds = conditionStepIds;
    }

    public ArrayList<WarrantStepModel> getStepList() {
        // Returns the stored list itself, so changes made by the caller change this model; it may
        // be null.
        return stepList;
    }

    public void setStepList(ArrayList<WarrantStepModel> stepList) {
        this.stepList = stepList;
    }

    /**
     * Called by CREATOR; it mirrors writeToParcel and must change whenever that method does.
     */
    protected WarrantStepListModel(Parcel in) {
        this.conditionStepIds = in.readString();
        // The element creator must be WarrantStepModel.CREATOR to match the writeTypedList call,
        // or the elements would be decoded with the wrong layout.
        this.stepList = in.createTypedArrayList(WarrantStepModel.CREATOR);
    }

    /**
     * One step record with mostly string fields, three nullable Integers and one boolean, which
     * can be passed through a Parcel on its own or inside the outer list.
     */
    public static class WarrantStepModel implements Parcelable {
        /**
         * Carried through the parcel as a single byte, 1 for true and 0 for false.
         */
        private boolean showLimitLabel;
        private String dealId;
        private String executor;
        private String executorName;
        private String executorType;
        private String executorRole;
        private String rpevstepId;
        private String rpevstepName;
        private String runstepId;
        private String runstepStatus;
        private String expired;
        private String stepId;
        private String stepName;
        private String stepSeq;
        private String timelimit;
        private String timelimitType;
        private String updateUser;
        private String updateUserArchiveId;
        private String updateUsername;
        private String warnType;
        private String flowcontent;
        private String reminderName;
        private String timelimitdate;
        private String updateTime;
        private String warmContent;
        private String warnTime;
        private String reminderId;
        private String runstepName;
        private String warmFlag;
        /**
         * Boxed Integer rather than int so that null can be held; the parcel code adds a marker
         * byte to keep null distinct from any number.
         */
        private Integer organizationId;
        private Integer userId;
        private Integer defId;
        private String updateUserImId;
        private String expiredDays;

        public String getExpiredDays() {
            return expiredDays;
        }

        public void setExpiredDays(String expiredDays) {
            this.expiredDays = expiredDays;
        }

        public String getUpdateUserImId() {
            return updateUserImId;
        }

        public void setUpdateUserImId(String updateUserImId) {
            this.updateUserImId = updateUserImId;
        }

        /**
         * Used by the outer class when reading the typed list and by Android when a single step is
         * unparceled.
         */
        public static final Creator<WarrantStepModel> CREATOR = new Creator<WarrantStepModel>() {
            @Override
            public WarrantStepModel createFromParcel(Parcel in) {
                return new WarrantStepModel(in);
            }

            @Override
            public WarrantStepModel[] newArray(int size) {
                return new WarrantStepModel[size];
            }
        };

        /**
         * Leaves every String and Integer null and showLimitLabel false; fields are then filled
         * through the setters.
         */
        public WarrantStepModel() {
        }

        /**
         * Sets only the executor name and step name; all other fields stay null and showLimitLabel
         * stays false.
         */
        public WarrantStepModel(String executorName, String stepName) {
            this.executorName = executorName;
            this.stepName = stepName;
        }

        public boolean isShowLimitLabel() {
            return showLimitLabel;
        }

        public void setShowLimitLabel(boolean showLimitLabel) {
            this.showLimitLabel = showLimitLabel;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean goes first; the constructor reads this byte first and treats any nonzero
            // value as true.
            dest.writeByte((byte) (showLimitLabel ? 1 : 0));
            // From here each string is written in a fixed order. Adding, removing or reordering a
            // write needs the same change in the Parcel constructor, or every later field is read
            // shifted by one.
            dest.writeString(dealId);
            dest.writeString(executor);
            dest.writeString(executorName);
            dest.writeString(executorType);
            dest.writeString(executorRole);
            dest.writeString(rpevstepId);
            dest.writeString(rpevstepName);
            dest.writeString(runstepId);
            dest.writeString(runstepStatus);
            dest.writeString(expired);
            dest.writeString(stepId);
            dest.writeString(stepName);
            dest.writeString(stepSeq);
            dest.writeString(timelimit);
            dest.writeString(timelimitType);
            dest.writeString(updateUser);
            dest.writeString(updateUserArchiveId);
            dest.writeString(updateUsername);
            dest.writeString(warnType);
            dest.writeString(flowcontent);
            dest.writeString(reminderName);
            dest.writeString(timelimitdate);
            dest.writeString(updateTime);
            dest.writeString(warmContent);
            dest.writeString(warnTime);
            dest.writeString(reminderId);
            dest.writeString(runstepName);
            dest.writeString(warmFlag);
            // Parcel has no nullable int, so a marker byte comes first. For example, null writes
            // just 0, while 42 writes 1 and then the int 42.
            if (organizationId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(organizationId);
            }

            if (userId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(userId);
            }

            if (defId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(defId);
            }
            // These two strings come after the three Integer blocks, so the reader must reach them
            // only after it has consumed the marker bytes and any ints.
            dest.writeString(updateUserImId);
            dest.writeString(expiredDays);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads in the exact order writeToParcel writes: the boolean byte, the run of strings,
         * three marker-guarded Integers, then the last two strings.
         */
        protected WarrantStepModel(Parcel in) {
            this.showLimitLabel = in.readByte() != 0;
            this.dealId = in.readString();
            this.executor = in.readString();
            this.executorName = in.readString();
            this.executorType = in.readString();
            this.executorRole = in.readString();
            this.rpevstepId = in.readString();
            this.rpevstepName = in.readString();
            this.runstepId = in.readString();
            this.runstepStatus = in.readString();
            this.expired = in.readString();
            this.stepId = in.readString();
            this.stepName = in.readString();
            this.stepSeq = in.readString();
            this.timelimit = in.readString();
            this.timelimitType = in.readString();
            this.updateUser = in.readString();
            this.updateUserArchiveId = in.readString();
            this.updateUsername = in.readString();
            this.warnType = in.readString();
            this.flowcontent = in.readString();
            this.reminderName = in.readString();
            this.timelimitdate = in.readString();
            this.updateTime = in.readString();
            this.warmContent = in.readString();
            this.warnTime = in.readString();
            this.reminderId = in.readString();
            this.runstepName = in.readString();
            this.warmFlag = in.readString();
            // A 0 marker means null was written and no int follows; otherwise the next four bytes
            // are the int, which is autoboxed into the field.
            if (in.readByte() == 0) {
                organizationId = null;
            } else {
                organizationId = in.readInt();
            }
            if (in.readByte() == 0) {
                userId = null;
            } else {
                userId = in.readInt();
            }
            if (in.readByte() == 0) {
                defId = null;
            } else {
                defId = in.readInt();
            }
            this.updateUserImId = in.readString();
            this.expiredDays = in.readString();
        }

        public String getDealId() {
            return dealId;
        }

        public void setDealId(String dealId) {
            this.dealId = dealId;
        }

        public String getExecutor() {
            return executor;
        }

        public void setExecutor(String executor) {
            this.executor = executor;
        }

        public String getExecutorName() {
            return executorName;
        }

        public void setExecutorName(String executorName) {
            this.executorName = executorName;
        }

        public String getExecutorType() {
            return executorType;
        }

        public void setExecutorType(String executorType) {
            this.executorType = executorType;
        }

        public String getExecutorRole() {
            return executorRole;
        }

        public void setExecutorRole(String executorRole) {
            this.executorRole = executorRole;
        }

        public String getRpevstepId() {
            return rpevstepId;
        }

        public void setRpevstepId(String rpevstepId) {
            this.rpevstepId = rpevstepId;
        }

        public String getRpevstepName() {
            return rpevstepName;
        }

        public void setRpevstepName(String rpevstepName) {
            this.rpevstepName = rpevstepName;
        }

        public String getRunstepId() {
            return runstepId;
        }

        public void setRunstepId(String runstepId) {
            this.runstepId = runstepId;
        }

        public String getRunstepStatus() {
            return runstepStatus;
        }

        public void setRunstepStatus(String runstepStatus) {
            this.runstepStatus = runstepStatus;
        }

        public String getExpired() {
            return expired;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public String getStepSeq() {
            return stepSeq;
        }

        public void setStepSeq(String stepSeq) {
            this.stepSeq = stepSeq;
        }

        public String getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(String timelimit) {
            this.timelimit = timelimit;
        }

        public String getTimelimitType() {
            return timelimitType;
        }

        public void setTimelimitType(String timelimitType) {
            this.timelimitType = timelimitType;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateUserArchiveId() {
            return updateUserArchiveId;
        }

        public void setUpdateUserArchiveId(String updateUserArchiveId) {
            this.updateUserArchiveId = updateUserArchiveId;
        }

        public String getUpdateUsername() {
            return updateUsername;
        }

        public void setUpdateUsername(String updateUsername) {
            this.updateUsername = updateUsername;
        }

        public String getWarnType() {
            return warnType;
        }

        public void setWarnType(String warnType) {
            this.warnType = warnType;
        }

        public String getFlowcontent() {
            return flowcontent;
        }

        public void setFlowcontent(String flowcontent) {
            this.flowcontent = flowcontent;
        }

        public String getReminderName() {
            return reminderName;
        }

        public void setReminderName(String reminderName) {
            this.reminderName = reminderName;
        }

        public String getReminderId() {
            return reminderId;
        }

        public void setReminderId(String reminderId) {
            this.reminderId = reminderId;
        }

        public String getRunstepName() {
            return runstepName;
        }

        public void setRunstepName(String runstepName) {
            this.runstepName = runstepName;
        }

        public String getWarmFlag() {
            return warmFlag;
        }

        public void setWarmFlag(String warmFlag) {
            this.warmFlag = warmFlag;
        }

        public String getTimelimitdate() {
            return timelimitdate;
        }

        public void setTimelimitdate(String timelimitdate) {
            this.timelimitdate = timelimitdate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWarmContent() {
            return warmContent;
        }

        public void setWarmContent(String warmContent) {
            this.warmContent = warmContent;
        }

        public String getWarnTime() {
            return warnTime;
        }

        public void setWarnTime(String warnTime) {
            this.warnTime = warnTime;
        }

        /**
         * May return null, so unboxing the result into an int without a check would throw
         * NullPointerException.
         */
        public Integer getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Integer getDefId() {
            return defId;
        }

        public void setDefId(Integer defId) {
            this.defId = defId;
        }
    }
}
