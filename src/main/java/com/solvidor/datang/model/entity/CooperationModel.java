/*
 * Holds one cooperation payload: lists of broker, cooperation and DeptVOListBean records, plus
 * lookups that scan the broker and dept lists by id. Each CooperateVOListBean pairs a customer
 * side (a CustBean and the cust* ids and statuses) with a house side (a HouseBean and the house*
 * ids and statuses). Several getters on CustBean and HouseBean derive display text instead of
 * returning their raw fields: range strings, empty-string fallbacks, and numbers passed through
 * NumberUtil.formatData. Every nested bean is an inner (non-static) class, so creating one in code
 * needs an enclosing CooperationModel instance.
 */
package com.solvidor.datang.model.entity;

import android.text.TextUtils;

import com.solvidor.datang.utils.NumberUtil;

import java.util.Iterator;
import java.util.List;

public class CooperationModel {
    /**
     * Searched by getBorkerById. It may be null, which that method treats the same as an empty
     * list.
     */
    private List<BrokerVOListBean> brokerVOList;
    /**
     * No helper in this class reads this list, and its getter returns the field itself, which is
     * null if it was never set.
     */
    private List<CooperateVOListBean> cooperateVOList;
    /**
     * Searched by getDeptById, which guards against null and empty lists before scanning.
     */
    private List<DeptVOListBean> deptVOList;

    public List<BrokerVOListBean> getBrokerVOList() {
        return brokerVOList;
    }

    public void setBrokerVOList(List<BrokerVOListBean> brokerVOList) {
        this.brokerVOList = brokerVOList;
    }

    public List<CooperateVOListBean> getCooperateVOList() {
        return cooperateVOList;
    }

    public void setCooperateVOList(List<CooperateVOListBean> cooperateVOList) {
        this.cooperateVOList = cooperateVOList;
    }

    public List<DeptVOListBean> getDeptVOList() {
        return deptVOList;
    }

    public void setDeptVOList(List<DeptVOListBean> deptVOList) {
        this.deptVOList = deptVOList;
    }

