package com.solvidor.datang.ui.module.work_circle.model;

import java.util.List;

public class MessageModel {
    private List<MessageModel.LatestUnreadlistBean> latestUnreadlist;

    public List<MessageModel.LatestUnreadlistBean> getLatestUnreadlist() {
        return latestUnreadlist;
    }

    public static class LatestUnreadlistBean {
        private String workId;
        private String replyId;
        private String brokerId;
        private int userWriteoff;
        private int fromSharedCircle;
        private String brokerPhoto;
        private String brokerName;
        private String delStatus;
        private String warmType;
        private int haofangAmount;
        private String content;
        private String mediaType;
        private String mediaAddr;
        private String thumnUrl;
        private String reviewTime;
        private String warmId;

        public String getWorkId() {
            return workId;
        }

        public String getReplyId() {
            return replyId;
        }

        public String getBrokerId() {
            return brokerId;
        }

        public int getUserWriteoff() {
            return userWriteoff;
        }

        public int getFromSharedCircle() {
            return fromSharedCircle;
        }

        public String getBrokerPhoto() {
            return brokerPhoto;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public String getDelStatus() {
            return delStatus;
        }

        public String getWarmType() {
            return warmType;
        }

        public int getHaofangAmount() {
            return haofangAmount;
        }

        public String getContent() {
            return content;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getMediaAddr() {
            return mediaAddr;
        }

        public String getThumnUrl() {
            return thumnUrl;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public String getWarmId() {
            return warmId;
        }
    }
}
