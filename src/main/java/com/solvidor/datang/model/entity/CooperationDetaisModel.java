/*
 * Holds the details of one cooperation between a house side and a customer side. Gson fills it
 * from a response, with @SerializedName mapping the server keys. It travels between Android
 * components as a Parcelable, so the Parcel constructor and writeToParcel must read and write the
 * same fields in the same order. The status accessors pick one of two status fields depending on
 * from. getOrderRemark builds a one-line house summary from the nested house model.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;

import java.util.List;

/**
 * Some String getters swap null for "" (prices, brokerages, company names, unit id and text). The
 * other String getters and the object getters can return null, so callers must check those.
 */
public class CooperationDetaisModel implements Parcelable {
    /**
     * The Parcelable machinery uses this to rebuild instances, and createFromParcel hands the
     * whole Parcel to the protected constructor.
     */
    public static final Creator<CooperationDetaisModel> CREATOR = new Creator<CooperationDetaisModel>() {
        @Override
        public CooperationDetaisModel createFromParcel(Parcel in) {
            return new CooperationDetaisModel(in);
        }

        @Override
        public CooperationDetaisModel[] newArray(int size) {
            // Returns an array of nulls with the requested length, as the Parcelable contract
            // requires.
            return new CooperationDetaisModel[size];
        }
    };

    //房源合作状态(2=待接受, 3=已拒绝, 4=已接受) from != 2 有用
    private int houseCooperateStatus;

    //客源合作状态(2=待接受, 3=已拒绝, 4=已接受) from == 2 有用
    private int custCooperateStatus;

    //是否合作完成
    private boolean cooperatedFlag;
    //合作类型(1=租售合作, 2=租赁合作, 5=租租合作, 6=售售合作)
    private String cooperateType;
    //来源
    private int from;
    //成交交易id
    private int dealArchiveId;
    //房源价格
    private String houseDealPrice;
    //房源成交佣金
    private String houseBrokerage;
    //客源价格
    private String custDealPrice;
    //客源成交佣金
    private String custBrokerage;
    //客源公司名称
    private String custCompName;
    //房源公司名称
    private String houseCompName;
    //房源价格单位
    @SerializedName("custLeaseUnit")
    protected String housePriceUnitId;
    /**
     * Gson accepts either totalPriceUnitCn or priceUnitCn here. If both keys appear, Gson keeps
     * the one it processes last. The DicDefinition annotation ties this text to housePriceUnitId
     * under dictionary type PRICE_UNIT. That id field itself is read from the JSON key
     * custLeaseUnit.
     */
    @SerializedName(value = "totalPriceUnitCn", alternate = "priceUnitCn")
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnitId")
    protected String housePriceUnitCn;

    /*===============详情列表所需字段(开始)====================*/
    @SerializedName("cooperateId")
    private int cooperationId;
    //合作时间(最晚成交日期)
    private String creationTime;
    //扫码地址
    private String scanCodeAddress;
    //确真带看书编号
    private String sureLookBook;
    //客源公盘信息
    @SerializedName("cust")
    private CooperationDetailsCustModel custModel;
    //房源公盘信息
    @SerializedName("house")
    private CooperationDetailsHouseModel houseModel;

    /**
     * The broker object arrives under the key brokerVO. With the other nested models it is written
     * as a nested Parcelable.
     */
    @SerializedName("brokerVO")
    private BrokerInfoModel brokerModel;

    /*===============接口返回----门店信息(开始)===============*/
    @SerializedName(value = "deptVO", alternate = {"orgInfo", "organizationVO"})
    private StoreInfoModel storeInfo;
    /**
     * The list arrives under dynamicVOs. It is written with writeTypedList, so each element must
     * be a DynamicListModel with a working CREATOR.
     */
    @SerializedName("dynamicVOs")
    private List<DynamicListModel> dynamicList;//动态信息
    //客源交易Id
    private int custArchiveId;

