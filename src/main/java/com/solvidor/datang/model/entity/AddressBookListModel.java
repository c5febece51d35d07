/*
 * Holds one node of an address-book tree, which may be a user, a department or a group, and moves
 * it two ways: Gson fills it from JSON through the SerializedName aliases, and an Android Parcel
 * carries it between components. The parcel constructor and writeToParcel must walk the fields in
 * the same order, because a Parcel stores values by position and not by name. equals and hashCode
 * let instances act as set or map keys, matching on id, company, scope flag and type, and clone
 * gives a shallow copy.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 通讯录联系人实体类
 * 通用功能模块
 */
public class AddressBookListModel implements Parcelable, Cloneable {
    /**
     * Android rebuilds Parcelable objects through this static CREATOR; createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<AddressBookListModel> CREATOR = new Creator<AddressBookListModel>() {
        @Override
        public AddressBookListModel createFromParcel(Parcel in) {
            return new AddressBookListModel(in);
        }

        @Override
        public AddressBookListModel[] newArray(int size) {
            return new AddressBookListModel[size];
        }
    };

    /**
     * 每个item的id
     * //item可能是用户或者部门或者小组
     */
    @SerializedName(value = "itemId", alternate = {"organizationId"})
    private int itemId;
    /**
     * 每个item的name
     * 用户的话就是用户名，部门或小组就是部门或小组名称
     */
    @SerializedName(value = "itemName", alternate = {"organizationName"})
    private String itemName;
    /**
     * 每个item的类型
     */
    @SerializedName(value = "itemType", alternate = {"definitionLevel"})
    private String itemType;

    /**
     * Like the other aliased fields, Gson reads this from either the itemNumber key or the
     * organizationUserNum key and writes it back under itemNumber. It is a boxed Integer so a
     * missing count can stay null, which is why the parcel code writes a presence byte before it.
     */
    @SerializedName(value = "itemNumber", alternate = {"organizationUserNum"})
    private Integer itemNumber;

    /**
     * 当前listitem 的父级菜单
     */
    private String pName;
    /**
     * 父级的id
     */
    @SerializedName(value = "pId", alternate = {"pid"})
    private int pId;

    /**
     * 部门id
     */
    private int deptId;

    /**
     * 存储列表经历的item的ids 以逗号分隔
     */
    @SerializedName(value = "ids", alternate = "organizationPath")
    private String ids;

    /**
     * 父级的类型
     */
    private String pItemType;

    /**
     * 是否是总部
     * 0不是，1是
     */
    private int isHeadquarters;

    /**
     * 某个组下用户信息
     */
    private UsersListModel mUsersListModel;

    /**
     * 门店管家姓名
     */
    private String mangeName;

    /**
     * 门店管家电话
     */
    private String mangeTele;
    /**
     * 排序序号
     */
    private int seqNo;

    /**
     * 是否可以继续下钻 true：可以 false：不能
     */
    private boolean hasNext;
    /**
     * 详细地址
     */
    @SerializedName(value = "deptAddr", alternate = "organizationAddr")
    private String deptAddr;
    /**
     * 联系方式
     */
    @SerializedName(value = "deptTele", alternate = "contactNumber")
    private String deptTele;
    /**
     * 区域id
     */
    private int areaId;

    /**
     * 片区id
     */
    @SerializedName(value = "regId", alternate = "regionId")
    private int regionId;
    /**
     * 是否有内容查看权限
     * true：有  false：没有
     */
    private boolean hasPermission;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 公司id
     */
    private int compId;

    /**
     * 是否有管理范围
     */
    private boolean isManageScope;

    /**
     * 业务范围类型
     */
    private int organizationBussinessType;

    /**
     * Last field written to and read from the parcel, so a new field must be added after it in
     * both writeToParcel and the parcel constructor, at the same position.
     */
    private int warId;

    /**
     * Leaves every field at its Java default of 0, false or null, and the null-tolerant getters
     * cover that state.
     */
    public AddressBookListModel() {
    }

