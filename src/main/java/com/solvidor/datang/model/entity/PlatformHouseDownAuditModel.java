package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PlatformHouseDownAuditModel {
    private AuditHouseInfo auditHouseInfo;
    private Map<String,HouseareaBean> dataMap;
    private Map<String,String> dicCnInfo;
    private List<OwnerBeanX> owner;

    public AuditHouseInfo getAuditHouseInfo() {
        return auditHouseInfo;
    }

    public Map<String,HouseareaBean> getDataMap() {
        return dataMap;
    }

    public Map<String,String> getDicCnInfo() {
        return dicCnInfo;
    }

    public List<OwnerBeanX> getOwner() {
        return owner;
    }

    public static class AuditHouseInfo {
        private String baseInfo;
        private String createTime;
        private String trackTime;
        private String userInfo;

        public String getBaseInfo() {
            return baseInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTrackTime() {
            return trackTime;
        }

        public String getUserInfo() {
            return userInfo;
        }
    }

    public static class HouseareaBean {
        private int change;
        private String itemName;
        @SerializedName("new")
        private String newX;
        private String old;
        private String type;

        public int getChange() {
            return change;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getNewX() {
            return newX;
        }

        public String getOld() {
            return old;
        }

        public String getType() {
            return type;
        }
    }

    public static class OwnerBeanX {
        private int phoneId;
        private String ownerName;
        private String ownerTypeCn;
        private String phone;

        public int getPhoneId() {
            return phoneId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerTypeCn() {
            return ownerTypeCn;
        }

        public String getPhone() {
            return phone;
        }
    }
}
