/*
 * Holds a list of TaskDataBean entries, each made of four strings. Gson fills the list from the
 * JSON key "taskData" by field name. TaskDataBean is Parcelable on its own: its constructor reads
 * the four strings in the order its writeToParcel writes them. The outer class also declares
 * Parcelable with its own CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FaFaAccountCheckTaskModel implements Parcelable {
    public static final Creator<FaFaAccountCheckTaskModel> CREATOR = new Creator<FaFaAccountCheckTaskModel>() {
        @Override
        public FaFaAccountCheckTaskModel createFromParcel(Parcel in) {
            return new FaFaAccountCheckTaskModel(in);
        }

        @Override
        public FaFaAccountCheckTaskModel[] newArray(int size) {
            return new FaFaAccountCheckTaskModel[size];
        }
    };

    protected FaFaAccountCheckTaskModel(Parcel in) {
    }

    /**
     * Static nested, so instances need no enclosing FaFaAccountCheckTaskModel, which lets its
     * CREATOR build them directly.
     */
    public static class TaskDataBean implements Parcelable {
        private String fatherId;
        private String scriptVer;
        private String siteId;
        private String taskStr;

        /**
         * The read order must match writeToParcel: fatherId, scriptVer, siteId, then taskStr. Any
         * of them may be null.
         */
        protected TaskDataBean(Parcel in) {
            fatherId = in.readString();
            scriptVer = in.readString();
            siteId = in.readString();
            taskStr = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fatherId);
            dest.writeString(scriptVer);
            dest.writeString(siteId);
            dest.writeString(taskStr);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A list of these can be rebuilt with createTypedArrayList(TaskDataBean.CREATOR) when
         * written with writeTypedList.
         */
        public static final Creator<TaskDataBean> CREATOR = new Creator<TaskDataBean>() {
            @Override
            public TaskDataBean createFromParcel(Parcel in) {
                return new TaskDataBean(in);
            }

            @Override
            public TaskDataBean[] newArray(int size) {
                return new TaskDataBean[size];
            }
        };

        public String getFatherId() {
            return fatherId;
        }

        public void setFatherId(String fatherId) {
            this.fatherId = fatherId;
        }

        public String getScriptVer() {
            return scriptVer;
        }

        public void setScriptVer(String scriptVer) {
            this.scriptVer = scriptVer;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getTaskStr() {
            return taskStr;
        }

        public void setTaskStr(String taskStr) {
            this.taskStr = taskStr;
        }
    }
    /**
     * The getter and setter pass the list reference through unchanged, so callers and this object
     * share one list.
     */
    private List<TaskDataBean> taskData;

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<TaskDataBean> getTaskData() {
        return taskData;
    }

    public void setTaskData(List<TaskDataBean> taskData) {
        this.taskData = taskData;
    }
}
