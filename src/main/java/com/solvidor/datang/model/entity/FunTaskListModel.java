package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class FunTaskListModel implements Serializable {
    private List<TaskListBean> taskList;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean implements Serializable {
        private String taskId;
        private TaskInfoBean taskInfo;

        public String getTaskId() {
            return taskId;
        }

        public TaskInfoBean getTaskInfo() {
            return taskInfo;
        }

        public static class TaskInfoBean implements Serializable {
            private int caseType;
            private long creationTime;
            private String taskContent;
            private String taskSubTitle;
            private String taskTitle;
            private String taskTypeCn;
            private String trackWarm;
            private String taskStatus;
            private boolean read;

            public int getCaseType() {
                return caseType;
            }

            public long getCreationTime() {
                return creationTime;
            }

            public String getTaskContent() {
                return taskContent;
            }

            public String getTaskSubTitle() {
                return taskSubTitle;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public String getTaskTypeCn() {
                return taskTypeCn;
            }

            public String getTrackWarm() {
                return trackWarm;
            }

            public String getTaskStatus() {
                return taskStatus;
            }

            public boolean isRead() {
                return read;
            }
        }
    }
}
