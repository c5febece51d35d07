package com.solvidor.datang.ui.module.im.model;

import java.util.List;

public class NewUserTaskModle {
    private List<NewUserTaskModle.ListBean> list;

    public List<NewUserTaskModle.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String applicationStatus;
        private String applicantName;
        private String applicantCompanyName;
        private String applicantOrganizationName;
        private String appliId;
        private String applicantRoleName;

        public String getApplicationStatus() {
            return applicationStatus;
        }

        public void setApplicationStatus(String applicationStatus) {
            this.applicationStatus = applicationStatus;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getApplicantCompanyName() {
            return applicantCompanyName;
        }

        public String getApplicantOrganizationName() {
            return applicantOrganizationName;
        }

        public String getAppliId() {
            return appliId;
        }

        public String getApplicantRoleName() {
            return applicantRoleName;
        }
    }
}
