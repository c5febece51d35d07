/*
 * Result of setting a website account: an outer result status and int serverPubFlag, plus a Data
 * block with site and common version numbers, a task name, a task parameter, and its own result
 * status and tips. The outer and inner resultStatus are separate fields, so one value tells
 * nothing about the other. Data is an inner Serializable class, so serializing it also serializes
 * its reference to the enclosing SetAccountResultModel.
 */
package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;

public class SetAccountResultModel implements Serializable {
    private String resultStatus;
    /**
     * Int, unlike the boolean field of the same name in HouseTaskModel.
     */
    private int serverPubFlag;
    private Data data;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public int getServerPubFlag() {
        return serverPubFlag;
    }

    public void setServerPubFlag(int serverPubFlag) {
        this.serverPubFlag = serverPubFlag;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class: each instance belongs to an enclosing SetAccountResultModel.
     */
    public class Data implements Serializable {
        private int siteVersion;
        private int commonVersion;
        private String taskName;
        private String faFunTaskParam;
        private String resultStatus;
        /**
         * Text returned with the inner resultStatus, read through getResultTips.
         */
        private String resultTips;

        public int getSiteVersion() {
            return siteVersion;
        }

        public void setSiteVersion(int siteVersion) {
            this.siteVersion = siteVersion;
        }

        public int getCommonVersion() {
            return commonVersion;
        }

        public void setCommonVersion(int commonVersion) {
            this.commonVersion = commonVersion;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getResultTips() {
            return resultTips;
        }

        public void setResultTips(String resultTips) {
            this.resultTips = resultTips;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getFaFunTaskParam() {
            return faFunTaskParam;
        }

        public void setFaFunTaskParam(String faFunTaskParam) {
            this.faFunTaskParam = faFunTaskParam;
        }
    }
}
