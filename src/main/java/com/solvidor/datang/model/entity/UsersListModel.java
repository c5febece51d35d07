/*
 * Describes one user record that is stored as a Room table row, read from JSON through Gson key
 * names, and passed between Android components as both Parcelable and Serializable. Room persists
 * the non-ignored fields and flattens roleInfo's columns into the same row, while the ignored name
 * fields, namePath and isManager live only in memory and in parcels. The Parcel constructor and
 * writeToParcel must list the fields in the same order, with matching read and write types, or
 * every later field is read wrongly. equals and hashCode rest on userId alone, and getZhiCheng
 * lets a nonzero administratorLevel override the stored zhiCheng.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.io.Serializable;

/**
 * Room builds a table from this class, and with no tableName given the class name serves as the
 * table name.
 */
@Entity
public class UsersListModel implements Serializable, Parcelable {

    @android.arch.persistence.room.Ignore
    private static final long serialVersionUID = 4543L;
    /**
     * Primary key of the Room row and the only input to equals and hashCode; it stays 0 when the
     * eleven-argument constructor is used.
     */
    @PrimaryKey
    private int userId;
    private int archiveId;                  //档案id
    private String userName;                //员工名字
    /**
     * Gson reads and writes this field under the JSON key userMobile rather than under the field
     * name.
     */
    @SerializedName("userMobile")
    private String userPhoneNumber;         //员工电话号码
    @SerializedName("bbsPhoto")
    private String socialImage;             //社区头像
    private String userPhoto;               //用户头像
    private String position;                //员工职位
    /**
     * Gson writes the key comId and accepts either comId or compId when reading, so both spellings
     * land in this field.
     */
    @SerializedName(value = "comId",alternate="compId")
    private int comId;
    private int areaId;
    /**
     * Bound to the JSON key regId, and grId below binds to groupId, so the Java names differ from
     * the JSON names and renaming a field alone does not change parsing.
     */
    @SerializedName("regId")
    private int regionId;                   //大区id
    private int deptId;
    @SerializedName("grId")
    private int groupId;                    //小组id
    private int zhiCheng;                   //用户职称
    private int administratorLevel;         //用户管理员
    /**
     * Room stores CompanyRoleModel's fields as extra columns of this same table rather than in a
     * separate table; a null roleInfo leaves those columns null.
     */
    @Embedded
    private CompanyRoleModel roleInfo;      //用户角色信息
    @Ignore
    private String groupName;               //小组名称
    @Ignore
    private String areaName;                //商圈名称
    @Ignore
    private String regionNmae;              //大区名字
    @Ignore
    private String deptName;                //门店名称
    private int userStatus;                 //用户状态（3：冻结  4：待激活）
    private int seqNo;                         // 用户的seq编号
    private String writeoffType;            //用户类型
    private int roleLevelId;
    private int inviteUserId;               //邀请人id
    private int currentPId;                 //当前企业p值
    private int userLevel;                  //会员等级
    private String tissueLine;              //路径
    private int organizationId;             //岗位id
    /**
     * Not a Room column; it is parceled as a single byte, 1 for true and 0 for false.
     */
    @Ignore
    private boolean isManager;             //是否为组织负责人   true为是，false为否
    /**
     * Its DicDefinition annotation names NEW_ORG as the type and organizationId as the value
     * field; within this class only the setter and the Parcel constructor write it.
     */
    @DicDefinition(dicType = "NEW_ORG", dicValueFiledName = "organizationId")
    private String organizationName;        //岗位名称
    private int platformId;
    @Ignore
    private String namePath;
    private int warId;

    @Ignore
    public UsersListModel(String userName, String userPhoneNumber, String position, int areaId, int regionId, int deptId, int groupId, CompanyRoleModel roleInfo, String groupName, int userStatus, int seqNo) {
        this.userName = userName;
        this.userPhoneNumber = userPhoneNumber;
        this.position = position;
        this.areaId = areaId;
        this.regionId = regionId;
        this.deptId = deptId;
        this.groupId = groupId;
        this.roleInfo = roleInfo;
        this.groupName = groupName;
        this.userStatus = userStatus;
        this.seqNo = seqNo;
    }

    public UsersListModel() {
    }

