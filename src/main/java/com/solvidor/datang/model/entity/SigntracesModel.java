/*
 * Models a server's list of historical sign-in traces. The list arrives under the JSON key
 * checkInVOList, and each Traces entry holds a location, photo, time and a BrokerVOBean, plus four
 * booleans for display state alongside the server data. All three classes implement Serializable.
 * Because Traces and BrokerVOBean are non-static inner classes, each instance also references its
 * enclosing object, so serializing an entry writes that enclosing chain too.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 服务端历史签到轨迹
 */

public class SigntracesModel implements Serializable {

    /**
     * The field is named data, but Gson binds it to checkInVOList. A response without that key
     * leaves it null.
     */
    @SerializedName("checkInVOList")
    private List<Traces> data;

    public List<Traces> getData() {
        return data;
    }

    public void setData(List<Traces> data) {
        this.data = data;
    }

    /**
     * Because it is non-static, code can only create a Traces through an enclosing
     * SigntracesModel, for example model.new Traces().
     */
    public class Traces implements Serializable {
        private String locationDetail;
        /**
         * archiveId and count are primitive ints, so a missing value leaves 0 rather than null.
         */
        private int archiveId;
        private BrokerVOBean brokerVO;
        private String checkInDesc;
        private int count;
        private String createTime;
        /**
         * Latitude and longitude are kept as strings, and nothing here parses them.
         */
        private String lati;
        private String locationDesc;
        private String longi;
        private String photoPath;//签到图片

        /**
         * select, showBg, hindDate and hindDivider are all false until set. None is transient, so
         * Java serialization carries them along with the server fields.
         */
        private boolean select;

        private boolean showBg;//是否显示点击背景色
        private boolean hindDate;//是否隐藏日期
        private boolean hindDivider;//是否隐藏分割线

        public String getLocationDetail() {
            return locationDetail;
        }

        public void setLocationDetail(String locationDetail) {
            this.locationDetail = locationDetail;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isShowBg() {
            return showBg;
        }

        public void setShowBg(boolean showBg) {
            this.showBg = showBg;
        }

        public boolean isHindDate() {
            return hindDate;
        }

        public void setHindDate(boolean hindDate) {
            this.hindDate = hindDate;
        }

        public boolean isHindDivider() {
            return hindDivider;
        }

        public void setHindDivider(boolean hindDivider) {
            this.hindDivider = hindDivider;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public int getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(int archiveId) {
            this.archiveId = archiveId;
        }

        public BrokerVOBean getBrokerVO() {
            return brokerVO;
        }

        public void setBrokerVO(BrokerVOBean brokerVO) {
            this.brokerVO = brokerVO;
        }

        public String getCheckInDesc() {
            return checkInDesc;
        }

        public void setCheckInDesc(String checkInDesc) {
            this.checkInDesc = checkInDesc;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLati() {
            return lati;
        }

        public void setLati(String lati) {
            this.lati = lati;
        }

        public String getLocationDesc() {
            return locationDesc;
        }

        public void setLocationDesc(String locationDesc) {
            this.locationDesc = locationDesc;
        }

        public String getLongi() {
            return longi;
        }

        public void setLongi(String longi) {
            this.longi = longi;
        }

        /**
         * Broker details for one trace. As an inner class of Traces, each instance holds a
         * reference to its Traces.
         */
        public class BrokerVOBean implements Serializable {

            /**
             * Shares the archiveId name with Traces, but the two are separate fields.
             */
            private int archiveId;
            private int userId;
            private String userName;
            private String userPhoto;

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public int getArchiveId() {
                return archiveId;
            }

            public void setArchiveId(int archiveId) {
                this.archiveId = archiveId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
