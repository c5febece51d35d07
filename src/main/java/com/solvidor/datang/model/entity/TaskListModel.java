/*
 * Carries a task list result: audit tasks, brokers and departments as three lists, plus three task
 * counts, with the list JSON keys given by @SerializedName. The object can also be rebuilt from an
 * Android Parcel. writeToParcel and the protected Parcel constructor must move the six fields in
 * the same order, three typed lists then three ints, because a Parcel stores values by position,
 * not by name. CREATOR is the hook Android uses to rebuild instances and arrays of them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskListModel implements Parcelable {
    @SerializedName(value = "auditTaskVoList")
    private List<AuditTaskModel> auditTaskModels;
    @SerializedName(value = "brokerVOList")
    private List<BrokerInfoModel> brokerInfoModels;
    @SerializedName(value = "deptVOList")
    private List<DeptsListModel> deptsListModels;
    //当前审核任务数量
    private int initiateAuditCount;
    //待审核任务数量
    private int processAuditCount;
    //待审核已审核数量
    private int alreadyProcessAuditCount;

    /**
     * Reads fields back in the exact order writeToParcel wrote them; changing one side without the
     * other shifts every later value onto the wrong field.
     */
    protected TaskListModel(Parcel in) {
        // Each list is rebuilt through its element type's CREATOR, so AuditTaskModel,
        // BrokerInfoModel and DeptsListModel must be Parcelable. A list written as null comes back
        // as null, not as an empty list.
        auditTaskModels = in.createTypedArrayList(AuditTaskModel.CREATOR);
        brokerInfoModels = in.createTypedArrayList(BrokerInfoModel.CREATOR);
        deptsListModels = in.createTypedArrayList(DeptsListModel.CREATOR);
        // All three counts are ints, so swapping two reads would not fail but would quietly
        // exchange the counts.
        initiateAuditCount = in.readInt();
        processAuditCount = in.readInt();
        alreadyProcessAuditCount = in.readInt();
    }

    public static final Creator<TaskListModel> CREATOR = new Creator<TaskListModel>() {
        @Override
        public TaskListModel createFromParcel(Parcel in) {
            return new TaskListModel(in);
        }

        @Override
        public TaskListModel[] newArray(int size) {
            return new TaskListModel[size];
        }
    };

    public List<AuditTaskModel> getAuditTaskModels() {
        return auditTaskModels;
    }

    public void setAuditTaskModels(List<AuditTaskModel> auditTaskModels) {
        this.auditTaskModels = auditTaskModels;
    }

    public List<BrokerInfoModel> getBrokerInfoModels() {
        return brokerInfoModels;
    }

    public void setBrokerInfoModels(List<BrokerInfoModel> brokerInfoModels) {
        this.brokerInfoModels = brokerInfoModels;
    }

    public List<DeptsListModel> getDeptsListModels() {
        return deptsListModels;
    }

    public void setDeptsListModels(List<DeptsListModel> deptsListModels) {
        this.deptsListModels = deptsListModels;
    }

    public int getInitiateAuditCount() {
        return initiateAuditCount;
    }

    public void setInitiateAuditCount(int initiateAuditCount) {
        this.initiateAuditCount = initiateAuditCount;
    }

    public int getProcessAuditCount() {
        return processAuditCount;
    }

    public void setProcessAuditCount(int processAuditCount) {
        this.processAuditCount = processAuditCount;
    }

    public int getAlreadyProcessAuditCount() {
        return alreadyProcessAuditCount;
    }

    public void setAlreadyProcessAuditCount(int alreadyProcessAuditCount) {
        this.alreadyProcessAuditCount = alreadyProcessAuditCount;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length and then each element through its own writeToParcel, so
        // each element type's field order is nested inside this one.
        dest.writeTypedList(auditTaskModels);
        dest.writeTypedList(brokerInfoModels);
        dest.writeTypedList(deptsListModels);
        dest.writeInt(initiateAuditCount);
        dest.writeInt(processAuditCount);
        dest.writeInt(alreadyProcessAuditCount);
    }
}
