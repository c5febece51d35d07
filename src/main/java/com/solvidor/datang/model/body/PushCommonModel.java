/*
 * Models a push message as an integer business type, a nested part with title, content, silence
 * and route values, and an open map of business data. All members are plain accessors.
 */
package com.solvidor.datang.model.body;

import java.util.Map;

/**
 * @描述: 通用的推送消息体
 */

public class PushCommonModel {

    private int bizType;
    private AndDataBean andData;
    /**
     * Values are typed Object, so a reader has to check each value's type before casting it.
     */
    private Map<String, Object> bizData;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public AndDataBean getAndData() {
        return andData;
    }

    public void setAndData(AndDataBean andData) {
        this.andData = andData;
    }

    public Map<String, Object> getBizData() {
        return bizData;
    }

    public void setBizData(Map<String, Object> bizData) {
        this.bizData = bizData;
    }

    /**
     * A static nested class, so it can be created without an outer PushCommonModel instance.
     */
    public static class AndDataBean {

        private String pushContent;
        private String title;
        /**
         * Stored as a String, not a boolean, so callers compare its text.
         */
        private String slient;
        private String routeUrl;

        public String getPushContent() {
            return pushContent;
        }

        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSlient() {
            return slient;
        }

        public void setSlient(String slient) {
            this.slient = slient;
        }

        public String getRouteUrl() {
            return routeUrl;
        }

        public void setRouteUrl(String routeUrl) {
            this.routeUrl = routeUrl;
        }
    }
}
