package com.solvidor.datang.model.entity;

public class VisitedEnrollDetailModel {
    private Bean wuyeUserRecord;

    public Bean getWuyeUserRecord() {
        return wuyeUserRecord;
    }

    public static class Bean {
        private String houseCores;
        private String recordDate;
        private String recordUserName;
        private String visitUsers;

        public String getHouseCores() {
            return houseCores;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getRecordUserName() {
            return recordUserName;
        }

        public String getVisitUsers() {
            return visitUsers;
        }
    }
}
