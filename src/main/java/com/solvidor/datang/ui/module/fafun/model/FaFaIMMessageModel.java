package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;
import java.util.List;

public class FaFaIMMessageModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int msgType;
    private HouseTaskModel msgData4;
    private FaFaIMMessageModel.MsgData6Bean msgData6;
    private String msgId;
    private FaFaIMMessageModel.MsgData5Bean msgData5;
    private FaFaIMMessageModel.MsgData7Bean msgData7;
    private FaFaIMMessageModel.MsgData2Bean msgData2;
    /** The FaFa account that sent the message (SessionHelper adds it); replies go back to it. */
    private String fafaId;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public HouseTaskModel getMsgData4() {
        return msgData4;
    }

    public void setMsgData4(HouseTaskModel msgData4) {
        this.msgData4 = msgData4;
    }

    public FaFaIMMessageModel.MsgData6Bean getMsgData6() {
        return msgData6;
    }

    public void setMsgData6(FaFaIMMessageModel.MsgData6Bean msgData6) {
        this.msgData6 = msgData6;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public FaFaIMMessageModel.MsgData5Bean getMsgData5() {
        return msgData5;
    }

    public FaFaIMMessageModel.MsgData7Bean getMsgData7() {
        return msgData7;
    }

    public FaFaIMMessageModel.MsgData2Bean getMsgData2() {
        return msgData2;
    }

    public static class MsgData2Bean implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<FaFaIMMessageModel.MsgData2Bean.HousesBean> houses;

        public List<FaFaIMMessageModel.MsgData2Bean.HousesBean> getHouses() {
            return houses;
        }

        public static class HousesBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private String houseId;
            private String caseType;

            public String getHouseId() {
                return houseId;
            }

            public String getCaseType() {
                return caseType;
            }
        }
    }

    public static class MsgData5Bean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String code;
        private String status;
        private String codeUrl;
        private int close;
        private String taskId;
        private String codeType;
        private int popup;
        private long lastTime;
        private String action;
        private String siteName;
        private String phone;

        public void setCode(String code) {
            this.code = code;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public int getClose() {
            return close;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getCodeType() {
            return codeType;
        }

        public int getPopup() {
            return popup;
        }

        public long getLastTime() {
            return lastTime;
        }

        public String getAction() {
            return action;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class MsgData6Bean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String buildName;
        private String siteName;
        private List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> siteBuilds;
        private String status;
        private String buildData;
        private int close;
        private String taskId;
        private int popup;
        private long lastTime;

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> getSiteBuilds() {
            return siteBuilds;
        }

        public void setSiteBuilds(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> siteBuilds) {
            this.siteBuilds = siteBuilds;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setBuildData(String buildData) {
            this.buildData = buildData;
        }

        public int getClose() {
            return close;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getPopup() {
            return popup;
        }

        public long getLastTime() {
            return lastTime;
        }

        public static class SiteBuildsBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private String buildData;

            public String getBuildData() {
                return buildData;
            }
        }
    }

    public static class MsgData7Bean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String result;
        private int close;
        private String taskId;
        private int popup;
        private long lastTime;
        private String siteName;
        private String buildName;
        private String content;
        private String action;

        public void setResult(String result) {
            this.result = result;
        }

        public int getClose() {
            return close;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getPopup() {
            return popup;
        }

        public long getLastTime() {
            return lastTime;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getContent() {
            return content;
        }

        public String getAction() {
            return action;
        }
    }
}
