package com.solvidor.datang.model.body;

public class SmallStoreListBody {
    private int pageOffset;
    private Integer totalPrice1;
    private Integer totalPrice2;
    private Integer area1;
    private Integer area2;
    private String roof;
    private String unit;
    private String num;
    private Integer floor1;
    private Integer floor2;
    private boolean canShift;
    private String hasKey;
    private boolean hasVideo;
    private boolean hasVr;
    private Integer fitment;
    private Integer direct;
    private Integer room;
    private String buildName;
    private String phone;
    private String useage;
    private Integer reg;
    private Integer sectionId;
    private String areaId;
    private String regId;
    private String houseType;
    private Integer buildId;
    private int pageRows;
    private String orderBy;

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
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

    public String getRoof() {
        return roof;
    }

    public void setRoof(String roof) {
        this.roof = roof;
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

    public boolean isCanShift() {
        return canShift;
    }

    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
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

    public Integer getFitment() {
        return fitment;
    }

    public void setFitment(Integer fitment) {
        this.fitment = fitment;
    }

    public Integer getDirect() {
        return direct;
    }

    public void setDirect(Integer direct) {
        this.direct = direct;
    }

    public Integer getRoom() {
        return room;
    }

    public void setRoom(Integer room) {
        this.room = room;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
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

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public int getPageRows() {
        return pageRows;
    }

    public String getOrderBy() {
        return orderBy;
    }
}
