/*
 * Holds one employee's personnel record and passes it between Android components as a Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them. Each boxed
 * Integer is preceded by a presence byte: 0 stands for null, and 1 is followed by the int. Strings
 * go through writeString and readString, and the two primitive ints are written bare. Field
 * annotations (CheckCompelte, Check, ValueCheck, DicDefinition) only carry metadata here. The ten
 * ValueCheck annotations use index values 0 through 9, each once, and pair error text with one or
 * two check types. getMarigeStatusCn builds its label from maritalStatus instead of returning the
 * stored field.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.model.annotation.CheckCompelte;
import com.solvidor.datang.model.annotation.ValueCheck;
import com.solvidor.datang.ui.module.im.util.Check;

/**
 * The only declared constructor is the protected Parcel one, so no no-argument constructor exists.
 * Outside this package and its subclasses, instances come through CREATOR. Every field can then be
 * changed through its public setter, and no setter validates anything.
 */
public class EmployeeInfoModel implements Parcelable {

    /**
     * Boxed so that "absent" survives parceling: null is written as a single 0 byte and restored
     * as null, not as 0.
     */
    private Integer accountType;
    /**
     * 档案ID
     */
    private Integer archiveId;
    /**
     * 银行账号/卡号
     */
    @CheckCompelte
    @Check
    private String bankAccount;
    /**
     * 变更信息(部门组老名称,行政组老名称，服务分区老名称)
     */
    private String changes;
    /**
     * 渠道邀约说明
     **/
    private String channelDescription;
    /**
     * 所属公司ID
     */
    private Integer compId;
    /**
     * 录入时间
     */
    private String creationTime;
    /**
     * 部门ID
     */
    private Integer deptId;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 毕业时间
     */
    @CheckCompelte
    @Check
    private String graduationTime;
    /**
     * 需要修改资料人员的ID
     */
    private Integer id;
    /**
     * 婚姻状态
     */
    @CheckCompelte
    @ValueCheck(index = 7, checkType = ValueCheck.CheckType.EMPTY, errorMsg = "请输入婚姻")
    @Check
    private Integer maritalStatus;
    /**
     * 民族
     */
    @CheckCompelte
    @ValueCheck(index = 6, checkType = ValueCheck.CheckType.EMPTY, errorMsg = "请输入民族")
    @Check
    private String nation;
    /**
     * 籍贯
     */
    @CheckCompelte
    @ValueCheck(index = 8, checkType = ValueCheck.CheckType.EMPTY, errorMsg = "请输入籍贯")
    @Check
    private String placeOfOrigin;
    /**
     * 渠道
     **/
    private String recruitmentChannel;
    /**
     * 备注
     */
    @CheckCompelte
    @Check
    private String remarkInfo;
    /**
     * 服务区域
     */
    @Check
    private String serviceReg;
    /**
     * 服务区域名称
     */
    private String serviceRegCn;
    /**
     * 服务分区名称
     */
    @Check
    private String serviceZone;
    /**
     * 服务分区分区ID
     */
    @Check
    private String serviceZoneIds;
    /**
     * 社保账号
     */
    @CheckCompelte
    @Check
    private String socialSecurityAccount;
    /**
     * 更新时间
     */
    private String upStringTime;
    /**
     * 家庭地址
     */
    @CheckCompelte
    @ValueCheck(index = 3, checkType = ValueCheck.CheckType.EMPTY, errorMsg = "请输入家庭地址")
    @Check
    private String userAddress;
    /**
     * 出生日期
     */
    @CheckCompelte
    @ValueCheck(index = 4, checkType = ValueCheck.CheckType.EMPTY, errorMsg = "请输入出生日期")
    @Check
    private String userBirthday;
    /**
     * 邮箱
     */
    @CheckCompelte
    @ValueCheck(index = 2, checkType = ValueCheck.CheckType.EMAIL, errorMsg = "请输入正确的电子邮件")
    @Check
    private String userEmail;
    /**
     * 专业
     */
    @CheckCompelte
    @Check
    private String userField;
    /**
     * 紧急电话
     */
    @CheckCompelte
    @ValueCheck(index = 1, checkType = {ValueCheck.CheckType.EMPTY, ValueCheck.CheckType.PHONE}, errorMsg = {"请输入紧急电话", "请输入正确的紧急电话"})
    @Check
    private String userFixedph;
    /**
     * 身份证号码
     */
    @CheckCompelte
    @ValueCheck(index = 5, checkType = {ValueCheck.CheckType.EMPTY, ValueCheck.CheckType.IDCARD}, errorMsg = {"请输入身份证号", "请输入正确的身份证号码"})
    @Check
    private String userIccode;
    /**
     * Primitive int: it is parceled with a bare writeInt and no presence byte, so a record that
     * never had it set carries 0 rather than null.
     */
    private int userId;
    /**
     * 入职日期
     */
    @CheckCompelte
    @Check
    private String userJobDate;
    private String userMobile;
    /**
     * 姓名
     */
    @Check
    private String userName;
    /**
     * 备用电话
     */
    @CheckCompelte
    @ValueCheck(index = 0, checkType = {ValueCheck.CheckType.EMPTY, ValueCheck.CheckType.PHONE}, errorMsg = {"请输入备用电话", "请输入正确的备用电话"})
    @Check
    private String userOfficeph;
    /**
     * 照片路径
     */
    private String userPhoto;
    /**
     * 政治面貌
     */
    @CheckCompelte
    @Check
    private String userPolity;
    /**
     * 职位
     */
    @Check
    private String userPosition;
    /**
     * QQ
     */
    @CheckCompelte
    @Check
    private String userQq;
    /**
     * Boxed like the other optional ids; its presence byte sits between userQq and userSchlrecord
     * in the parcel stream.
     */
    private Integer userRight;
    /**
     * 学历
     */
    @CheckCompelte
    @ValueCheck(index = 9, checkType = ValueCheck.CheckType.EMPTY, errorMsg = "请输入学历")
    @Check
    private String userSchlrecord;
    /**
     * 毕业院校
     */
    @CheckCompelte
    @Check
    private String userSchool;
    /**
     * 性别
     */
    @Check
    private String userSex;
    /**
     * 状态
     */
    @Check
    private Integer userStatus;
    /**
     * 从几几年开始工作
     */
    private String workingYears;
    /**
     * 离职时间
     */
    private String writeoffTime;
    /**
     * 职务
     */
    @Check
    private Integer grId;
    /**
     * Stored and parceled, but getMarigeStatusCn never reads this field and recomputes from
     * maritalStatus. A value given to setMarigeStatusCn therefore reaches the Parcel yet is not
     * what the getter returns.
     */
    private String marigeStatusCn;