    //房源交易Id
    private int houseArchiveId;
    private int custId;
    private int houseId;
    /**
     * takeLookId is filled from the JSON key takeLookOrderId and is kept as a String.
     */
    @SerializedName("takeLookOrderId")
    private String takeLookId;
    //成交合同编号
    private String dealId;
    //房间号
    private String houseRoom;
    //佣金比例
    private double commissionRate;
    //业主真实姓名是否被认证(0=未认证，1=已认证)
    private int custPropertyAuthentication;
    //客源产证认证是否被处理(0=未处理, 1=已处理)
    private int custPropertyFlag;
    //房源业主真实姓名是否被认证(0=未认证，1=已认证)
    private int housePropertyAuthentication;
    //房源产证认证是否被处理(0=未处理, 1=已处理)
    private int housePropertyFlag;
    //客源业主投诉
    private String custComplaintStatus;
    //房源业主投诉
    private String houseComplaintStatus;
    //是否在拒绝之后有可以申诉的机会(0=不能申述，1=可以申述)
    private int rejectCount;
    //是否在合作后24小时后可以拒绝(true = 不能拒绝\false = 可以拒绝)
    private boolean rejectLimit;
    //申述倒计时
    private String appealTimeMsg;
    private String complaintMsg;

    //当前合作数据(true= 为简单流程，false = 为复杂流程) 这个字段只会在合作文件详情中请求,且仅在这里有用，其余都是默认false
    private boolean simplifyFlag;


    /**
     * Gson uses this no-arg constructor. Fields missing from the JSON keep Java defaults: 0 for
     * ints and the double, false for booleans, null for objects.
     */
    public CooperationDetaisModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. This is not declaration
     * order; for example commissionRate comes right after cooperationId. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    protected CooperationDetaisModel(Parcel in) {
        houseCooperateStatus = in.readInt();
        custCooperateStatus = in.readInt();
        // Booleans travel as a single byte, and any non-zero byte reads back as true.
        cooperatedFlag = in.readByte() != 0;
        cooperateType = in.readString();
        from = in.readInt();
        dealArchiveId = in.readInt();
        houseDealPrice = in.readString();
        houseBrokerage = in.readString();
        custDealPrice = in.readString();
        custBrokerage = in.readString();
        custCompName = in.readString();
        houseCompName = in.readString();
        housePriceUnitId = in.readString();
        housePriceUnitCn = in.readString();
        cooperationId = in.readInt();
        commissionRate = in.readDouble();
        creationTime = in.readString();
        scanCodeAddress = in.readString();
        sureLookBook = in.readString();
        // Each nested model is read with its own class's loader. A null written by writeParcelable
        // comes back as null.
        custModel = in.readParcelable(CooperationDetailsCustModel.class.getClassLoader());
        houseModel = in.readParcelable(CooperationDetailsHouseModel.class.getClassLoader());
        brokerModel = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        // Needs DynamicListModel.CREATOR. A list written as null comes back as null, not as an
        // empty list.
        dynamicList = in.createTypedArrayList(DynamicListModel.CREATOR);
        custArchiveId = in.readInt();
        houseArchiveId = in.readInt();
        custId = in.readInt();
        houseId = in.readInt();
        takeLookId = in.readString();
        dealId = in.readString();
        houseRoom = in.readString();
        custPropertyAuthentication = in.readInt();
        custPropertyFlag = in.readInt();
        housePropertyAuthentication = in.readInt();
        housePropertyFlag = in.readInt();
        custComplaintStatus = in.readString();
        houseComplaintStatus = in.readString();
        rejectCount = in.readInt();
        // rejectLimit and simplifyFlag use the same byte encoding as cooperatedFlag, so all three
        // must keep byte form on both sides.
        rejectLimit = in.readByte() != 0;
        appealTimeMsg = in.readString();
        complaintMsg = in.readString();
        simplifyFlag = in.readByte() != 0;
    }