    /**
     * Unlike the four-value overload below, this one also sets the boxed count; passing null
     * leaves the count absent.
     */
    public AddressBookListModel(int itemId, String itemName, String itemType, Integer itemNumber, int seqNo) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.itemNumber = itemNumber;
        this.seqNo = seqNo;
    }

    /**
     * Leaves itemNumber null, so getItemNumber reports 0 until a count is set.
     */
    public AddressBookListModel(int itemId, String itemName, String itemType, int seqNo) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.seqNo = seqNo;
    }

    /**
     * Fills the parent's name, id and type along with the item's own fields; the pid parameter
     * goes into pId and every other field keeps its default.
     */
    public AddressBookListModel(int itemId, String itemName, String itemType, String pName, int pid, String pItemType, int seqNo) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.pId = pid;
        this.pName = pName;
        this.pItemType = pItemType;
        this.seqNo = seqNo;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a single read out of place
     * shifts every later value. The byte before itemNumber restores null when it is 0 and
     * otherwise means an int follows. Booleans come back from single bytes, with nonzero meaning
     * true, and the nested model is looked up with UsersListModel's class loader.
     */
    protected AddressBookListModel(Parcel in) {
        itemId = in.readInt();
        itemName = in.readString();
        itemType = in.readString();
        if (in.readByte() == 0) {
            itemNumber = null;
        } else {
            itemNumber = in.readInt();
        }
        pName = in.readString();
        pId = in.readInt();
        deptId = in.readInt();
        ids = in.readString();
        pItemType = in.readString();
        isHeadquarters = in.readInt();
        mUsersListModel = in.readParcelable(UsersListModel.class.getClassLoader());
        mangeName = in.readString();
        mangeTele = in.readString();
        seqNo = in.readInt();
        hasNext = in.readByte() != 0;
        deptAddr = in.readString();
        deptTele = in.readString();
        areaId = in.readInt();
        regionId = in.readInt();
        hasPermission = in.readByte() != 0;
        deptName = in.readString();
        compId = in.readInt();
        isManageScope = in.readByte() != 0;
        organizationBussinessType = in.readInt();
        warId= in.readInt();
    }

    /**
     * Writes itemNumber as a presence byte plus its value, so null becomes the single byte 0 while
     * 7 becomes byte 1 followed by int 7. Booleans are written as the byte 1 or 0, and the flags
     * are passed on to the nested UsersListModel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeString(itemName);
        dest.writeString(itemType);
        if (itemNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemNumber);
        }
        dest.writeString(pName);
        dest.writeInt(pId);
        dest.writeInt(deptId);
        dest.writeString(ids);
        dest.writeString(pItemType);
        dest.writeInt(isHeadquarters);
        dest.writeParcelable(mUsersListModel, flags);
        dest.writeString(mangeName);
        dest.writeString(mangeTele);
        dest.writeInt(seqNo);
        dest.writeByte((byte) (hasNext ? 1 : 0));
        dest.writeString(deptAddr);
        dest.writeString(deptTele);
        dest.writeInt(areaId);
        dest.writeInt(regionId);
        dest.writeByte((byte) (hasPermission ? 1 : 0));
        dest.writeString(deptName);
        dest.writeInt(compId);
        dest.writeByte((byte) (isManageScope ? 1 : 0));
        dest.writeInt(organizationBussinessType);
        dest.writeInt(warId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * A missing count reads as 0, so callers never unbox null.
     */
    public int getItemNumber() {
        return itemNumber == null ? 0 : itemNumber;
    }

    /**
     * Stores 0 instead of null, so after this call the parcel always carries a present count; only
     * the constructors and parcel reading can leave itemNumber null.
     */
    public void setItemNumber(Integer itemNumber) {
        this.itemNumber = itemNumber == null ? 0 : itemNumber;
    }


    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public UsersListModel getUsersListModel() {
        return mUsersListModel;
    }

    public void setUsersListModel(UsersListModel usersListModel) {
        mUsersListModel = usersListModel;
    }

    /**
     * Returns an empty string rather than null when no parent type is set.
     */
    public String getpItemType() {
        return pItemType == null ? "" : pItemType;
    }

    public void setpItemType(String pItemType) {
        this.pItemType = pItemType;
    }

    /**
     * Returns an empty string when no id path has been set.
     */
    public String getIds() {
        return ids == null ? "" : ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getIsHeadquarters() {
        return isHeadquarters;
    }

    public void setIsHeadquarters(int isHeadquarters) {
        this.isHeadquarters = isHeadquarters;
    }

    public String getMangeName() {
        return mangeName;
    }

    public void setMangeName(String mangeName) {
        this.mangeName = mangeName;
    }

    public String getMangeTele() {
        return mangeTele;
    }

    public void setMangeTele(String mangeTele) {
        this.mangeTele = mangeTele;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getDeptAddr() {
        return deptAddr;
    }

    public void setDeptAddr(String deptAddr) {
        this.deptAddr = deptAddr;
    }

    public String getDeptTele() {
        return deptTele;
    }

    public void setDeptTele(String deptTele) {
        this.deptTele = deptTele;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    /**
     * Two items match only when itemId, compId and isManageScope all agree. After that, if both
     * types are empty the match holds whatever deptId is; a grId item also needs the same deptId;
     * otherwise the types must be equal text. Example: id 3, company 1, both grId, deptIds 10 and
     * 11 gives false, while the same pair with both types null gives true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddressBookListModel that = (AddressBookListModel) o;

        if (itemId != that.itemId) return false;
        if (compId != that.compId) return false;
        if (that.isManageScope != this.isManageScope) return false;

        // 类型都为空时只比较id
        if (TextUtils.isEmpty(itemType) && TextUtils.isEmpty(that.itemType)) {
            return true;
        }

        // grId 类型还需比较 deptId
        if ("grId".equals(itemType) && deptId != that.deptId) return false;
        // One empty type against a non-empty one fails here, since the both-empty case has already
        // returned.
        return TextUtils.equals(itemType, that.itemType);
    }

    /**
     * Uses only values that equal items share, so equal items hash alike. When itemId is 0 the
     * hash is compId times 31, so compId 4 gives 124; otherwise it is itemId times 31 plus the
     * type's hash, so itemId 2 with no type gives 62. A null type and an empty type both add 0,
     * matching equals treating them alike.
     */
    @Override
    public int hashCode() {
        int result = itemId;
        //避免itemId为 0 时，出现重复的hashcode
        return itemId == 0 ? compId * 31 : result * 31 + (itemType != null ? itemType.hashCode() : 0);
    }

    /**
     * Object.clone copies each field as it stands, so the copy shares the same UsersListModel with
     * the original, and a change made through one shows in the other. super.clone does not throw
     * here because the class implements Cloneable.
     */
    @Override
    public Object clone() {
        AddressBookListModel stu = null;
        try {
            stu = (AddressBookListModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    public int getOrganizationBussinessType() {
        return organizationBussinessType;
    }

    public void setOrganizationBussinessType(int organizationBussinessType) {
        this.organizationBussinessType = organizationBussinessType;
    }

    public int getWarId() {
        return warId;
    }

    public void setWarId(int warId) {
        this.warId = warId;
    }
}
