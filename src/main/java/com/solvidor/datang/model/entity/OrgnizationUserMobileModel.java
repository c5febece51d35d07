package com.solvidor.datang.model.entity;

import java.util.List;

public class OrgnizationUserMobileModel {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {
        private int isRegister;
        private String userName;
        private int userRight;
        private int userSex;

        public int getIsRegister() {
            return isRegister;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserRight() {
            return userRight;
        }

        public int getUserSex() {
            return userSex;
        }
    }
}
