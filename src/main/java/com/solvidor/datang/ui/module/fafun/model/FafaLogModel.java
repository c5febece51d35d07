package com.solvidor.datang.ui.module.fafun.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * Stores one progress record per task as a Room table row, keyed by taskId, and also lets the same
 * record travel between components as a Parcelable. Room fills rows through the no-argument
 * constructor and the setters. The parcel path uses the protected constructor and writeToParcel,
 * which must agree on field order.
 */
@Entity
public class FafaLogModel implements Parcelable {
    private String archiveID;//档案号
    /**
     * Room requires a String primary key to be non-null. A second row with the same taskId
     * collides with the first and is handled by the DAO's conflict strategy.
     */
    @PrimaryKey
    @NonNull
    private String taskId;//任务id
    /**
     * The int fields default to 0 when never set, so an unset state and an unset progress both
     * read back as 0.
     */
    private int taskState;//任务状态
    private String taskStep;//任务步骤
    private int taskProgress;//任务进度
    private String taskReport;//任务报告

    /**
     * Room cannot map the Parcel parameter of the other constructor to columns, so it builds
     * instances through this one and the setters.
     */
    public FafaLogModel() {
    }

    /**
     * Reads strings and ints in the same sequence that writeToParcel writes them; swapping any two
     * calls mixes up values or types on the way back.
     */
    protected FafaLogModel(Parcel in) {
        archiveID = in.readString();
        taskId = in.readString();
        taskState = in.readInt();
        taskStep = in.readString();
        taskProgress = in.readInt();
        taskReport = in.readString();
    }

    /**
     * Suppressed as unused because the platform reaches CREATOR by reflection, not by a direct
     * reference in code.
     */
    @SuppressWarnings({"unused"})
    public static final Creator<FafaLogModel> CREATOR = new Creator<FafaLogModel>() {
        @Override
        public FafaLogModel createFromParcel(Parcel in) {
            return new FafaLogModel(in);
        }

        @Override
        public FafaLogModel[] newArray(int size) {
            return new FafaLogModel[size];
        }
    };

    public String getArchiveID() {
        return archiveID;
    }

    public void setArchiveID(String archiveID) {
        this.archiveID = archiveID;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getTaskStep() {
        return taskStep;
    }

    public void setTaskStep(String taskStep) {
        this.taskStep = taskStep;
    }

    public int getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(int taskProgress) {
        this.taskProgress = taskProgress;
    }

    public String getTaskReport() {
        return taskReport;
    }

    public void setTaskReport(String taskReport) {
        this.taskReport = taskReport;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(archiveID);
        dest.writeString(taskId);
        dest.writeInt(taskState);
        dest.writeString(taskStep);
        dest.writeInt(taskProgress);
        dest.writeString(taskReport);
    }
}