    /**
     * Writes every field, in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(houseCooperateStatus);
        dest.writeInt(custCooperateStatus);
        // Writes 1 for true and 0 for false. The reader treats any non-zero value as true.
        dest.writeByte((byte) (cooperatedFlag ? 1 : 0));
        dest.writeString(cooperateType);
        dest.writeInt(from);
        dest.writeInt(dealArchiveId);
        dest.writeString(houseDealPrice);
        dest.writeString(houseBrokerage);
        dest.writeString(custDealPrice);
        dest.writeString(custBrokerage);
        dest.writeString(custCompName);
        dest.writeString(houseCompName);
        dest.writeString(housePriceUnitId);
        dest.writeString(housePriceUnitCn);
        dest.writeInt(cooperationId);
        // commissionRate is written here, between cooperationId and creationTime, to match its
        // read position in the constructor.
        dest.writeDouble(commissionRate);
        dest.writeString(creationTime);
        dest.writeString(scanCodeAddress);
        dest.writeString(sureLookBook);
        // The caller's flags are passed on to each nested Parcelable. A null field is written as a
        // null marker, not skipped.
        dest.writeParcelable(custModel, flags);
        dest.writeParcelable(houseModel, flags);
        dest.writeParcelable(brokerModel, flags);
        dest.writeParcelable(storeInfo, flags);
        // writeTypedList writes the element count first and then each element through its own
        // writeToParcel.
        dest.writeTypedList(dynamicList);
        dest.writeInt(custArchiveId);
        dest.writeInt(houseArchiveId);
        dest.writeInt(custId);
        dest.writeInt(houseId);
        dest.writeString(takeLookId);
        dest.writeString(dealId);
        dest.writeString(houseRoom);
        dest.writeInt(custPropertyAuthentication);
        dest.writeInt(custPropertyFlag);
        dest.writeInt(housePropertyAuthentication);
        dest.writeInt(housePropertyFlag);
        dest.writeString(custComplaintStatus);
        dest.writeString(houseComplaintStatus);
        dest.writeInt(rejectCount);
        dest.writeByte((byte) (rejectLimit ? 1 : 0));
        dest.writeString(appealTimeMsg);
        dest.writeString(complaintMsg);
        dest.writeByte((byte) (simplifyFlag ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Picks the status for the current side. When from is 2, the customer status is returned; any
     * other from value, including the default 0, gives the house status. Example: from=2,
     * custCooperateStatus=4 and houseCooperateStatus=2 returns 4; with from=1 the same object
     * returns 2.
     */
    public int getCooperationStatus() {
        return from == 2 ? custCooperateStatus : houseCooperateStatus;
    }

    /**
     * Mirrors the getter, so from must be set before this call. If from changes afterwards, the
     * stored value stays in the other field and the getter no longer returns it.
     */
    public void setCooperationStatus(int cooperationStatus) {
        if (from == 2)
            custCooperateStatus = cooperationStatus;
        else
            houseCooperateStatus = cooperationStatus;
    }

    /**
     * Only meaningful where the server sends it, per the field note. Otherwise it stays false.
     */
    public boolean isSimplifyFlag() {
        return simplifyFlag;
    }

    public void setSimplifyFlag(boolean simplifyFlag) {
        this.simplifyFlag = simplifyFlag;
    }

    /**
     * Whether the cooperation is finished; false when the JSON omits it.
     */
    public boolean isCooperatedFlag() {
        return cooperatedFlag;
    }

    public void setCooperatedFlag(boolean cooperatedFlag) {
        this.cooperatedFlag = cooperatedFlag;
    }

    /**
     * Besides its own meaning, from decides which status field the combined accessors read and
     * write.
     */
    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getDealArchiveId() {
        return dealArchiveId;
    }

    public void setDealArchiveId(int dealArchiveId) {
        this.dealArchiveId = dealArchiveId;
    }

    /**
     * Returns "" instead of null, so callers can concatenate or test emptiness without a null
     * check. The next seven String getters follow the same rule.
     */
    public String getHouseDealPrice() {
        return houseDealPrice == null ? "" : houseDealPrice;
    }

    public void setHouseDealPrice(String houseDealPrice) {
        this.houseDealPrice = houseDealPrice;
    }

    public String getHouseBrokerage() {
        return houseBrokerage == null ? "" : houseBrokerage;
    }

    public void setHouseBrokerage(String houseBrokerage) {
        this.houseBrokerage = houseBrokerage;
    }

    public String getCustDealPrice() {
        return custDealPrice == null ? "" : custDealPrice;
    }

