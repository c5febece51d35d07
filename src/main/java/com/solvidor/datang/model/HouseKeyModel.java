/*
 * Carries one house-key record: ids, key number, status codes, user id, deposit amount and status,
 * remark, voucher and three nested store and broker objects. Gson fills it from JSON, and
 * @SerializedName maps the fields whose JSON keys differ from their names. Implementing Parcelable
 * lets an instance pass between Android components: writeToParcel flattens the fields, and CREATOR
 * rebuilds them through the Parcel constructor. Those two must walk the fields in exactly the same
 * order. Each nullable Integer is preceded by a presence byte, while primitives and strings are
 * written bare.
 */
package com.solvidor.datang.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.annotation.KeyStatus;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.StoreInfoModel;

/**
 * 备注：房源钥匙的model
 */
public class HouseKeyModel implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or moving a
     * field means editing both methods at the same position, or every later read lands on the
     * wrong bytes.
     */
    protected HouseKeyModel(Parcel in) {
        // A presence byte of 0 means the value was null and no int follows. Any other byte means
        // an int follows. For example, keyId 7 is written as byte 1 then int 7, while a null keyId
        // is the single byte 0.
        if (in.readByte() == 0) {
            keyId = null;
        } else {
            keyId = in.readInt();
        }
        if (in.readByte() == 0) {
            deptId = null;
        } else {
            deptId = in.readInt();
        }
        keyNum = in.readString();
        status = in.readInt();
        userId = in.readInt();
        if (in.readByte() == 0) {
            keyDeptId = null;
        } else {
            keyDeptId = in.readInt();
        }
        // currentDeposit is a primitive double, so it has no presence byte and is never null.
        currentDeposit = in.readDouble();
        if (in.readByte() == 0) {
            depositStatus = null;
        } else {
            depositStatus = in.readInt();
        }
        remark = in.readString();
        // Each nested object is read with its own class's loader, in the same order as the write.
        // A null passed to writeParcelable reads back as null here.
        deptModel = in.readParcelable(StoreInfoModel.class.getClassLoader());
        brokerModel = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        borrowBroker = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        isOutBorrow = in.readInt();
        keyStatus = in.readInt();
        keyVoucher = in.readString();
        isFirstKeySubmitter = in.readInt();
    }

    /**
     * Mirrors the constructor step for step. The null checks come before writeInt so that
     * auto-unboxing never runs on a null Integer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (keyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(keyId);
        }
        if (deptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deptId);
        }
        dest.writeString(keyNum);
        dest.writeInt(status);
        dest.writeInt(userId);
        if (keyDeptId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(keyDeptId);
        }
        dest.writeDouble(currentDeposit);
        if (depositStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(depositStatus);
        }
        dest.writeString(remark);
        dest.writeParcelable(deptModel, flags);
        dest.writeParcelable(brokerModel, flags);
        dest.writeParcelable(borrowBroker, flags);
        dest.writeInt(isOutBorrow);
        dest.writeInt(keyStatus);
        dest.writeString(keyVoucher);
        dest.writeInt(isFirstKeySubmitter);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel. newArray only sizes
     * an array, leaving every element null.
     */
    public static final Creator<HouseKeyModel> CREATOR = new Creator<HouseKeyModel>() {
        @Override
        public HouseKeyModel createFromParcel(Parcel in) {
            return new HouseKeyModel(in);
        }

        @Override
        public HouseKeyModel[] newArray(int size) {
            return new HouseKeyModel[size];
        }
    };

    /**
     * 备注：钥匙id
     */
    private Integer keyId;

    /**
     * May return null when the id was absent or parcelled as null. Unboxing into an int needs a
     * check first.
     */
    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    /**
     * 备注：钥匙所属org的id
     */
    private Integer deptId;

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    /**
     * 备注：钥匙编号
     */
    private String keyNum;

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    /**
     * 备注：钥匙状态
     */
    @KeyStatus
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 备注：钥匙持有人
     */
    private int userId;

    /**
     * userId is a primitive int, so when the value is absent it stays 0 rather than null, unlike
     * the Integer ids.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * 备注：钥匙归属部门id
     */
    private Integer keyDeptId;

    public Integer getKeyDeptId() {
        return keyDeptId;
    }

    public void setKeyDeptId(Integer keyDeptId) {
        this.keyDeptId = keyDeptId;
    }

    /**
     * 备注：钥匙备注
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Gson accepts any of the three JSON keys when reading. If more than one is present, the one
     * parsed last wins. When writing, Gson uses "deptVO".
     */
    @SerializedName(value = "deptVO", alternate = {"orgInfo", "organizationVO"})
    private StoreInfoModel deptModel;

    public StoreInfoModel getDeptModel() {
        return deptModel;
    }

    public void setDeptModel(StoreInfoModel deptModel) {
        this.deptModel = deptModel;
    }

    @SerializedName("brokerVO")
    private BrokerInfoModel brokerModel;

    public BrokerInfoModel getBrokerModel() {
        return brokerModel;
    }

    public void setBrokerModel(BrokerInfoModel brokerModel) {
        this.brokerModel = brokerModel;
    }

    //借用人
    private BrokerInfoModel borrowBroker;

    public BrokerInfoModel getBorrowBroker() {
        return borrowBroker;
    }

    public void setBorrowBroker(BrokerInfoModel borrowBroker) {
        this.borrowBroker = borrowBroker;
    }

    /**
     * 钥匙保证金
     */
    private double currentDeposit;

    public double getCurrentDeposit() {
        return currentDeposit;
    }

    public void setCurrentDeposit(double currentDeposit) {
        this.currentDeposit = currentDeposit;
    }

    /**
     * 保证金状态
     */
    private Integer depositStatus;

    public Integer getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(Integer depositStatus) {
        this.depositStatus = depositStatus;
    }

    /**
     * 是否外借
     */
    @SerializedName("outBorrow")
    private int isOutBorrow;

    /**
     * The field is filled from the JSON key "outBorrow", not from a key matching this getter's
     * name.
     */
    public int getIsOutBorrow() {
        return isOutBorrow;
    }

    public void setIsOutBorrow(int isOutBorrow) {
        this.isOutBorrow = isOutBorrow;
    }

    /**
     * 钥匙保管状态
     */
    @SerializedName("propertyKeyStatus")
    private int keyStatus;

    /**
     * keyStatus comes from the JSON key "propertyKeyStatus" and is separate from status. Both are
     * plain ints with no range check in these setters.
     */
    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    //钥匙凭证
    private String keyVoucher;

    public String getKeyVoucher() {
        return keyVoucher;
    }

    public void setKeyVoucher(String keyVoucher) {
        this.keyVoucher = keyVoucher;
    }

    //是否是首次提交钥匙的人
    private int isFirstKeySubmitter;

    public int getIsFirstKeySubmitter() {
        return isFirstKeySubmitter;
    }

    public void setIsFirstKeySubmitter(int isFirstKeySubmitter) {
        this.isFirstKeySubmitter = isFirstKeySubmitter;
    }
}
