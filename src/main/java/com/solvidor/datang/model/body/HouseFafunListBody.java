package com.solvidor.datang.model.body;

import java.util.List;

public class HouseFafunListBody {
    private List<String> houseIds;
    private int caseType;
    private int cityShareFlag;
    private boolean cityShare;
    private String orderField;
    private String orderType;
    private String regionId;
    private String sectionId;
    private String totalPriceL;
    private String totalPriceH;
    private String houseAreaL;
    private String houseAreaH;
    private int pageOffset;
    private Integer deptId;
    private Integer areaId;
    private Integer regId;
    private Integer userId;
    private Integer warId;
    private Integer grId;
    private String buildName;
    private String buildId;
    private boolean hasKey;
    private boolean hasVideo;
    private boolean hasVr;
    private String houseLevel;
    private boolean hasConsign;
    private String time;
    private boolean canShift;
    private int organizationId;
    private String houseUseage;
    private String publish;
    private String houseRoom;

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setCityShareFlag(int cityShareFlag) {
        this.cityShareFlag = cityShareFlag;
    }

    public void setCityShare(boolean cityShare) {
        this.cityShare = cityShare;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getTotalPriceL() {
        return totalPriceL;
    }

    public void setTotalPriceL(String totalPriceL) {
        this.totalPriceL = totalPriceL;
    }

    public String getTotalPriceH() {
        return totalPriceH;
    }

    public void setTotalPriceH(String totalPriceH) {
        this.totalPriceH = totalPriceH;
    }

    public String getHouseAreaL() {
        return houseAreaL;
    }

    public void setHouseAreaL(String houseAreaL) {
        this.houseAreaL = houseAreaL;
    }

    public String getHouseAreaH() {
        return houseAreaH;
    }

    public void setHouseAreaH(String houseAreaH) {
        this.houseAreaH = houseAreaH;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getWarId() {
        return warId;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
    }

    public Integer getGrId() {
        return grId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setHasKey(boolean hasKey) {
        this.hasKey = hasKey;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHasVr(boolean hasVr) {
        this.hasVr = hasVr;
    }

    public String getHouseLevel() {
        return houseLevel;
    }

    public void setHouseLevel(String houseLevel) {
        this.houseLevel = houseLevel;
    }

    public void setHasConsign(boolean hasConsign) {
        this.hasConsign = hasConsign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCanShift() {
        return canShift;
    }

    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    /**
     * 发布状态
     */
    public enum ReleaseType {
        UN_RELEASE("0"), RELEASED("1");

        private final String id;

        ReleaseType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