    public void setCustDealPrice(String custDealPrice) {
        this.custDealPrice = custDealPrice;
    }

    public String getCustBrokerage() {
        return custBrokerage == null ? "" : custBrokerage;
    }

    public void setCustBrokerage(String custBrokerage) {
        this.custBrokerage = custBrokerage;
    }

    public String getCustCompName() {
        return custCompName == null ? "" : custCompName;
    }

    public void setCustCompName(String custCompName) {
        this.custCompName = custCompName;
    }

    public String getHouseCompName() {
        return houseCompName == null ? "" : houseCompName;
    }

    public void setHouseCompName(String houseCompName) {
        this.houseCompName = houseCompName;
    }

    /**
     * Reads the raw unit id taken from custLeaseUnit. It is "" when the key was absent.
     */
    public String getHousePriceUnitId() {
        return housePriceUnitId == null ? "" : housePriceUnitId;
    }

    public void setHousePriceUnitId(String housePriceUnitId) {
        this.housePriceUnitId = housePriceUnitId;
    }

    /**
     * The readable unit text paired with housePriceUnitId, or "" when neither of its JSON keys was
     * present.
     */
    public String getHousePriceUnitCn() {
        return housePriceUnitCn == null ? "" : housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public int getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(int cooperationId) {
        this.cooperationId = cooperationId;
    }

    /**
     * Unlike the price getters, this and the remaining String getters return null when the value
     * is absent.
     */
    public String getSureLookBook() {
        return sureLookBook;
    }

    public void setSureLookBook(String sureLookBook) {
        this.sureLookBook = sureLookBook;
    }

    /**
     * May return null if the response had no cust object. getOrderRemark only looks at the house
     * model, never this one.
     */
    public CooperationDetailsCustModel getCustModel() {
        return custModel;
    }

    public void setCustModel(CooperationDetailsCustModel custModel) {
        this.custModel = custModel;
    }

    public CooperationDetailsHouseModel getHouseModel() {
        return houseModel;
    }

    public void setHouseModel(CooperationDetailsHouseModel houseModel) {
        this.houseModel = houseModel;
    }

    /**
     * cooperateType is a String here even though the field note lists numeric codes, so compare it
     * as text.
     */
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

    public String getScanCodeAddress() {
        return scanCodeAddress;
    }

    public void setScanCodeAddress(String scanCodeAddress) {
        this.scanCodeAddress = scanCodeAddress;
    }

    /**
     * custArchiveId and houseArchiveId are separate from dealArchiveId and are parcelled
     * separately.
     */
    public int getCustArchiveId() {
        return custArchiveId;
    }

    public void setCustArchiveId(int custArchiveId) {
        this.custArchiveId = custArchiveId;
    }

    public int getHouseArchiveId() {
        return houseArchiveId;
    }

    public void setHouseArchiveId(int houseArchiveId) {
        this.houseArchiveId = houseArchiveId;
    }

    public int getCustId() {
        return custId;
    }


    public void setCustId(int custId) {
        this.custId = custId;
    }

    public BrokerInfoModel getBrokerModel() {
        return brokerModel;
    }

    public void setBrokerModel(BrokerInfoModel brokerModel) {
        this.brokerModel = brokerModel;
    }

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public String getTakeLookId() {
        return takeLookId;
    }

    public void setTakeLookId(String takeLookId) {
        this.takeLookId = takeLookId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    /**
     * commissionRate is the only double and stays 0.0 when absent.
     */
    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * May be null after Gson or after unparcelling a null list, so check before iterating.
     */
    public List<DynamicListModel> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<DynamicListModel> dynamicList) {
        this.dynamicList = dynamicList;
    }

    /**
     * Per the field notes, 0 means not authenticated and 1 means authenticated. custPropertyFlag
     * is a separate processed/unprocessed marker.
     */
    public int getCustPropertyAuthentication() {
        return custPropertyAuthentication;
    }

    public void setCustPropertyAuthentication(int custPropertyAuthentication) {
        this.custPropertyAuthentication = custPropertyAuthentication;
    }

    public int getCustPropertyFlag() {
        return custPropertyFlag;
    }

    public void setCustPropertyFlag(int custPropertyFlag) {
        this.custPropertyFlag = custPropertyFlag;
    }

    public int getHousePropertyAuthentication() {
        return housePropertyAuthentication;
    }

    public void setHousePropertyAuthentication(int housePropertyAuthentication) {
        this.housePropertyAuthentication = housePropertyAuthentication;
    }

    public int getHousePropertyFlag() {
        return housePropertyFlag;
    }

    public void setHousePropertyFlag(int housePropertyFlag) {
        this.housePropertyFlag = housePropertyFlag;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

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
     * Per the field note, 0 means no appeal is possible after a rejection and 1 means it is; the
     * name notwithstanding, it is not a counter there.
     */
    public int getRejectCount() {
        return rejectCount;
    }

    public void setRejectCount(int rejectCount) {
        this.rejectCount = rejectCount;
    }

    /**
     * true means rejection is no longer allowed, per the field note.
     */
    public boolean isRejectLimit() {
        return rejectLimit;
    }

    public void setRejectLimit(boolean rejectLimit) {
        this.rejectLimit = rejectLimit;
    }

    /**
     * Direct access to the house status, with no check on from. Use it when both sides' statuses
     * are needed at once.
     */
    public int getHouseCooperateStatus() {
        return houseCooperateStatus;
    }

    public void setHouseCooperateStatus(int houseCooperateStatus) {
        this.houseCooperateStatus = houseCooperateStatus;
    }

    /**
     * Direct access to the customer status, with no check on from.
     */
    public int getCustCooperateStatus() {
        return custCooperateStatus;
    }

    public void setCustCooperateStatus(int custCooperateStatus) {
        this.custCooperateStatus = custCooperateStatus;
    }

    public String getAppealTimeMsg() {
        return appealTimeMsg;
    }

    public void setAppealTimeMsg(String appealTimeMsg) {
        this.appealTimeMsg = appealTimeMsg;
    }

    public String getComplaintMsg() {
        return complaintMsg;
    }

    public void setComplaintMsg(String complaintMsg) {
        this.complaintMsg = complaintMsg;
    }

    /**
     * Builds a house summary from houseModel and returns "" when houseModel is null. Parts are
     * added in order: name, room count with 室, area with ㎡, price, then a unit. Example: name "A",
     * room 2, an area that does not parse to a positive number, price "300", empty unit text and
     * caseType 1 gives "A 2室 300万".
     */
    public String getOrderRemark(){
        StringBuilder sbInfo = new StringBuilder();

        if (houseModel != null){
            // The name carries no leading space. If it is empty, the result starts with the space
            // before the room part, for example " 2室".
            if (!TextUtils.isEmpty(houseModel.getHouseName())){
                sbInfo.append( houseModel.getHouseName() );
            }

            // Room counts of 0 or below are left out entirely.
            if (houseModel.getRoom() > 0){
                sbInfo.append( " " ).append( houseModel.getRoom() ).append( "室" );
            }

            // The area string is parsed only to test that it is positive. It is then appended as
            // formatted with the pattern ##0.##.
            if (StringUtil.parseDouble( houseModel.getHouseArea() ) > 0){
                sbInfo.append( " " ).append( NumberHelper.formatNumber( houseModel.getHouseArea(), "##0.##" ) ).append( "㎡" );
            }

            // The price is appended as the raw string, with no number formatting.
            if (!TextUtils.isEmpty( houseModel.getHousePrice() )){
                sbInfo.append( " " ).append( houseModel.getHousePrice() );
            }

            // A unit is always appended when houseModel exists, even without a price. With every
            // other part empty and caseType 1, the result is just "万".
            if (!TextUtils.isEmpty( houseModel.getPriceUnitCn() )){
                sbInfo.append( houseModel.getPriceUnitCn() );
            } else {
                // With no unit text, caseType 1 gets 万 and every other caseType gets 元/月.
                sbInfo.append( houseModel.getCaseType() == 1 ? "万" : "元/月" );
            }

        }

        // Never returns null: an empty builder yields "".
        return sbInfo.toString();
    }

}
