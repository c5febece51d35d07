/*
 * Result of a house operation: an int serverPubFlag and a Data block holding site and common
 * version numbers, a task parameter string, a result status, a task name and publish-limit fields.
 * Fields carry no SerializedName annotations, so any name-based binding must use these names
 * exactly. Unlike most sibling models here, neither class is Serializable.
 */
package com.solvidor.datang.ui.module.fafun.model;

public class HouseOperateModel {

    private Data data;
    /**
     * An int here, while HouseTaskModel keeps a boolean of the same name, so values need
     * converting between them.
     */
    private int serverPubFlag;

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
     * Inner class, so each instance keeps a reference to its enclosing HouseOperateModel.
     */
    public class Data {
        private int siteVersion;
        private int commonVersion;
        private String faFunTaskParam;
        private String resultStatus;
        private String taskName;
        /**
         * Raw limit marker read by isLimitRelease; limitTips holds the text that goes with it.
         */
        private String pubLimit;
        private String limitTips;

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

        public String getFaFunTaskParam() {
            return faFunTaskParam;
        }

        public void setFaFunTaskParam(String faFunTaskParam) {
            this.faFunTaskParam = faFunTaskParam;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getPubLimit() {
            return pubLimit;
        }

        public void setPubLimit(String pubLimit) {
            this.pubLimit = pubLimit;
        }

        /**
         * True only for the exact string "1"; null, "0", " 1" or any other text give false, and
         * putting the literal first keeps a null pubLimit from throwing.
         */
        public boolean isLimitRelease() {
            return "1".equals(pubLimit);
        }

        public String getLimitTips() {
            return limitTips;
        }

        public void setLimitTips(String limitTips) {
            this.limitTips = limitTips;
        }
    }
}
