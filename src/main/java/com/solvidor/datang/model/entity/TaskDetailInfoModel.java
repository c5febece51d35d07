/*
 * Holds the detail of one task as parsed by Gson from JSON. It groups three broker records, key
 * information, a follow-up record, customer information, two house records and the task's own
 * info. Each field is bound to its JSON key with @SerializedName, and the nested TrackInfoBean and
 * HouseInfoBean describe the follow-up and house objects inside that JSON. The outer class and
 * both nested classes implement Serializable, so a whole instance can be passed around as one
 * serialized object. All behavior is plain field access through getters and setters, with no
 * validation or conversion.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization walks every non-null field, so each referenced type, including
 * TaskBrokerModel, KeyInfoModel, CustomerHouseInfoModel and the nested task info type, must also
 * be serializable, or writing an instance throws NotSerializableException.
 */
public class TaskDetailInfoModel implements Serializable {
    /**
     * custBroker, taskBroker and houseBroker share the TaskBrokerModel type and differ only in
     * their JSON keys, so mixing up the keys would silently swap the three.
     */
    @SerializedName("custBroker")
    private TaskBrokerModel custBroker;
    /**
     * Holds the object under the key "keyInfo"; it stays null when that key is absent.
     */
    @SerializedName("keyInfo")
    private KeyInfoModel keyInfo;
    @SerializedName("taskBroker")
    private TaskBrokerModel taskBroker;
    @SerializedName("houseBroker")
    private TaskBrokerModel houseBroker;
    /**
     * Filled into the nested TrackInfoBean declared below.
     */
    @SerializedName("trackInfo")
    private TrackInfoBean trackInfo;
    /**
     * 客源信息
     */
    @SerializedName("custInfo")
    private CustomerHouseInfoModel custHouseInfo;
    /**
     * 带看房源信息
     */
    @SerializedName("lookHouseInfo")
    private HouseInfoBean lookHouseInfo;

    /**
     * 当前任务的房源信息
     */
    @SerializedName("houseInfo")
    private HouseInfoBean houseInfo;
    /**
     * Its type is nested inside FunTaskListModel, so this detail reuses the task shape from that
     * list model instead of defining its own.
     */
    @SerializedName("taskInfo")
    private FunTaskListModel.TaskListBean.TaskInfoBean taskInfo;



    /**
     * Nothing here sets defaults, so this and the other object getters return null when the
     * response lacked the matching key.
     */
    public TaskBrokerModel getCustBroker() {
        return custBroker;
    }

    public void setCustBroker(TaskBrokerModel custBroker) {
        this.custBroker = custBroker;
    }

    public KeyInfoModel getKeyInfo() {
        return keyInfo;
    }

    public void setKeyInfo(KeyInfoModel keyInfo) {
        this.keyInfo = keyInfo;
    }

    public TaskBrokerModel getTaskBroker() {
        return taskBroker;
    }

    public void setTaskBroker(TaskBrokerModel taskBroker) {
        this.taskBroker = taskBroker;
    }

    public TaskBrokerModel getHouseBroker() {
        return houseBroker;
    }

    public void setHouseBroker(TaskBrokerModel houseBroker) {
        this.houseBroker = houseBroker;
    }

    public TrackInfoBean getTrackInfo() {
        return trackInfo;
    }

    public void setTrackInfo(TrackInfoBean trackInfo) {
        this.trackInfo = trackInfo;
    }

    /**
     * The field name custHouseInfo differs from its JSON key "custInfo"; the annotation, not the
     * name, decides the mapping.
     */
    public CustomerHouseInfoModel getCustHouseInfo() {
        return custHouseInfo;
    }

    public void setCustHouseInfo(CustomerHouseInfoModel custHouseInfo) {
        this.custHouseInfo = custHouseInfo;
    }

    /**
     * lookHouseInfo and houseInfo both use HouseInfoBean, so the same getters read either house;
     * only the key, "lookHouseInfo" or "houseInfo", tells which is which.
     */
    public HouseInfoBean getLookHouseInfo() {
        return lookHouseInfo;
    }

    public void setLookHouseInfo(HouseInfoBean lookHouseInfo) {
        this.lookHouseInfo = lookHouseInfo;
    }

