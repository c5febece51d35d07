/*
 * Holds the full list of steps for a process, read from the JSON key processModelStepListVO; each
 * step is an MgrAllStepModel made of plain fields with getters and setters. A step carries its
 * order numbers, its time limit, its warning settings and its expiry state. It also names its
 * executor, reminder, warner and last updater, each through an id, an archive id and a name or
 * role. Nothing here sorts, validates or converts the values; callers work from the raw numbers
 * and strings.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MgrAllStepListModel {


    /**
     * stepSeq : 0
     * runstepStatus :
     * delFlag : -1
     * updateUsername :
     * warmContent :
     * executorType : 0
     * warner : 0
     * warnerRole :
     * stepName : 第一步完成
     * isSystem : -1
     * updateTime :
     * flowcontent : XXXXxxx
     * rpevstepId : 1
     * reminderId : 3
     * warmFlag : 0
     * stepId : 1
     * runstepId : 1
     * seqSort : 2
     * reminderName : 行政经理
     * timelimit : 5
     * reminderArchiveId : 6
     * timelimitType : 1
     * warnTime : 3
     * expired : 0
     * updateUser : 4
     * warnerName :
     * executor : 4
     * executorArchiveId : 4
     * timelimitdate : 0小时0分
     * warnerArchiveId : 0
     * warnType : 0
     * executorRole : 门店经理2
     * updateUserArchiveId : 4
     * compId : 3
     * executorName : 老板1
     * rpevstepName : 第二步完成
     * dealId : 13
     */

    @SerializedName("processModelStepListVO")
    private List<MgrAllStepModel> stepList;

    /**
     * Returns the stored list itself, so any change to it is seen by every holder; it stays null
     * until set or filled from the payload.
     */
    public List<MgrAllStepModel> getStepList() {
        return stepList;
    }

    public void setStepList(List<MgrAllStepModel> stepList) {
        this.stepList = stepList;
    }

    /**
     * A non-static inner class: each instance keeps a reference to an enclosing
     * MgrAllStepListModel. Code outside must write outer.new MgrAllStepModel() to create one by
     * hand.
     */
    public class MgrAllStepModel {
        /**
         * stepSeq and seqSort are two separate ordering numbers. The sample shows stepSeq 0 with
         * seqSort 2, so the two are not interchangeable. This class keeps the steps in whatever
         * order they arrived.
         */
        private int stepSeq;
        /**
         * Kept as text; the sample carries an empty string here.
         */
        private String runstepStatus;
        /**
         * Int fields default to 0 when their key is absent, so 0 cannot be told apart from a
         * missing value. The sample uses -1 here and for isSystem.
         */
        private int delFlag;
        private String updateUsername;
        /**
         * warmContent and warmFlag travel as a pair; the sample has empty content with a flag of
         * 0.
         */
        private String warmContent;
        private int executorType;
        /**
         * The four warner fields (warner, warnerArchiveId, warnerName, warnerRole) travel
         * together; in the sample they are all 0 or empty.
         */
        private int warner;
        private String warnerRole;
        private String stepName;
        private int isSystem;
        private String updateTime;
        private String flowcontent;
        /**
         * rpevstepId and rpevstepName are a pair; the sample has 1 and 第二步完成.
         */
        private int rpevstepId;
        /**
         * The sample gives reminderId 3 but reminderArchiveId 6, so the id and the archive id are
         * distinct numbers and must not be swapped.
         */
        private int reminderId;
        private int warmFlag;
        private int stepId;
        private int runstepId;
        private int seqSort;
        private String reminderName;
        /**
         * timelimit is a bare number read alongside timelimitType. The sample pairs 5 with type 1,
         * and nothing here combines the two.
         */
        private int timelimit;
        private int reminderArchiveId;
        private int timelimitType;
        /**
         * Unlike the other numeric-looking fields, warnTime is a String ("3" in the sample), so it
         * has to be parsed before any arithmetic.
         */
        private String warnTime;
        /**
         * An int that is 0 in the sample; callers test the number directly.
         */
        private int expired;
        private int updateUser;
        private String warnerName;
        /**
         * executor and executorArchiveId are both 4 in the sample, unlike the reminder pair. Equal
         * values here are therefore a fact of the data, not a rule.
         */
        private int executor;
        private int executorArchiveId;
        /**
         * Preformatted text such as 0小时0分, kept as a String and never parsed into numbers here.
         */
        private String timelimitdate;
        private int warnerArchiveId;
        /**
         * warnType 0 and warnTime "3" appear together in the sample.
         */
        private int warnType;
        private String executorRole;
        /**
         * updateUser and updateUserArchiveId come with updateUsername and updateTime, and
         * updateTime is also kept as a String.
         */
        private int updateUserArchiveId;
        private int compId;
        private String executorName;
        private String rpevstepName;
        /**
         * dealId is 13 in the sample; like every int id here, it reads 0 when missing.
         */
        private int dealId;

        /**
         * Each accessor below reads or writes one field with no checks, so setters accept any
         * value, including negatives and null strings.
         */
        public int getStepSeq() {
            return stepSeq;
        }

        public void setStepSeq(int stepSeq) {
            this.stepSeq = stepSeq;
        }

        public String getRunstepStatus() {
            return runstepStatus;
        }

        public void setRunstepStatus(String runstepStatus) {
            this.runstepStatus = runstepStatus;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getUpdateUsername() {
            return updateUsername;
        }

        public void setUpdateUsername(String updateUsername) {
            this.updateUsername = updateUsername;
        }

        public String getWarmContent() {
            return warmContent;
        }

        public void setWarmContent(String warmContent) {
            this.warmContent = warmContent;
        }

        public int getExecutorType() {
            return executorType;
        }

        public void setExecutorType(int executorType) {
            this.executorType = executorType;
        }

        public int getWarner() {
            return warner;
        }

        public void setWarner(int warner) {
            this.warner = warner;
        }

        public String getWarnerRole() {
            return warnerRole;
        }

        public void setWarnerRole(String warnerRole) {
            this.warnerRole = warnerRole;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public int getIsSystem() {
            return isSystem;
        }

        public void setIsSystem(int isSystem) {
            this.isSystem = isSystem;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getFlowcontent() {
            return flowcontent;
        }

        public void setFlowcontent(String flowcontent) {
            this.flowcontent = flowcontent;
        }

        public int getRpevstepId() {
            return rpevstepId;
        }

        public void setRpevstepId(int rpevstepId) {
            this.rpevstepId = rpevstepId;
        }

        public int getReminderId() {
            return reminderId;
        }

        public void setReminderId(int reminderId) {
            this.reminderId = reminderId;
        }

        public int getWarmFlag() {
            return warmFlag;
        }

        public void setWarmFlag(int warmFlag) {
            this.warmFlag = warmFlag;
        }

        public int getStepId() {
            return stepId;
        }

        public void setStepId(int stepId) {
            this.stepId = stepId;
        }

        public int getRunstepId() {
            return runstepId;
        }

        public void setRunstepId(int runstepId) {
            this.runstepId = runstepId;
        }

        public int getSeqSort() {
            return seqSort;
        }

        public void setSeqSort(int seqSort) {
            this.seqSort = seqSort;
        }

        public String getReminderName() {
            return reminderName;
        }

        public void setReminderName(String reminderName) {
            this.reminderName = reminderName;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getReminderArchiveId() {
            return reminderArchiveId;
        }

        public void setReminderArchiveId(int reminderArchiveId) {
            this.reminderArchiveId = reminderArchiveId;
        }

        public int getTimelimitType() {
            return timelimitType;
        }

        public void setTimelimitType(int timelimitType) {
            this.timelimitType = timelimitType;
        }

        public String getWarnTime() {
            return warnTime;
        }

        public void setWarnTime(String warnTime) {
            this.warnTime = warnTime;
        }

        public int getExpired() {
            return expired;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public String getWarnerName() {
            return warnerName;
        }

        public void setWarnerName(String warnerName) {
            this.warnerName = warnerName;
        }

        public int getExecutor() {
            return executor;
        }

        public void setExecutor(int executor) {
            this.executor = executor;
        }

        public int getExecutorArchiveId() {
            return executorArchiveId;
        }

        public void setExecutorArchiveId(int executorArchiveId) {
            this.executorArchiveId = executorArchiveId;
        }

        public String getTimelimitdate() {
            return timelimitdate;
        }

        public void setTimelimitdate(String timelimitdate) {
            this.timelimitdate = timelimitdate;
        }

        public int getWarnerArchiveId() {
            return warnerArchiveId;
        }

        public void setWarnerArchiveId(int warnerArchiveId) {
            this.warnerArchiveId = warnerArchiveId;
        }

        public int getWarnType() {
            return warnType;
        }

        public void setWarnType(int warnType) {
            this.warnType = warnType;
        }

        public String getExecutorRole() {
            return executorRole;
        }

        public void setExecutorRole(String executorRole) {
            this.executorRole = executorRole;
        }

        public int getUpdateUserArchiveId() {
            return updateUserArchiveId;
        }

        public void setUpdateUserArchiveId(int updateUserArchiveId) {
            this.updateUserArchiveId = updateUserArchiveId;
        }

        public int getCompId() {
            return compId;
        }

        public void setCompId(int compId) {
            this.compId = compId;
        }

        public String getExecutorName() {
            return executorName;
        }

        public void setExecutorName(String executorName) {
            this.executorName = executorName;
        }

        public String getRpevstepName() {
            return rpevstepName;
        }

        public void setRpevstepName(String rpevstepName) {
            this.rpevstepName = rpevstepName;
        }

        public int getDealId() {
            return dealId;
        }

        public void setDealId(int dealId) {
            this.dealId = dealId;
        }
    }
}
