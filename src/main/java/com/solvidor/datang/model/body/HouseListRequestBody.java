package com.solvidor.datang.model.body;

import com.solvidor.datang.model.entity.HouseMoreDialogBuildModel;

import java.io.Serializable;

public class HouseListRequestBody implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;
    private String phone;
    private String orderBy;
    private HouseMoreDialogBuildModel dialogBuild;
    private String status;
    private boolean hasConsign;
    private String time;
    private String buildId;
    private Integer cityShareFlag;
    private int todayGrab;
    private String plateType;
    private Integer userId;
    private boolean canShift;
    private boolean cityShare;
    private boolean brochure;
    private boolean multiImg;
    private boolean fastConsume;
    private boolean linkshare;
    private boolean favor;
    private Integer organizationId;
    private Integer warId;
    private Integer areaId;
    private Integer regId;
    private Integer deptId;
    private Integer grId;
    private Integer compId;
    private String entrustData;
    private boolean unOpen;
    private int pageOffset;
    private boolean union;
    private String hasKey;
    private String houseExplrth;
    private String consign;
    private int onlyQueryShareData;
    private String plateTypes;
    private int warCityShare;
    private String innerNo;
    private String houseNo;
    private String buildName;
    private int pushLogId;
    private String contacted;
    private Integer reg;
    private Integer sectionId;
    private Integer totalPrice1;
    private Integer totalPrice2;
    private Integer area1;
    private Integer area2;
    private String room;
    private Integer intoSystemed;
    private boolean trueFlag;
    private String leaseRoomType;
    private String dueDay;
    private Integer innerareaFlag;
    private Integer floor1;
    private Integer floor2;
    private String houseLevel;
    private String houseStreet;
    private boolean hasVideo;
    private boolean hasVr;
    private String postpone;
    private String hasPicture;
    private String rentable;
    private String saleable;
    private String fitment;
    private String direct;
    private boolean trueHouse;
    private String unitPriceMax;
    private String unitPriceMin;
    private String stationIds;
    private String useage;
    private Integer subwayId;
    private String houseVerify;
    private String queryRoleType;
    private String houseType;
    private String myKey;
    private String myPicture;
    private String unit;
    private String num;
    private String roof;
    private int pageRows = 20;

    public HouseListRequestBody(int cityShareFlag) {
        this.cityShareFlag = cityShareFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public HouseMoreDialogBuildModel getDialogBuild() {
        return dialogBuild;
    }

    public void setDialogBuild(HouseMoreDialogBuildModel dialogBuild) {
        this.dialogBuild = dialogBuild;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isHasConsign() {
        return hasConsign;
    }

    public void setHasConsign(boolean hasConsign) {
        this.hasConsign = hasConsign;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public Integer getCityShareFlag() {
        return cityShareFlag;
    }

    public void setCityShareFlag(Integer cityShareFlag) {
        this.cityShareFlag = cityShareFlag;
    }

    public void setTodayGrab(int todayGrab) {
        this.todayGrab = todayGrab;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public boolean isCanShift() {
        return canShift;
    }

    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
    }

    public boolean isCityShare() {
        return cityShare;
    }

    public void setCityShare(boolean cityShare) {
        this.cityShare = cityShare;
    }

    public void setBrochure(boolean brochure) {
        this.brochure = brochure;
    }

    public void setMultiImg(boolean multiImg) {
        this.multiImg = multiImg;
    }

    public void setFastConsume(boolean fastConsume) {
        this.fastConsume = fastConsume;
    }

    public void setLinkshare(boolean linkshare) {
        this.linkshare = linkshare;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getWarId() {
        return warId;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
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

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getGrId() {
        return grId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setEntrustData(String entrustData) {
        this.entrustData = entrustData;
    }

    public void setUnOpen(boolean unOpen) {
        this.unOpen = unOpen;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public boolean isUnion() {
        return union;
    }

    public void setUnion(boolean union) {
        this.union = union;
    }

    public String isHasKey() {
        return hasKey;
    }

    public void setHasKey(String hasKey) {
        this.hasKey = hasKey;
    }

    public void setHasKey(boolean hasKey) {
        this.hasKey = String.valueOf(hasKey);
    }

    public String getHouseExplrth() {
        return houseExplrth;
    }

    public void setHouseExplrth(String houseExplrth) {
        this.houseExplrth = houseExplrth;
    }

    public String getConsign() {
        return consign;
    }

    public void setConsign(String consign) {
        this.consign = consign;
    }

    public void setOnlyQueryShareData(int onlyQueryShareData) {
        this.onlyQueryShareData = onlyQueryShareData;
    }

    public void setPlateTypes(String plateTypes) {
        this.plateTypes = plateTypes;
    }

    public int getWarCityShare() {
        return warCityShare;
    }

    public void setWarCityShare(int warCityShare) {
        this.warCityShare = warCityShare;
    }

    public String getInnerNo() {
        return innerNo;
    }

    public void setInnerNo(String innerNo) {
        this.innerNo = innerNo;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public void setContacted(String contacted) {
        this.contacted = contacted;
    }

    public Integer getReg() {
        return reg;
    }

    public void setReg(Integer reg) {
        this.reg = reg;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getTotalPrice1() {
        return totalPrice1;
    }

    public void setTotalPrice1(Integer totalPrice1) {
        this.totalPrice1 = totalPrice1;
    }

    public Integer getTotalPrice2() {
        return totalPrice2;
    }

    public void setTotalPrice2(Integer totalPrice2) {
        this.totalPrice2 = totalPrice2;
    }

    public Integer getArea1() {
        return area1;
    }

    public void setArea1(Integer area1) {
        this.area1 = area1;
    }

    public Integer getArea2() {
        return area2;
    }

    public void setArea2(Integer area2) {
        this.area2 = area2;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setIntoSystemed(Integer intoSystemed) {
        this.intoSystemed = intoSystemed;
    }

    public void setTrueFlag(boolean trueFlag) {
        this.trueFlag = trueFlag;
    }

    public String getLeaseRoomType() {
        return leaseRoomType;
    }

    public void setLeaseRoomType(String leaseRoomType) {
        this.leaseRoomType = leaseRoomType;
    }

    public String getDueDay() {
        return dueDay;
    }

    public void setDueDay(String dueDay) {
        this.dueDay = dueDay;
    }

    public Integer getInnerareaFlag() {
        return innerareaFlag;
    }

    public void setInnerareaFlag(Integer innerareaFlag) {
        this.innerareaFlag = innerareaFlag;
    }

    public Integer getFloor1() {
        return floor1;
    }

    public void setFloor1(Integer floor1) {
        this.floor1 = floor1;
    }

    public Integer getFloor2() {
        return floor2;
    }

    public void setFloor2(Integer floor2) {
        this.floor2 = floor2;
    }

    public String getHouseLevel() {
        return houseLevel;
    }

    public void setHouseLevel(String houseLevel) {
        this.houseLevel = houseLevel;
    }

    public String getHouseStreet() {
        return houseStreet;
    }

    public void setHouseStreet(String houseStreet) {
        this.houseStreet = houseStreet;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isHasVr() {
        return hasVr;
    }

    public void setHasVr(boolean hasVr) {
        this.hasVr = hasVr;
    }

    public String getPostpone() {
        return postpone;
    }

    public void setPostpone(String postpone) {
        this.postpone = postpone;
    }

    public String getHasPicture() {
        return hasPicture;
    }

    public void setHasPicture(String hasPicture) {
        this.hasPicture = hasPicture;
    }

    public String getRentable() {
        return rentable;
    }

    public void setRentable(String rentable) {
        this.rentable = rentable;
    }

    public String getSaleable() {
        return saleable;
    }

    public void setSaleable(String saleable) {
        this.saleable = saleable;
    }

    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public boolean isTrueHouse() {
        return trueHouse;
    }

    public void setTrueHouse(boolean trueHouse) {
        this.trueHouse = trueHouse;
    }

    public String getUnitPriceMax() {
        return unitPriceMax;
    }

    public void setUnitPriceMax(String unitPriceMax) {
        this.unitPriceMax = unitPriceMax;
    }

    public String getUnitPriceMin() {
        return unitPriceMin;
    }

    public void setUnitPriceMin(String unitPriceMin) {
        this.unitPriceMin = unitPriceMin;
    }

    public String getStationIds() {
        return stationIds;
    }

    public void setStationIds(String stationIds) {
        this.stationIds = stationIds;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

    public Integer getSubwayId() {
        return subwayId;
    }

    public void setSubwayId(Integer subwayId) {
        this.subwayId = subwayId;
    }

    public String getHouseVerify() {
        return houseVerify;
    }

    public void setHouseVerify(String houseVerify) {
        this.houseVerify = houseVerify;
    }

    public String getQueryRoleType() {
        return queryRoleType;
    }

    public void setQueryRoleType(String queryRoleType) {
        this.queryRoleType = queryRoleType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getMyKey() {
        return myKey;
    }

    public void setMyKey(String myKey) {
        this.myKey = myKey;
    }

    public String getMyPicture() {
        return myPicture;
    }

    public void setMyPicture(String myPicture) {
        this.myPicture = myPicture;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRoof() {
        return roof;
    }

    public void setRoof(String roof) {
        this.roof = roof;
    }

    public int getPageRows() {
        return pageRows;
    }

    /**
     * 浅拷贝，调用方用它保存筛选条件的副本
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
