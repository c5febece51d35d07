/*
 * Request body that holds a call type, two counters and three nullable identifiers for a push
 * message and its receiving account.
 */
package com.solvidor.datang.model.body;

/**
 * @描述: 查询电话是否被叫
 */
public class PhoneIsCalledBody {
    private int callType;//	进入会话(1:带客看房)(2:业主实勘)电话是否已经被叫
    /**
     * customerChartCount and entrustExistence are primitives that read 0 when never set.
     */
    private int customerChartCount;
    private int entrustExistence;
    /**
     * infoType and pushLogId are Integer, so they stay null unless set, unlike the int fields
     * above, which default to 0.
     */
    private Integer infoType;//IM房源类型
    private Integer pushLogId;//推送消息日志ID
    private String youyouUserId;//接收人优优账号

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCustomerChartCount() {
        return customerChartCount;
    }

    public void setCustomerChartCount(int customerChartCount) {
        this.customerChartCount = customerChartCount;
    }

    public int getEntrustExistence() {
        return entrustExistence;
    }

    public void setEntrustExistence(int entrustExistence) {
        this.entrustExistence = entrustExistence;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public Integer getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(Integer pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }
}