    public HouseInfoBean getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseInfoBean houseInfo) {
        this.houseInfo = houseInfo;
    }

    public FunTaskListModel.TaskListBean.TaskInfoBean getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(FunTaskListModel.TaskListBean.TaskInfoBean taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * 客源跟进信息
     */
    public static class TrackInfoBean implements Serializable {
        /**
         * 跟进Id
         */
        @SerializedName("trackId")
        private String trackId;
        /**
         * 跟进类别（电话、面谈）
         */
        @SerializedName("trackClassic")
        private String trackClassic;
        /**
         * 跟进内容
         */
        @SerializedName("trackContent")
        private String trackContent;
        /**
         * 跟进类型Id
         */
        @SerializedName("trackType")
        private String trackType;
        /**
         * 跟进类型（实勘、录音）
         */
        @SerializedName("trackKeyType")
        private String trackKeyType;

        /**
         * 跟进类型（实勘、录音）
         */
        @SerializedName("trackTypeCn")
        private String trackTypeCn;

        /**
         * TrackInfoBean keeps every value as a String, the id included, unlike the int trackId of
         * TakeLookRecordInfoModel, so matching the two needs a conversion. trackKeyType and
         * trackTypeCn carry the same doc comment, but they come from separate keys and neither is
         * derived from the other.
         */
        public String getTrackKeyType() {
            return trackKeyType;
        }

        public void setTrackKeyType(String trackKeyType) {
            this.trackKeyType = trackKeyType;
        }


        public String getTrackTypeCn() {
            return trackTypeCn;
        }

        public void setTrackTypeCn(String trackTypeCn) {
            this.trackTypeCn = trackTypeCn;
        }

        /**
         * Returns the id as text, exactly as parsed; null if the key was missing.
         */
        public String getTrackId() {
            return trackId;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public String getTrackClassic() {
            return trackClassic;
        }

        public void setTrackClassic(String trackClassic) {
            this.trackClassic = trackClassic;
        }

        public String getTrackContent() {
            return trackContent;
        }

        public void setTrackContent(String trackContent) {
            this.trackContent = trackContent;
        }

        /**
         * trackType holds the type id and trackTypeCn is filled on its own; nothing in this class
         * keeps the two consistent.
         */
        public String getTrackType() {
            return trackType;
        }

        public void setTrackType(String trackType) {
            this.trackType = trackType;
        }
    }

    /**
     * 房源信息
     */
    public static class HouseInfoBean implements Serializable {

        /**
         * 房源编号
         */
        @SerializedName("houseNo")
        private String houseNo;
        /**
         * 计价单位
         */
        @SerializedName("totalPriceUnitCn")
        private String totalPriceUnitCn;

        /**
         * HouseInfoBean stores everything except caseType and houseId as Strings, so numbers such
         * as area, totalPrice, floor and room arrive as text and must be parsed before any
         * arithmetic.
         */
        @SerializedName("thumbUrl")
        private String thumbUrl;
        /**
         * 客源类型（1购房，2租房）
         */
        @SerializedName("caseType")
        private int caseType;

        /**
         * 房源Id
         */
        @SerializedName("houseId")
        private int houseId;

        /**
         * 楼盘名
         */
        @SerializedName("buildName")
        private String buildName;

        /**
         * 房源用途（1住宅，2商业）
         */
        @SerializedName("usage")
        private String usage;


        /**
         * 房源用途Cn（1住宅，2商业）
         */
        @SerializedName("usageCn")
        private String usageCn;

        /**
         * 室数量
         */
        @SerializedName("room")
        private String room;

        /**
         * 所在楼层
         */
        @SerializedName("floor")
        private String floor;

        /**
         * 总楼层
         */
        @SerializedName("floors")
        private String floors;

        /**
         * 厅数量
         */
        @SerializedName("hall")
        private String hall;

        /**
         * 卫数量
         */
        @SerializedName("wei")
        private String wei;

        /**
         * Kept as text from the key "year", with no checking of its form.
         */
        @SerializedName("year")
        private String year;

        /**
         * 创建时间
         */
        @SerializedName("createTime")
        private String createTime;

        /**
         * 跟进时间(查看日期)
         */
        @SerializedName("trackTime")
        private String trackTime;

        /**
         * 朝向
         */
        @SerializedName("direct")
        private String direct;


        /**
         * 房源类型
         */
        @SerializedName("houseType")
        private String houseType;

        /**
         * 房源类型
         */
        @SerializedName("houseTypeCn")
        private String houseTypeCn;

        /**
         * plateType and plateTypeCn are filled independently from two keys, as are usage/usageCn,
         * houseType/houseTypeCn, houseLevel/houseLevelCn, fitment/fitmentCn and
         * houseStatus/houseStatusCn; setting one member of a pair never updates the other.
         */
        @SerializedName("plateType")
        private String plateType;

        @SerializedName("plateTypeCn")
        private String plateTypeCn;

        /**
         * Taken unchanged from the key "houseKey" as a String.
         */
        @SerializedName("houseKey")
        private String houseKey;
        /**
         * 房源档次
         */
        @SerializedName("houseLevel")
        private String houseLevel;

        /**
         * Partner of houseLevel, filled from its own key "houseLevelCn".
         */
        @SerializedName("houseLevelCn")
        private String houseLevelCn;

        /**
         * 装修类型（精装、中装）
         */
        @SerializedName("fitment")
        private String fitment;

        /**
         * Partner of fitment, filled from its own key "fitmentCn".
         */
        @SerializedName("fitmentCn")
        private String fitmentCn;

        /**
         * 面积
         */
        @SerializedName("area")
        private String area;

        /**
         * 总价
         */
        @SerializedName("totalPrice")
        private String totalPrice;

        /**
         * 单价
         */
        @SerializedName("saleUnitPrice")
        private String saleUnitPrice;

        /**
         * 标题
         */
        @SerializedName("subject")
        private String subject;

        /**
         * 特色
         */
        @SerializedName("charact")
        private String charact;

        /**
         * Raw value from "houseStatus"; it is not interpreted anywhere in this class.
         */
        @SerializedName("houseStatus")
        private String houseStatus;

        /**
         * Partner of houseStatus, filled from "houseStatusCn" and not derived from it.
         */
        @SerializedName("houseStatusCn")
        private String houseStatusCn;

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getTotalPriceUnitCn() {
            return totalPriceUnitCn;
        }

        public void setTotalPriceUnitCn(String totalPriceUnitCn) {
            this.totalPriceUnitCn = totalPriceUnitCn;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        /**
         * An int, so an absent key leaves 0, which is neither of the values 1 and 2 listed on the
         * field.
         */
        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        /**
         * Stays 0 when the key "houseId" is absent, since int fields have no null.
         */
        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        /**
         * Held as a String even though its doc comment lists 1 and 2, so it must be compared with
         * "1" or "2" as text, not with ints.
         */
        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getUsageCn() {
            return usageCn;
        }

        public void setUsageCn(String usageCn) {
            this.usageCn = usageCn;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHouseTypeCn() {
            return houseTypeCn;
        }

        public void setHouseTypeCn(String houseTypeCn) {
            this.houseTypeCn = houseTypeCn;
        }

        /**
         * floor and floors are separate strings, the current floor and the total; nothing here
         * combines or checks them against each other.
         */
        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloors() {
            return floors;
        }

        public void setFloors(String floors) {
            this.floors = floors;
        }

        /**
         * room, hall and wei are independent strings; nothing here combines them into a layout or
         * checks them for numbers.
         */
        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getWei() {
            return wei;
        }

        public void setWei(String wei) {
            this.wei = wei;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * This house-level trackTime is separate from any time in TrackInfoBean and is stored as
         * text, unparsed.
         */
        public String getTrackTime() {
            return trackTime;
        }

        public void setTrackTime(String trackTime) {
            this.trackTime = trackTime;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getPlateType() {
            return plateType;
        }

        public void setPlateType(String plateType) {
            this.plateType = plateType;
        }

        public String getPlateTypeCn() {
            return plateTypeCn;
        }

        public void setPlateTypeCn(String plateTypeCn) {
            this.plateTypeCn = plateTypeCn;
        }

        public String getHouseKey() {
            return houseKey;
        }

        public void setHouseKey(String houseKey) {
            this.houseKey = houseKey;
        }

        public String getHouseLevel() {
            return houseLevel;
        }

        public void setHouseLevel(String houseLevel) {
            this.houseLevel = houseLevel;
        }

        public String getHouseLevelCn() {
            return houseLevelCn;
        }

        public void setHouseLevelCn(String houseLevelCn) {
            this.houseLevelCn = houseLevelCn;
        }

        public String getFitment() {
            return fitment;
        }

        public void setFitment(String fitment) {
            this.fitment = fitment;
        }

        public String getFitmentCn() {
            return fitmentCn;
        }

        public void setFitmentCn(String fitmentCn) {
            this.fitmentCn = fitmentCn;
        }

        /**
         * Kept as text; no unit is attached to it in this class.
         */
        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Held as text; its unit is kept apart in totalPriceUnitCn, so the number alone does not
         * say what unit it is in.
         */
        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Parsed on its own from "saleUnitPrice"; it is not computed here from totalPrice and
         * area, so the three can disagree.
         */
        public String getSaleUnitPrice() {
            return saleUnitPrice;
        }

        public void setSaleUnitPrice(String saleUnitPrice) {
            this.saleUnitPrice = saleUnitPrice;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCharact() {
            return charact;
        }

        public void setCharact(String charact) {
            this.charact = charact;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getHouseStatusCn() {
            return houseStatusCn;
        }

        public void setHouseStatusCn(String houseStatusCn) {
            this.houseStatusCn = houseStatusCn;
        }
    }
}
