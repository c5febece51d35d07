package com.solvidor.datang.model.entity;

import java.util.List;

public class HistoryVisitorModel {
    private List<VisitorModel> list;

    public List<VisitorModel> getList() {
        return list;
    }

    public static class VisitorModel {
        private String houseCores;
        private String recordDate;
        private String recordUserName;
        private String visitUsers;
        private int wuyeRecordId;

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

        public int getWuyeRecordId() {
            return wuyeRecordId;
        }
    }
}
