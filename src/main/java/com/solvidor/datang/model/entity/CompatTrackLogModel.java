package com.solvidor.datang.model.entity;

import java.util.List;

public class CompatTrackLogModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String className;
        private String creationTime;
        private String deptName;
        private String grName;
        private String trackContent;
        private String userId;
        private String warmContent;
        private String warmUser;
        private boolean trackWarm;

        public String getClassName() {
            return className;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getGrName() {
            return grName;
        }

        public String getTrackContent() {
            return trackContent;
        }

        public String getUserId() {
            return userId;
        }

        public String getWarmContent() {
            return warmContent;
        }

        public String getWarmUser() {
            return warmUser;
        }

        public boolean isTrackWarm() {
            return trackWarm;
        }
    }
}