    /**
     * Scans in list order, matches on archiveId rather than userId, and returns the first hit.
     * With archive ids [5, 9, 5] and id 5, the bean at index 0 comes back. With id 7, a null list
     * or an empty list, the result is null. A null element in the list throws NullPointerException
     * when its archiveId is read.
     */
    public BrokerVOListBean getBorkerById(int id) {
        if (brokerVOList != null && brokerVOList.size() > 0) {
            Iterator<BrokerVOListBean> iterator = brokerVOList.iterator();
            while (iterator.hasNext()) {
                BrokerVOListBean bean = iterator.next();
                if (bean.getArchiveId() == id) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same first-match scan as getBorkerById, keyed on deptId. It returns null for no
     * match, a null list or an empty list, so callers must null-check the result.
     */
    public DeptVOListBean getDeptById(int id) {
        if (deptVOList != null && deptVOList.size() > 0) {
            for (DeptVOListBean bean : deptVOList) {
                if (bean.getDeptId() == id) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Holds one broker entry. getBorkerById uses archiveId as the lookup key, and userId is
     * carried only as data.
     */
    public class BrokerVOListBean {
        private int archiveId;
        private String bbsPhoto;
        private int userId;
        private String userName;
        private String userPhone;
        private String userPhoto;
        private int userRight;

        /**
         * 用户档案Id
         */
        public int getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(int archiveId) {
            this.archiveId = archiveId;
        }

        public String getBbsPhoto() {
            return bbsPhoto;
        }

        public void setBbsPhoto(String bbsPhoto) {
            this.bbsPhoto = bbsPhoto;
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

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * 用户权限
         */
        public int getUserRight() {
            return userRight;
        }

        public void setUserRight(int userRight) {
            this.userRight = userRight;
        }

        /**
         * 用户头像
         */
        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }
    }

    /**
     * Holds one cooperation record. Its fields come in mirrored cust/house pairs: company id,
     * archive id, id, dept id, cooperate status and complaint status. cooperateType decides which
     * of cust and house belongs to the current side, as the field notes below describe. Every
     * accessor stores and returns its field unchanged, and nothing here checks that the two sides
     * agree.
     */
    public class CooperateVOListBean {
        private int custCompId;
        public int getCustCompId() {
            return custCompId;
        }

        public void setCustCompId(int custCompId) {
            this.custCompId = custCompId;
        }

        public int getHouseCompId() {
            return houseCompId;
        }

        public void setHouseCompId(int houseCompId) {
            this.houseCompId = houseCompId;
        }

        /**
         * Counterpart of custCompId. Declaring it below its getter and setter is legal Java and
         * changes nothing.
         */
        private int houseCompId;

        /**
         * 当前登子是否确认带看
         */
        private boolean cooperatedFlag;

        public boolean isCooperatedFlag() {
            return cooperatedFlag;
        }

        public void setCooperatedFlag(boolean cooperatedFlag) {
            this.cooperatedFlag = cooperatedFlag;
        }

        /**
         * 记录列表
         */
        private List<DynamicListModel> dynamicList;

        /**
         * 佣金分成比
         */
        private double commissionRate;

        /**
         * 协作Id
         */
        private int cooperateId;

        /**
         * 协作类型 （S：房源，B：客源）当前登子选择配对的是哪种类型的房源或客源
         */
        private String cooperateType;

        /**
         * 创建时间
         */
        private String creationTime;

        /**
         * 客源信息（S状态：客源内容即另一个登子选择配对的客源，B状态：客源内容即当前登子选择配对的客源
         */
        private CustBean cust;

        /**
         * 客源Id
         */
        private int custArchiveId;

        /**
         * 客源协作登子的状态
         */
        private String custCooperateStatus;

        /**
         * 客源协作登子的状态登子Id
         */
        private int custDeptId;

        /**
         * 客源协作登子Id
         */
        private int custId;

        /**
         * 房源信息（S状态：房源内容即当前登子选择配对的房源，B状态：房源内容即另一个登子选择配对的房源
         */
        private HouseBean house;

        /**
         * 房源Id
         */
        private int houseArchiveId;

        /**
         * 房源协作登子的状态
         */
        private String houseCooperateStatus;

        /**
         * 房源协作登子的状态登子Id
         */
        private int houseDeptId;

        /**
         * 房源协作登子Id
         */
        private int houseId;

        /**
         * 带看扫码地址
         */
        private String scanCodeAddress;

        /**
         * 带看时间
         */
        private String takeLookTime;

        /**
         * 客源客诉状态
         */
        private String custComplaintStatus;

        public String getCustComplaintStatus() {
            return custComplaintStatus;
        }

        public void setCustComplaintStatus(String custComplaintStatus) {
            this.custComplaintStatus = custComplaintStatus;
        }

        public String getHouseComplaintStatus() {
            return houseComplaintStatus;
        }

        public void setHouseComplaintStatus(String houseComplaintStatus) {
            this.houseComplaintStatus = houseComplaintStatus;
        }

        /**
         * 房源客诉状态
         */
        private String houseComplaintStatus;
        private boolean simplifyFlag;

        public boolean isSimplifyFlag() {
            return simplifyFlag;
        }

        public void setSimplifyFlag(boolean simplifyFlag) {
            this.simplifyFlag = simplifyFlag;
        }

        /**
         * Returns the list reference itself, which is null when no records were set.
         */
        public List<DynamicListModel> getDynamicList() {
            return dynamicList;
        }

        public void setDynamicList(List<DynamicListModel> dynamicList) {
            this.dynamicList = dynamicList;
        }

        /**
         * Held as a double here, while CooperationPhoneModel carries its commission rate as a
         * String.
         */
        public double getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(double commissionRate) {
            this.commissionRate = commissionRate;
        }

        public int getCooperateId() {
            return cooperateId;
        }

        public void setCooperateId(int cooperateId) {
            this.cooperateId = cooperateId;
        }

        public String getCooperateType() {
            return cooperateType;
        }

        public void setCooperateType(String cooperateType) {
            this.cooperateType = cooperateType;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public CustBean getCust() {
            return cust;
        }

        public void setCust(CustBean cust) {
            this.cust = cust;
        }

        public int getCustArchiveId() {
            return custArchiveId;
        }

        public void setCustArchiveId(int custArchiveId) {
            this.custArchiveId = custArchiveId;
        }

        public String getCustCooperateStatus() {
            return custCooperateStatus;
        }

        public void setCustCooperateStatus(String custCooperateStatus) {
            this.custCooperateStatus = custCooperateStatus;
        }

        public int getCustDeptId() {
            return custDeptId;
        }

        public void setCustDeptId(int custDeptId) {
            this.custDeptId = custDeptId;
        }

        public int getCustId() {
            return custId;
        }

        public void setCustId(int custId) {
            this.custId = custId;
        }

        public HouseBean getHouse() {
            return house;
        }

        public void setHouse(HouseBean house) {
            this.house = house;
        }

        public int getHouseArchiveId() {
            return houseArchiveId;
        }

        public void setHouseArchiveId(int houseArchiveId) {
            this.houseArchiveId = houseArchiveId;
        }

        public String getHouseCooperateStatus() {
            return houseCooperateStatus;
        }

        public void setHouseCooperateStatus(String houseCooperateStatus) {
            this.houseCooperateStatus = houseCooperateStatus;
        }

        public int getHouseDeptId() {
            return houseDeptId;
        }

        public void setHouseDeptId(int houseDeptId) {
            this.houseDeptId = houseDeptId;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getScanCodeAddress() {
            return scanCodeAddress;
        }

        public void setScanCodeAddress(String scanCodeAddress) {
            this.scanCodeAddress = scanCodeAddress;
        }

        public String getTakeLookTime() {
            return takeLookTime;
        }

        public void setTakeLookTime(String takeLookTime) {
            this.takeLookTime = takeLookTime;
        }
    }

    /**
     * Customer side of a cooperation. The intention area and room texts are recomputed from
     * areaLow/areaHigh and room1/room2 on every get. The prices are stored as strings and are
     * parsed and reformatted each time they are read.
     */
    public class CustBean {
        /**
         * Rebuilds the text from areaLow and areaHigh on every call and writes it into
         * intentionArea, so any value given to setIntentionArea is overwritten the next time this
         * runs. A bound counts only when it is above zero. Low 50 and high 90 give a range built
         * from both numbers. High 90 alone gives the upper-bound form, low 50 alone gives the
         * lower-bound form, and both at zero or below give the fixed no-limit text. The three
         * numeric forms end with a trailing space; the no-limit text does not.
         */
        public String getIntentionArea() {
            if (areaHigh > 0 && areaLow > 0) {
                // Each bound is boxed with Float.valueOf and rendered by NumberUtil.formatData, so
                // how the numbers look depends on that formatter, not on the %s pattern.
                intentionArea = String.format("%s-%s㎡ ", NumberUtil.formatData(Float.valueOf(areaLow)), NumberUtil.formatData(Float.valueOf(areaHigh)));
            } else if (areaHigh > 0 && areaLow <= 0) {
                intentionArea = String.format("%s㎡以下 ", NumberUtil.formatData(Float.valueOf(areaHigh)));
            } else if (areaLow > 0 && areaHigh <= 0) {
                intentionArea = String.format("%s㎡以上 ", NumberUtil.formatData(Float.valueOf(areaLow)));
            } else {
                intentionArea = "面积不限";
            }
            return intentionArea;
        }

        public void setIntentionArea(String intentionArea) {
            this.intentionArea = intentionArea;
        }

        /**
         * Follows the same overwrite-on-read pattern as getIntentionArea, using room1 and room2,
         * where zero or below means unset. Traces: 2 and 3 give "2-3室"; 0 and 3 give "3室"; 2 and 0
         * give "2室"; 3 and 3 give "3室"; 0 and 0 give the no-limit text. The values are not
         * reordered, so 3 and 2 produce "3-2室".
         */
        public String getIntentionRoom() {
            if (room1 > 0 && room2 > 0 && room1 != room2) {
                intentionRoom = String.format("%s-%s室", room1, room2);
            } else if (room2 > 0 && room1 <= 0) {
                intentionRoom = String.format("%s室", room2);
            } else if (room1 > 0 && room2 <= 0) {
                intentionRoom = String.format("%s室", room1);
            } else if (room1 > 0 && room2 > 0 && room1 == room2) {
                intentionRoom = String.format("%s室", room1);
            } else {
                intentionRoom = "户型不限";
            }
            return intentionRoom;
        }

        public void setIntentionRoom(String intentionRoom) {
            this.intentionRoom = intentionRoom;
        }

        /**
         * These fields back the two derived getters above. Each getter assigns its field in every
         * branch before returning, so a value written through a setter survives only until the
         * matching getter is next called.
         */
        private String intentionArea;
        private String intentionRoom;

        /**
         * 用户档案Id
         */
        private int archiveId;

        public int getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(int archiveId) {
            this.archiveId = archiveId;
        }

        public float getAreaHigh() {
            return areaHigh;
        }

        public void setAreaHigh(float areaHigh) {
            this.areaHigh = areaHigh;
        }

        public float getAreaLow() {
            return areaLow;
        }

        public void setAreaLow(float areaLow) {
            this.areaLow = areaLow;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getCustId() {
            return custId;
        }

        public void setCustId(int custId) {
            this.custId = custId;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public boolean isCustSex() {
            return custSex;
        }

        public void setCustSex(boolean custSex) {
            this.custSex = custSex;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        /**
         * housePriceHigh is kept as the raw string and is parsed to float and formatted on each
         * read. A null or empty string reads as 0 formatted. Non-numeric text makes
         * Float.parseFloat throw NumberFormatException. Going through float also limits the
         * precision to about seven significant digits.
         */
        public String getHousePriceHigh() {
            return NumberUtil.formatData(TextUtils.isEmpty(housePriceHigh) ? 0f : Float.parseFloat(housePriceHigh));
        }

        public void setHousePriceHigh(String housePriceHigh) {
            this.housePriceHigh = housePriceHigh;
        }

        /**
         * Takes the same parse-and-format path as getHousePriceHigh, applied to housePriceLow,
         * with the same zero default and the same exception on non-numeric text.
         */
        public String getHousePriceLow() {
            return NumberUtil.formatData(TextUtils.isEmpty(housePriceLow) ? 0f : Float.parseFloat(housePriceLow));
        }

        public void setHousePriceLow(String housePriceLow) {
            this.housePriceLow = housePriceLow;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }

        public String getHouseusageCn() {
            return houseusageCn;
        }

        public void setHouseusageCn(String houseusageCn) {
            this.houseusageCn = houseusageCn;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getRoom1() {
            return room1;
        }

        public void setRoom1(int room1) {
            this.room1 = room1;
        }

        public int getRoom2() {
            return room2;
        }

        public void setRoom2(int room2) {
            this.room2 = room2;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public boolean isHasBuildOut() {
            return hasBuildOut;
        }

        public void setHasBuildOut(boolean hasBuildOut) {
            this.hasBuildOut = hasBuildOut;
        }

        /**
         * 最高面积
         */
        private float areaHigh;

        /**
         * 最低面积
         */
        private float areaLow;

        /**
         * 楼盘名称
         */
        private String buildName;

        /**
         * 客源Id
         */
        private int custId;

        /**
         * 客户名称
         */
        private String custName;

        /**
         * 用户性别
         */
        private boolean custSex;

        /**
         * 客户盘
         */
        private String custType;

        /**
         * 最高价格
         */
        private String housePriceHigh;

        /**
         * 最低价格
         */
        private String housePriceLow;

        /**
         * 房源用途
         */
        private String houseUseage;

        /**
         * 房源用途汉字
         */
        private String houseusageCn;

        /**
         * 所属行政区
         */
        private String regionName;

        /**
         * 最小室
         */
        private int room1;

        /**
         * 最大室
         */
        private int room2;

        /**
         * 是否是带出
         */
        private boolean hasBuildOut;

        /**
         * 用户Id
         */
        private int userId;
    }

    /**
     * Entry in deptVOList, matched by getDeptById on deptId. deptCname and deptName are separate
     * strings, and neither is derived from the other.
     */
    public class DeptVOListBean {
        private String deptCname;
        private int deptId;
        private String deptName;
        private String deptTele;
        private String compName;

        /**
         * 登子中文名称
         */
        public String getDeptCname() {
            return deptCname;
        }

        public void setDeptCname(String deptCname) {
            this.deptCname = deptCname;
        }

        /**
         * 登仔id
         */
        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        /**
         * 登子名称
         */
        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptTele() {
            return deptTele;
        }

        public void setDeptTele(String deptTele) {
            this.deptTele = deptTele;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }
    }

    /**
     * House side of a cooperation. The area, total price, room, hall and wei getters turn missing
     * values into display-ready text, and the other getters return their fields as stored.
     */
    public class HouseBean {

        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public void setPriceUnitCn(String priceUnitCn) {
            this.priceUnitCn = priceUnitCn;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        /**
         * 用户档案Id
         */
        private int archiveId;

        public int getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(int archiveId) {
            this.archiveId = archiveId;
        }

        /**
         * A null or empty area gives "" instead of a formatted zero, unlike getTotalPrice.
         * Otherwise the string goes through Double.valueOf and NumberUtil.formatData, and
         * non-numeric text throws NumberFormatException.
         */
        public String getArea() {
            return TextUtils.isEmpty(area) ? "" : NumberUtil.formatData(Double.valueOf(area));
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        /**
         * A null or empty hall reads as "", so the result is never null. getRoom and getWei apply
         * the same rule.
         */
        public String getHall() {
            return TextUtils.isEmpty(hall) ? "" : hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public boolean isHasBuildOut() {
            return hasBuildOut;
        }

        public void setHasBuildOut(boolean hasBuildOut) {
            this.hasBuildOut = hasBuildOut;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }

        public String getHouseUseageCn() {
            return houseUseageCn;
        }

        public void setHouseUseageCn(String houseUseageCn) {
            this.houseUseageCn = houseUseageCn;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRoom() {
            return TextUtils.isEmpty(room) ? "" : room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * A null or empty totalPrice reads as 0 passed through NumberUtil.formatData, so a missing
         * price still shows a number. Text that is not a valid float throws NumberFormatException.
         */
        public String getTotalPrice() {
            return NumberUtil.formatData(TextUtils.isEmpty(totalPrice) ? 0f : Float.parseFloat(totalPrice));
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getWei() {
            return TextUtils.isEmpty(wei) ? "" : wei;
        }

        public void setWei(String wei) {
            this.wei = wei;
        }

        /**
         * 房源面积
         */
        private String area;

        /**
         * 楼盘名称
         */
        private String buildName;

        /**
         * 厅
         */
        private String hall;

        /**
         * 是否为带出
         */
        private boolean hasBuildOut;

        /**
         * 房源Id
         */
        private int houseId;

        /**
         * 户型
         */
        private String houseType;

        /**
         * 房源用途
         */
        private String houseUseage;

        /**
         * 房源用途汉字
         */
        private String houseUseageCn;

        /**
         * 所属行政区
         */
        private String regionName;

        /**
         * 室
         */
        private String room;

        /**
         * 房源标题
         */
        private String subject;

        /**
         * 价格单位
         */
        private String priceUnit;

        /**
         * 价格单位的汉字
         */
        private String priceUnitCn;

        /**
         * 房源缩略图
         */
        private String thumb;

        /**
         * 总价
         */
        private String totalPrice;

        /**
         * 用户Id
         */
        private int userId;

        /**
         * 卫
         */
        private String wei;
    }
}
