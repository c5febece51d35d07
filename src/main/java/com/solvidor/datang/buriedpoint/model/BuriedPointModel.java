/*
 * Holds one tracking event and carries it in three forms: a Room row, a Gson JSON object using the
 * short keys from @SerializedName, and a Parcel. Fields without @SerializedName, such as uty, sid,
 * lat, lng, ety, pfm and cityId, go to JSON under their own field names. Fields marked both
 * @Ignore and transient describe the capture context (view, class names, capture type, click pre
 * id). They are left out of the table, out of Gson output and out of the parcel, so they exist
 * only on the instance that set them.
 */
package com.solvidor.datang.buriedpoint.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.gson.annotations.SerializedName;

@Entity
public class BuriedPointModel implements Parcelable, Cloneable {

    @Ignore
    private transient String clickNativePreId;
    /**
     * 用户ID
     */
    @SerializedName("uid")
    private String UID;

    /**
     * 用户类型
     */
    private int uty;

    /**
     * 当前页面Id
     */
    @SerializedName("eid")
    private String curId;

    /**
     * 前一个页面Id
     */
    @SerializedName("pid")
    private String preId;

    /**
     * session Id
     */
    private String sid;

    /**
     *设备类型
     */
    @SerializedName("dty")
    private String deviceType;

    /**
     * 操作系统版本
     */
    @SerializedName("osv")
    private String osVersion;

    /**
     *操作时间（毫秒级别时间戳）
     */
    @SerializedName("ot")
    private long operTime;

    /**
     * app内页面跳转信息
     */
    @SerializedName("ext")
    private String extJson;

    /**
     * 包名
     */
    private String packageSrc;
    /**
     * app版本号
     */
    @SerializedName("avs")
    private String appVersion;

    /**
     * 页面停留时长
     */
    @SerializedName("st")
    private String stayTime;

    /**
     * 网络类型
     */
    @SerializedName("nty")
    private String netType;

    /**
     * app编号，区分app
     */
    @SerializedName("aty")
    private int appId;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lng;


    /**
     *事件类型
     */
    private Integer ety;

    @Ignore
    private transient String pClassName;

    private String pfm;

    /**
     * 城市id
     */
    private String cityId;

    /**
     * Stays 0 until Room inserts the row and assigns a value. It is written first to the parcel,
     * so a parceled copy keeps its row identity.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * A live View reference. After a parcel round trip or a reload from Room it is null, so
     * callers of getView must handle null.
     */
    @Ignore
    private transient View mView;
    @Ignore
    private transient String className;

    /**
     * Meant to hold one of the BuriedPointType codes; the int default 0 matches none of them until
     * it is set.
     */
    @BuriedPointType
    @Ignore
    private transient int buriedPointType;

    /**
     * Leaves every field at its default; the fields are then filled through setters.
     */
    public BuriedPointModel() {
    }


    /**
     * Sets only the two transient capture fields, so an instance built here holds nothing that
     * would be stored or sent until setters run.
     */
    public BuriedPointModel(View view, String className) {
        mView = view;
        this.className = className;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, with no tags. A field added to
     * one method but not the other, or put out of position, shifts every later read.
     */
    protected BuriedPointModel(Parcel in) {
        id = in.readInt();
        UID = in.readString();
        uty = in.readInt();
        sid = in.readString();
        curId = in.readString();
        preId = in.readString();
        // One flag byte marks whether the nullable ety is present. 0 means null and nothing
        // follows; any other value is followed by the int. For example, ety 2 is written as byte 1
        // then int 2.
        if (in.readByte() == 0) {
            ety = null;
        } else {
            ety = in.readInt();
        }
        deviceType = in.readString();
        osVersion = in.readString();
        operTime = in.readLong();
        packageSrc = in.readString();
        appVersion = in.readString();
        stayTime = in.readString();
        netType = in.readString();
        appId = in.readInt();
        extJson = in.readString();
        lat = in.readString();
        lng = in.readString();
        pfm = in.readString();
        cityId = in.readString();
    }

    /**
     * Writes the twenty persisted fields. The transient capture fields are not written, so an
     * unparceled copy has a null view and class names, and buriedPointType 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(UID);
        dest.writeInt(uty);
        dest.writeString(sid);
        dest.writeString(curId);
        dest.writeString(preId);
        if (ety == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ety);
        }
        dest.writeString(deviceType);
        dest.writeString(osVersion);
        dest.writeLong(operTime);
        dest.writeString(packageSrc);
        dest.writeString(appVersion);
        dest.writeString(stayTime);
        dest.writeString(netType);
        dest.writeInt(appId);
        dest.writeString(extJson);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(pfm);
        dest.writeString(cityId);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected parcel constructor.
     */
    public static final Creator<BuriedPointModel> CREATOR = new Creator<BuriedPointModel>() {
        @Override
        public BuriedPointModel createFromParcel(Parcel in) {
            return new BuriedPointModel(in);
        }

        @Override
        public BuriedPointModel[] newArray(int size) {
            return new BuriedPointModel[size];
        }
    };

    /**
     * Shallow copy from Object.clone: primitives are copied, while strings and the View are shared
     * by reference. Because the class implements Cloneable, the catch does not run and the result
     * is not null.
     */
    @Override
    public Object clone() {
        BuriedPointModel stu = null;
        try{
            stu = (BuriedPointModel)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    public View getView() {
        return mView;
    }

    public void setView(View view) {
        mView = view;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getUty() {
        return uty;
    }

    public void setUty(int uty) {
        this.uty = uty;
    }

    public String getCurId() {
        return curId;
    }

    public void setCurId(String curId) {
        this.curId = curId;
    }


    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public long getOperTime() {
        return operTime;
    }

    public void setOperTime(long operTime) {
        this.operTime = operTime;
    }

    public String getPackageSrc() {
        return packageSrc;
    }

    public void setPackageSrc(String packageSrc) {
        this.packageSrc = packageSrc;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getExtJson() {
        return extJson;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Boxed so an event type can be absent; callers may get null.
     */
    public Integer getEty() {
        return ety;
    }

    public void setEty(Integer ety) {
        this.ety = ety;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }



    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }

    public int getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(int buriedPointType) {
        this.buriedPointType = buriedPointType;
    }

    public String getPfm() {
        return pfm;
    }

    public void setPfm(String pfm) {
        this.pfm = pfm;
    }

    public String getClickNativePreId() {
        return clickNativePreId;
    }

    public void setClickNativePreId(String clickNativePreId) {
        this.clickNativePreId = clickNativePreId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