    /**
     * The annotation links this label to dictionary type USER_POLITY and names userPolity as the
     * field holding the code. Nothing in this class fills the label from that code; it arrives
     * only through its setter or a Parcel.
     */
    @DicDefinition(dicType = "USER_POLITY", dicValueFiledName = "userPolity")
    private String userPolityCn;
    /**
     * Same arrangement as userPolityCn, with dictionary type USER_SCHLRECORD and the code in
     * userSchlrecord. The label stays null unless set or unparceled.
     */
    @DicDefinition(dicType = "USER_SCHLRECORD", dicValueFiledName = "userSchlrecord")
    private String userSchlrecordCn;
    @Check
    private String roleName;
    /**
     * newDeptId, newGrId and newOrganizationId are kept apart from deptId, grId and
     * organizationId. Each is parceled with its own presence byte, so either member of a pair can
     * be null independently.
     */
    @Check
    private Integer newDeptId;
    @Check
    private Integer newGrId;

    /**
     * Primitive like userId: it is parceled without a presence byte and reads back as 0 when never
     * set.
     */
    @Check
    private int roleLevelId;

    private Integer organizationId;
    @Check
    private Integer newOrganizationId;

    /**
     * Reads the stream strictly in the order writeToParcel produced it; there are no field tags,
     * only position. Adding, removing or reordering a field here without the same change in
     * writeToParcel shifts every later read. For example, a missing flag read would make the next
     * readInt consume a string length instead.
     */
    protected EmployeeInfoModel(Parcel in) {
        // A 0 byte means the writer had null and no int follows. Any other byte means an int
        // follows, so the flag must be read before the value.
        if (in.readByte() == 0) {
            accountType = null;
        } else {
            accountType = in.readInt();
        }
        if (in.readByte() == 0) {
            archiveId = null;
        } else {
            archiveId = in.readInt();
        }
        // Strings need no flag byte because Parcel.writeString and readString already round-trip
        // null.
        bankAccount = in.readString();
        changes = in.readString();
        channelDescription = in.readString();
        if (in.readByte() == 0) {
            compId = null;
        } else {
            compId = in.readInt();
        }
        creationTime = in.readString();
        if (in.readByte() == 0) {
            deptId = null;
        } else {
            deptId = in.readInt();
        }
        deptName = in.readString();
        graduationTime = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            maritalStatus = null;
        } else {
            maritalStatus = in.readInt();
        }
        nation = in.readString();
        placeOfOrigin = in.readString();
        recruitmentChannel = in.readString();
        remarkInfo = in.readString();
        serviceReg = in.readString();
        serviceRegCn = in.readString();
        serviceZone = in.readString();
        serviceZoneIds = in.readString();
        socialSecurityAccount = in.readString();
        upStringTime = in.readString();
        userAddress = in.readString();
        userBirthday = in.readString();
        userEmail = in.readString();
        userField = in.readString();
        userFixedph = in.readString();
        userIccode = in.readString();
        // userId has no preceding flag byte; it is read straight as an int, matching the bare
        // writeInt on the write side.
        userId = in.readInt();
        userJobDate = in.readString();
        userMobile = in.readString();
        userName = in.readString();
        userOfficeph = in.readString();
        userPhoto = in.readString();
        userPolity = in.readString();
        userPosition = in.readString();
        userQq = in.readString();
        if (in.readByte() == 0) {
            userRight = null;
        } else {
            userRight = in.readInt();
        }
        userSchlrecord = in.readString();
        userSchool = in.readString();
        userSex = in.readString();
        if (in.readByte() == 0) {
            userStatus = null;
        } else {
            userStatus = in.readInt();
        }
        workingYears = in.readString();
        writeoffTime = in.readString();
        if (in.readByte() == 0) {
            grId = null;
        } else {
            grId = in.readInt();
        }
        // The stored label is read back here even though getMarigeStatusCn ignores it.
        marigeStatusCn = in.readString();
        userPolityCn = in.readString();
        userSchlrecordCn = in.readString();
        roleName = in.readString();
        if (in.readByte() == 0) {
            newDeptId = null;
        } else {
            newDeptId = in.readInt();
        }
        if (in.readByte() == 0) {
            newGrId = null;
        } else {
            newGrId = in.readInt();
        }
        // Bare int with no flag, mirroring dest.writeInt(roleLevelId).
        roleLevelId = in.readInt();
        // The last two optional ids close the stream. Their order, organizationId then
        // newOrganizationId, must match the tail of writeToParcel.
        if (in.readByte() == 0) {
            organizationId = null;
        } else {
            organizationId = in.readInt();
        }
        if (in.readByte() == 0) {
            newOrganizationId = null;
        } else {
            newOrganizationId = in.readInt();
        }
    }

    /**
     * Android unparcels through this public static CREATOR field. createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<EmployeeInfoModel> CREATOR = new Creator<EmployeeInfoModel>() {
        @Override
        public EmployeeInfoModel createFromParcel(Parcel in) {
            return new EmployeeInfoModel(in);
        }

        @Override
        public EmployeeInfoModel[] newArray(int size) {
            return new EmployeeInfoModel[size];
        }
    };

    /**
     * Returns 0 because every field is a String or a number, so no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors; flags is not
     * consulted. Boxed Integers get a presence byte, Strings are written directly, and userId and
     * roleLevelId are written as bare ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Worked example: accountType 5 writes byte 1 then int 5, while accountType null writes
        // only byte 0. The reader checks that byte before deciding whether to call readInt.
        if (accountType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(accountType);
        }
        if (archiveId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(archiveId);
        }
        dest.writeString(bankAccount);
        dest.writeString(changes);
        dest.writeString(channelDescription);
        if (compId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(compId);
        }
        dest.writeString(creationTime);
        if (deptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deptId);
        }
        dest.writeString(deptName);
        dest.writeString(graduationTime);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (maritalStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maritalStatus);
        }
        dest.writeString(nation);
        dest.writeString(placeOfOrigin);
        dest.writeString(recruitmentChannel);
        dest.writeString(remarkInfo);
        dest.writeString(serviceReg);
        dest.writeString(serviceRegCn);
        dest.writeString(serviceZone);
        dest.writeString(serviceZoneIds);
        dest.writeString(socialSecurityAccount);
        dest.writeString(upStringTime);
        dest.writeString(userAddress);
        dest.writeString(userBirthday);
        dest.writeString(userEmail);
        dest.writeString(userField);
        dest.writeString(userFixedph);
        dest.writeString(userIccode);
        // No flag byte for userId, since it is a primitive and cannot be null.
        dest.writeInt(userId);
        dest.writeString(userJobDate);
        dest.writeString(userMobile);
        dest.writeString(userName);
        dest.writeString(userOfficeph);
        dest.writeString(userPhoto);
        dest.writeString(userPolity);
        dest.writeString(userPosition);
        dest.writeString(userQq);
        if (userRight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userRight);
        }
        dest.writeString(userSchlrecord);
        dest.writeString(userSchool);
        dest.writeString(userSex);
        if (userStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userStatus);
        }
        dest.writeString(workingYears);
        dest.writeString(writeoffTime);
        if (grId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(grId);
        }
        // marigeStatusCn is written from the stored field, not from getMarigeStatusCn, so the
        // parcel carries whatever was last set or unparceled.
        dest.writeString(marigeStatusCn);
        dest.writeString(userPolityCn);
        dest.writeString(userSchlrecordCn);
        dest.writeString(roleName);
        if (newDeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newDeptId);
        }
        if (newGrId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newGrId);
        }
        // Bare int, with no flag.
        dest.writeInt(roleLevelId);
        if (organizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(organizationId);
        }
        // The final write in the stream; anything appended after it must also be read after
        // newOrganizationId in the constructor.
        if (newOrganizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newOrganizationId);
        }
    }

    /**
     * The accessors below are plain field reads and writes with no checks or copies. Boxed and
     * String setters accept null, and that null is kept through parceling.
     */
    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Integer getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(Integer archiveId) {
        this.archiveId = archiveId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getChanges() {
        return changes;
    }

    public void setChanges(String changes) {
        this.changes = changes;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getGraduationTime() {
        return graduationTime;
    }

    public void setGraduationTime(String graduationTime) {
        this.graduationTime = graduationTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the raw numeric code. Only 0 to 3 have labels in getMarigeStatusCn, and null means
     * no status was recorded.
     */
    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getRecruitmentChannel() {
        return recruitmentChannel;
    }

    public void setRecruitmentChannel(String recruitmentChannel) {
        this.recruitmentChannel = recruitmentChannel;
    }

    public String getRemarkInfo() {
        return remarkInfo;
    }

    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    public String getServiceReg() {
        return serviceReg;
    }

    public void setServiceReg(String serviceReg) {
        this.serviceReg = serviceReg;
    }

    public String getServiceRegCn() {
        return serviceRegCn;
    }

    public void setServiceRegCn(String serviceRegCn) {
        this.serviceRegCn = serviceRegCn;
    }

    public String getServiceZone() {
        return serviceZone;
    }

    public void setServiceZone(String serviceZone) {
        this.serviceZone = serviceZone;
    }

    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getSocialSecurityAccount() {
        return socialSecurityAccount;
    }

    public void setSocialSecurityAccount(String socialSecurityAccount) {
        this.socialSecurityAccount = socialSecurityAccount;
    }

    public String getUpStringTime() {
        return upStringTime;
    }

    public void setUpStringTime(String upStringTime) {
        this.upStringTime = upStringTime;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserField() {
        return userField;
    }

    public void setUserField(String userField) {
        this.userField = userField;
    }

    public String getUserFixedph() {
        return userFixedph;
    }

    public void setUserFixedph(String userFixedph) {
        this.userFixedph = userFixedph;
    }

    public String getUserIccode() {
        return userIccode;
    }

    public void setUserIccode(String userIccode) {
        this.userIccode = userIccode;
    }

    /**
     * Returns 0 when userId was never set, because the field is a primitive.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserJobDate() {
        return userJobDate;
    }

    public void setUserJobDate(String userJobDate) {
        this.userJobDate = userJobDate;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOfficeph() {
        return userOfficeph;
    }

    public void setUserOfficeph(String userOfficeph) {
        this.userOfficeph = userOfficeph;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPolity() {
        return userPolity;
    }

    public void setUserPolity(String userPolity) {
        this.userPolity = userPolity;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getUserQq() {
        return userQq;
    }

    public void setUserQq(String userQq) {
        this.userQq = userQq;
    }

    public Integer getUserRight() {
        return userRight;
    }

    public void setUserRight(Integer userRight) {
        this.userRight = userRight;
    }

    public String getUserSchlrecord() {
        return userSchlrecord;
    }

    public void setUserSchlrecord(String userSchlrecord) {
        this.userSchlrecord = userSchlrecord;
    }

    public String getUserSchool() {
        return userSchool;
    }

    public void setUserSchool(String userSchool) {
        this.userSchool = userSchool;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public String getWorkingYears() {
        return workingYears;
    }

    public void setWorkingYears(String workingYears) {
        this.workingYears = workingYears;
    }

    public String getWriteoffTime() {
        return writeoffTime;
    }

    public void setWriteoffTime(String writeoffTime) {
        this.writeoffTime = writeoffTime;
    }

    public Integer getGrId() {
        return grId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public String getUserPolityCn() {
        return userPolityCn;
    }

    public void setUserPolityCn(String userPolityCn) {
        this.userPolityCn = userPolityCn;
    }

    public String getUserSchlrecordCn() {
        return userSchlrecordCn;
    }

    public void setUserSchlrecordCn(String userSchlrecordCn) {
        this.userSchlrecordCn = userSchlrecordCn;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Integer getNewDeptId() {
        return newDeptId;
    }

    public void setNewDeptId(Integer newDeptId) {
        this.newDeptId = newDeptId;
    }

    public Integer getNewGrId() {
        return newGrId;
    }

    public void setNewGrId(Integer newGrId) {
        this.newGrId = newGrId;
    }

    /**
     * Derives the label from maritalStatus on every call: 0 gives 未婚 (unmarried), 1 gives 已婚
     * (married), 2 gives 丧偶 (widowed) and 3 gives 离异 (divorced). Null or any other code gives an
     * empty string. Example: maritalStatus 2 passes the null check, the switch matches case 2, and
     * 丧偶 is returned.
     */
    public String getMarigeStatusCn() {
        String result = "";
        // Needed before the switch, since switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (maritalStatus == null) {
            return result;
        }
        // Codes without a case, such as 4 or -1, fall through with result still empty.
        switch (maritalStatus) {
            case 0:
                result = "未婚";
                break;
            case 1:
                result = "已婚";
                break;
            case 2:
                result = "丧偶";
                break;
            case 3:
                result = "离异";
                break;
        }
        return result;
    }

    /**
     * Returns 0 when never set, since the field is a primitive.
     */
    public int getRoleLevelId() {
        return roleLevelId;
    }

    public void setRoleLevelId(int roleLevelId) {
        this.roleLevelId = roleLevelId;
    }

    /**
     * Only affects what writeToParcel emits; getMarigeStatusCn does not return this value.
     */
    public void setMarigeStatusCn(String marigeStatusCn) {
        this.marigeStatusCn = marigeStatusCn;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Null when absent; the presence byte written for this field preserves that.
     */
    public Integer getNewOrganizationId() {
        return newOrganizationId;
    }

    public void setNewOrganizationId(Integer newOrganizationId) {
        this.newOrganizationId = newOrganizationId;
    }
}