    /**
     * Sets only the id, name and seqNo; all other fields keep Java defaults, 0 for ints and null
     * for strings and roleInfo.
     */
    @Ignore
    public UsersListModel(int id, String name, int seqNo) {
        this.userId = id;
        this.userName = name;
        this.seqNo = seqNo;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. To add a field, insert
     * its read and its write at the same position in both methods.
     */
    @Ignore
    protected UsersListModel(Parcel in) {
        userId = in.readInt();
        archiveId = in.readInt();
        userName = in.readString();
        userPhoneNumber = in.readString();
        socialImage = in.readString();
        userPhoto = in.readString();
        position = in.readString();
        comId = in.readInt();
        areaId = in.readInt();
        regionId = in.readInt();
        deptId = in.readInt();
        groupId = in.readInt();
        zhiCheng = in.readInt();
        administratorLevel = in.readInt();
        // CompanyRoleModel's class loader lets the Parcel rebuild the nested role object; a null
        // written on the other side comes back as null.
        roleInfo = in.readParcelable(CompanyRoleModel.class.getClassLoader());
        groupName = in.readString();
        areaName = in.readString();
        regionNmae = in.readString();
        deptName = in.readString();
        userStatus = in.readInt();
        seqNo = in.readInt();
        writeoffType = in.readString();
        roleLevelId = in.readInt();
        inviteUserId = in.readInt();
        currentPId = in.readInt();
        userLevel = in.readInt();
        tissueLine = in.readString();
        organizationId = in.readInt();
        // isManager travels as one byte, and any nonzero byte counts as true.
        isManager = in.readByte() != 0;
        organizationName = in.readString();
        platformId = in.readInt();
        namePath=in.readString();
        warId=in.readInt();
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<UsersListModel> CREATOR = new Creator<UsersListModel>() {
        @Override
        public UsersListModel createFromParcel(Parcel in) {
            return new UsersListModel(in);
        }

        @Override
        public UsersListModel[] newArray(int size) {
            return new UsersListModel[size];
        }
    };

    /**
     * 0 signals that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including those Room ignores, in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeInt(archiveId);
        dest.writeString(userName);
        dest.writeString(userPhoneNumber);
        dest.writeString(socialImage);
        dest.writeString(userPhoto);
        dest.writeString(position);
        dest.writeInt(comId);
        dest.writeInt(areaId);
        dest.writeInt(regionId);
        dest.writeInt(deptId);
        dest.writeInt(groupId);
        dest.writeInt(zhiCheng);
        dest.writeInt(administratorLevel);
        // The flags are passed down so the nested role object is written with the same options.
        dest.writeParcelable(roleInfo, flags);
        dest.writeString(groupName);
        dest.writeString(areaName);
        dest.writeString(regionNmae);
        dest.writeString(deptName);
        dest.writeInt(userStatus);
        dest.writeInt(seqNo);
        dest.writeString(writeoffType);
        dest.writeInt(roleLevelId);
        dest.writeInt(inviteUserId);
        dest.writeInt(currentPId);
        dest.writeInt(userLevel);
        dest.writeString(tissueLine);
        dest.writeInt(organizationId);
        dest.writeByte((byte) (isManager ? 1 : 0));
        dest.writeString(organizationName);
        dest.writeInt(platformId);
        dest.writeString(namePath);
        dest.writeInt(warId);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public String getSocialImage() {
        return socialImage;
    }

    public void setSocialImage(String socialImage) {
        this.socialImage = socialImage;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns administratorLevel whenever it is nonzero and also stores it into zhiCheng. Example:
     * zhiCheng 2 with administratorLevel 5 returns 5 and leaves zhiCheng at 5. A later
     * setAdministratorLevel(0) then still returns 5 until setZhiCheng is called.
     */
    public int getZhiCheng() {
        if (administratorLevel != 0)
            zhiCheng = administratorLevel;
        return zhiCheng;
    }

    public void setZhiCheng(int zhiCheng) {
        this.zhiCheng = zhiCheng;
    }

    public int getAdministratorLevel() {
        return administratorLevel;
    }

    public void setAdministratorLevel(int administratorLevel) {
        this.administratorLevel = administratorLevel;
    }

    public CompanyRoleModel getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(CompanyRoleModel roleInfo) {
        this.roleInfo = roleInfo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRegionNmae() {
        return regionNmae;
    }

    public void setRegionNmae(String regionNmae) {
        this.regionNmae = regionNmae;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getUserStatus() {
        return userStatus;
    }

    /**
     * 是否冻结状态
     */
    public boolean isFreeze() {
        return 3 == userStatus;
    }

    /**
     * 是否待激活状态
     */
    public boolean isNotActivate() {
        return 4 == userStatus;

    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getRoleLevelId() {
        return roleLevelId;
    }

    public void setRoleLevelId(int roleLevelId) {
        this.roleLevelId = roleLevelId;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setInviteUserId(int inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public int getCurrentPId() {
        return currentPId;
    }

    public void setCurrentPId(int currentPId) {
        this.currentPId = currentPId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getWriteoffType() {
        return writeoffType;
    }

    public void setWriteoffType(String writeoffType) {
        this.writeoffType = writeoffType;
    }

    public int getInviteUserId() {
        return inviteUserId;
    }

    public String getTissueLine() {
        return tissueLine;
    }

    public void setTissueLine(String tissueLine) {
        this.tissueLine = tissueLine;
    }

    /**
     * Two models are equal when they are the same class and share a userId, whatever their other
     * fields hold. A refreshed copy of the same user therefore matches the old entry in sets and
     * maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a
        // UsersListModel with the same userId.
        if (o == null || getClass() != o.getClass()) return false;

        UsersListModel that = (UsersListModel) o;

        return userId == that.userId;
    }

    /**
     * Returns userId directly, which stays consistent with equals because equals compares only
     * userId.
     */
    @Override
    public int hashCode() {
        return userId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getNamePath() {
        return namePath;
    }

    public void setNamePath(String namePath) {
        this.namePath = namePath;
    }

    public int getWarId() {
        return warId;
    }

    public void setWarId(int warId) {
        this.warId = warId;
    }
}
