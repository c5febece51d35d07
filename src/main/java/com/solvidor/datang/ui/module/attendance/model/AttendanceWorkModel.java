/*
 * Serializable result of a clock-in: a resultStatus string plus an AttResultBean holding
 * greetings, image URLs, the location and time outcomes, and a server timestamp. The nested bean
 * is read and written only through getters and setters, and none of them validate input.
 */
package com.solvidor.datang.ui.module.attendance.model;

import java.io.Serializable;

public class AttendanceWorkModel implements Serializable {

    private String resultStatus;
    private AttResultBean attResult;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public AttResultBean getAttResult() {
        return attResult;
    }

    public void setAttResult(AttResultBean attResult) {
        this.attResult = attResult;
    }

    /**
     * Nested result bean; serializing the outer model also serializes this bean, which is why it
     * implements Serializable as well.
     */
    public static class AttResultBean implements Serializable {
        /**
         * startGreeting 上班寄语
         * endGreeting 下班寄语
         * startPhotoUrl 上班表情图片
         * endPhotoUrl 下班表情图片
         */

        private String startGreeting;
        private String endGreeting;
        private String startPhotoUrl;
        private String endPhotoUrl;
        private String locationAttStatus;
        private String timeAttResult;
        /**
         * Boxed Long, so a missing value stays null; unboxing it to a primitive long without a
         * check throws NullPointerException.
         */
        private Long serverAttTime;

        public String getStartGreeting() {
            return startGreeting;
        }

        /**
         * Its parameter is named title, but the value goes into startGreeting.
         */
        public void setStartGreeting(String title) {
            this.startGreeting = title;
        }

        public String getEndGreeting() {
            return endGreeting;
        }

        /**
         * Writes its argument to endGreeting. No setter named setEndGreeting exists, so this is
         * the only setter that changes that field.
         */
        public void setSubTitle(String subTitle) {
            this.endGreeting = subTitle;
        }

        public String getStartPhotoUrl() {
            return startPhotoUrl;
        }

        public void setStartPhotoUrl(String startPhotoUrl) {
            this.startPhotoUrl = startPhotoUrl;
        }

        public String getEndPhotoUrl() {
            return endPhotoUrl;
        }

        public void setEndPhotoUrl(String endPhotoUrl) {
            this.endPhotoUrl = endPhotoUrl;
        }

        public String getLocationAttStatus() {
            return locationAttStatus;
        }

        public void setLocationAttStatus(String locationAttStatus) {
            this.locationAttStatus = locationAttStatus;
        }

        public String getTimeAttResult() {
            return timeAttResult;
        }

        public void setTimeAttResult(String timeAttResult) {
            this.timeAttResult = timeAttResult;
        }

        public Long getServerAttTime() {
            return serverAttTime;
        }

        public void setServerAttTime(Long serverAttTime) {
            this.serverAttTime = serverAttTime;
        }
    }
}
