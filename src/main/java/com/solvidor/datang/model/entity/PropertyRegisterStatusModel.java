package com.solvidor.datang.model.entity;

import android.net.Uri;

import java.util.List;

public class PropertyRegisterStatusModel {
    private String jsonData;
    private int status;

    public String getJsonData() {
        return jsonData;
    }

    public int getStatus() {
        return status;
    }

    public static class PropertyRegisterInfoModel {
        private Double areaH;
        private Double areaL;
        private String buildId;
        private String buildName;
        private String caseAccount;
        private int caseId;
        private int cityId;
        private String houseDesc;
        private String houseDirect;
        private String houseFitment;
        private int houseFloor;
        private int houseFloorH;
        private int houseFloorL;
        private int houseFloors;
        private Integer houseHall;
        private List<Uri> houseImages;
        private String houseNum;
        private String houseRegion;
        private String houseRoof;
        private Integer houseRoom;
        private String houseSubject;
        private String houseTag;
        private String houseType;
        private String houseUnit;
        private String houseUseage;
        private Integer houseWei;
        private String houseYang;
        private String houseYear;
        private Double priceH;
        private Double priceL;
        private String priceUnit;
        private int roomH;
        private int roomL;
        private String sectionId;
        private String youyouUserMobile;
        private String youyouUserNickName;

        public Double getAreaH() {
            return areaH;
        }

        public Double getAreaL() {
            return areaL;
        }

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getCaseAccount() {
            return caseAccount;
        }

        public int getCaseId() {
            return caseId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getHouseDesc() {
            return houseDesc;
        }

        public String getHouseDirect() {
            return houseDirect;
        }

        public String getHouseFitment() {
            return houseFitment;
        }

        public int getHouseFloor() {
            return houseFloor;
        }

        public int getHouseFloorH() {
            return houseFloorH;
        }

        public int getHouseFloorL() {
            return houseFloorL;
        }

        public int getHouseFloors() {
            return houseFloors;
        }

        public Integer getHouseHall() {
            return houseHall;
        }

        public List<Uri> getHouseImages() {
            return houseImages;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public String getHouseRegion() {
            return houseRegion;
        }

        public String getHouseRoof() {
            return houseRoof;
        }

        public Integer getHouseRoom() {
            return houseRoom;
        }

        public String getHouseSubject() {
            return houseSubject;
        }

        public String getHouseTag() {
            return houseTag;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getHouseUnit() {
            return houseUnit;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public Integer getHouseWei() {
            return houseWei;
        }

        public String getHouseYang() {
            return houseYang;
        }

        public String getHouseYear() {
            return houseYear;
        }

        public Double getPriceH() {
            return priceH;
        }

        public Double getPriceL() {
            return priceL;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public int getRoomH() {
            return roomH;
        }

        public int getRoomL() {
            return roomL;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getYouyouUserMobile() {
            return youyouUserMobile;
        }

        public String getYouyouUserNickName() {
            return youyouUserNickName;
        }
    }
}
