/*
 * Holds one captured panorama both as a row of the Room table "panoramas" and as a Parcelable, so
 * the same object can be stored locally and passed between Android components. Several values are
 * kept as text even when callers supply numbers or booleans. Floor, createVrType, pitch, roll and
 * heading go through String.valueOf, and the delete and new flags become "1" or "0". The String
 * overloads of those setters assign text unchanged. The Parcel constructor and writeToParcel must
 * list fields in the same order, and equals and hashCode cover every field, including the unstored
 * selection flag.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity(tableName = "panoramas")
public class PanoramaModel implements Parcelable {

    /**
     * With autoGenerate, Room assigns the key on insert when it is 0, so a freshly built model
     * keeps 0 until saved; the key also takes part in equals and hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String houseId;
    private String deviceNum;
    private String cityId;
    private String caseType;
    private String savePath;
    private String previewImagePath;
    private String imagePath;
    private String vrModelPath;
    private String buildName;
    private String roomInfo;
    private String oritation;
    private String shootingScene;
    private String shootingSceneId;
    private String floor;
    private long shootingDate;
    private boolean isUploaded;

    //相机参数
    private float cFov;
    /**
     * Kept as text. The float setters turn 12.5f into "12.5", while the String setters accept any
     * text, so readers cannot assume the value parses as a number.
     */
    private String pitch,roll,heading;

    //删除标志01
    private String isDelete;
    private String  classifyName;
    private String userPhone;

    /**
     * Starts as "0", so a new model reads as not new until setNew(true) stores "1"; setIsNew can
     * overwrite it with any text, including null.
     */
    private String isNew="0";

    private int photoType;

    @Ignore
    private boolean isChecked;

    public String getPreviewImagePath() {
        return previewImagePath;
    }

    public void setPreviewImagePath(String previewImagePath) {
        this.previewImagePath = previewImagePath;
    }

    public String getVrModelPath() {
        return vrModelPath;
    }

    public void setVrModelPath(String vrModelPath) {
        this.vrModelPath = vrModelPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    /**
     * Stores the number as text: setFloor(3) leaves "3", and a negative value keeps its sign, as
     * in "-1".
     */
    public void setFloor(int floor) {
        this.floor = String.valueOf(floor);
    }

    /**
     * Text form of a numeric type: the int setter writes its decimal digits, and the String setter
     * assigns directly.
     */
    private String createVrType;

    public String getCreateVrType() {
        return createVrType;
    }

    public void setCreateVrType(int createVrType) {
        this.createVrType = String.valueOf(createVrType);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }


    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getShootingScene() {
        return shootingScene;
    }

    public void setShootingScene(String shootingScene) {
        this.shootingScene = shootingScene;
    }

    public String getShootingSceneId() {
        return shootingSceneId;
    }

    public void setShootingSceneId(String shootingSceneId) {
        this.shootingSceneId = shootingSceneId;
    }

    public long getShootingDate() {
        return shootingDate;
    }

    public void setShootingDate(long shootingDate) {
        this.shootingDate = shootingDate;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public String isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        // Maps the boolean onto the "1"/"0" text held in the column, so after setDelete(true),
        // isDelete() returns "1", not true.
        isDelete = delete?"1":"0";
    }

    public String isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew =aNew?"1":"0";
    }

    /**
     * Returns the same value as getcFov: both spellings read, and both setters write, the one cFov
     * field.
     */
    public float getCFov() {
        return cFov;
    }

    public void setCFov(float cFov) {
        this.cFov = cFov;
    }

    public String getPitch() {
        return pitch;
    }

    /**
     * Converts through String.valueOf(float), so 30f becomes "30.0" and NaN becomes "NaN"; roll
     * and heading convert the same way.
     */
    public void setPitch(float pitch) {
        this.pitch = String.valueOf(pitch);
    }

    public String getRoll() {
        return roll;
    }

    public void setRoll(float roll) {
        this.roll = String.valueOf(roll);
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(float heading) {
        this.heading = String.valueOf(heading);
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getOritation() {
        return oritation;
    }

    public void setOritation(String oritation) {
        this.oritation = oritation;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public PanoramaModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on one side without the other shifts every
     * later read.
     */
    protected PanoramaModel(Parcel in) {
        id = in.readInt();
        houseId = in.readString();
        deviceNum = in.readString();
        cityId = in.readString();
        caseType = in.readString();
        savePath = in.readString();
        previewImagePath = in.readString();
        imagePath = in.readString();
        vrModelPath = in.readString();
        buildName = in.readString();
        roomInfo = in.readString();
        oritation = in.readString();
        shootingScene = in.readString();
        shootingSceneId = in.readString();
        floor = in.readString();
        shootingDate = in.readLong();
        // Booleans travel as a single byte; any nonzero byte reads as true, matching the 1/0
        // written by writeToParcel.
        isUploaded = in.readByte() != 0;
        cFov = in.readFloat();
        pitch = in.readString();
        roll = in.readString();
        heading = in.readString();
        isDelete = in.readString();
        classifyName = in.readString();
        userPhone = in.readString();
        isNew = in.readString();
        photoType = in.readInt();
        createVrType = in.readString();
        isChecked = in.readByte() != 0;
    }

    /**
     * Writes every field, including isChecked, so a parcelled copy keeps its selection state even
     * though the table does not.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(houseId);
        dest.writeString(deviceNum);
        dest.writeString(cityId);
        dest.writeString(caseType);
        dest.writeString(savePath);
        dest.writeString(previewImagePath);
        dest.writeString(imagePath);
        dest.writeString(vrModelPath);
        dest.writeString(buildName);
        dest.writeString(roomInfo);
        dest.writeString(oritation);
        dest.writeString(shootingScene);
        dest.writeString(shootingSceneId);
        dest.writeString(floor);
        dest.writeLong(shootingDate);
        dest.writeByte((byte) (isUploaded ? 1 : 0));
        dest.writeFloat(cFov);
        dest.writeString(pitch);
        dest.writeString(roll);
        dest.writeString(heading);
        dest.writeString(isDelete);
        dest.writeString(classifyName);
        dest.writeString(userPhone);
        dest.writeString(isNew);
        dest.writeInt(photoType);
        dest.writeString(createVrType);
        dest.writeByte((byte)(isChecked?1:0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<PanoramaModel> CREATOR = new Creator<PanoramaModel>() {
        @Override
        public PanoramaModel createFromParcel(Parcel in) {
            return new PanoramaModel(in);
        }

        @Override
        public PanoramaModel[] newArray(int size) {
            return new PanoramaModel[size];
        }
    };

    /**
     * Checks primitives first, then strings, where null equals only null. Because id and isChecked
     * take part, two models with identical content but different keys or selection states are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PanoramaModel that = (PanoramaModel) o;

        if (id != that.id) return false;
        if (shootingDate != that.shootingDate) return false;
        if (isUploaded != that.isUploaded) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(that.cFov, cFov) != 0) return false;
        if (photoType != that.photoType) return false;
        if (isChecked != that.isChecked) return false;
        if (houseId != null ? !houseId.equals(that.houseId) : that.houseId != null) return false;
        if (deviceNum != null ? !deviceNum.equals(that.deviceNum) : that.deviceNum != null)
            return false;
        if (cityId != null ? !cityId.equals(that.cityId) : that.cityId != null) return false;
        if (caseType != null ? !caseType.equals(that.caseType) : that.caseType != null)
            return false;
        if (savePath != null ? !savePath.equals(that.savePath) : that.savePath != null)
            return false;
        if (previewImagePath != null ? !previewImagePath.equals(that.previewImagePath) : that.previewImagePath != null)
            return false;
        if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null)
            return false;
        if (vrModelPath != null ? !vrModelPath.equals(that.vrModelPath) : that.vrModelPath != null)
            return false;
        if (buildName != null ? !buildName.equals(that.buildName) : that.buildName != null)
            return false;
        if (roomInfo != null ? !roomInfo.equals(that.roomInfo) : that.roomInfo != null)
            return false;
        if (oritation != null ? !oritation.equals(that.oritation) : that.oritation != null)
            return false;
        if (shootingScene != null ? !shootingScene.equals(that.shootingScene) : that.shootingScene != null)
            return false;
        if (shootingSceneId != null ? !shootingSceneId.equals(that.shootingSceneId) : that.shootingSceneId != null)
            return false;
        if (floor != null ? !floor.equals(that.floor) : that.floor != null) return false;
        if (pitch != null ? !pitch.equals(that.pitch) : that.pitch != null) return false;
        if (roll != null ? !roll.equals(that.roll) : that.roll != null) return false;
        if (heading != null ? !heading.equals(that.heading) : that.heading != null) return false;
        if (isDelete != null ? !isDelete.equals(that.isDelete) : that.isDelete != null)
            return false;
        if (classifyName != null ? !classifyName.equals(that.classifyName) : that.classifyName != null)
            return false;
        if (userPhone != null ? !userPhone.equals(that.userPhone) : that.userPhone != null)
            return false;
        if (isNew != null ? !isNew.equals(that.isNew) : that.isNew != null) return false;
        return createVrType != null ? createVrType.equals(that.createVrType) : that.createVrType == null;
    }

    /**
     * Folds every field in declaration order with the multiply-by-31 scheme, counting null strings
     * as 0, so models equal under equals get the same hash. Any setter call, setChecked included,
     * can change the hash.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (houseId != null ? houseId.hashCode() : 0);
        result = 31 * result + (deviceNum != null ? deviceNum.hashCode() : 0);
        result = 31 * result + (cityId != null ? cityId.hashCode() : 0);
        result = 31 * result + (caseType != null ? caseType.hashCode() : 0);
        result = 31 * result + (savePath != null ? savePath.hashCode() : 0);
        result = 31 * result + (previewImagePath != null ? previewImagePath.hashCode() : 0);
        result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
        result = 31 * result + (vrModelPath != null ? vrModelPath.hashCode() : 0);
        result = 31 * result + (buildName != null ? buildName.hashCode() : 0);
        result = 31 * result + (roomInfo != null ? roomInfo.hashCode() : 0);
        result = 31 * result + (oritation != null ? oritation.hashCode() : 0);
        result = 31 * result + (shootingScene != null ? shootingScene.hashCode() : 0);
        result = 31 * result + (shootingSceneId != null ? shootingSceneId.hashCode() : 0);
        result = 31 * result + (floor != null ? floor.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR-ing its high half onto its low half before
        // the cast; for example, 0x0000000100000002 gives 3.
        result = 31 * result + (int) (shootingDate ^ (shootingDate >>> 32));
        result = 31 * result + (isUploaded ? 1 : 0);
        // Because -0.0f == +0.0f is true, both zeros hash to 0; any other value contributes its
        // bit pattern.
        result = 31 * result + (cFov != +0.0f ? Float.floatToIntBits(cFov) : 0);
        result = 31 * result + (pitch != null ? pitch.hashCode() : 0);
        result = 31 * result + (roll != null ? roll.hashCode() : 0);
        result = 31 * result + (heading != null ? heading.hashCode() : 0);
        result = 31 * result + (isDelete != null ? isDelete.hashCode() : 0);
        result = 31 * result + (classifyName != null ? classifyName.hashCode() : 0);
        result = 31 * result + (userPhone != null ? userPhone.hashCode() : 0);
        result = 31 * result + (isNew != null ? isNew.hashCode() : 0);
        result = 31 * result + photoType;
        result = 31 * result + (createVrType != null ? createVrType.hashCode() : 0);
        result = 31 * result + (isChecked ? 1 : 0);
        return result;
    }

    /**
     * Assigns the text as given, without the conversion that setFloor(int) applies.
     */
    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloor() {
        return floor;
    }

    public float getcFov() {
        return cFov;
    }

    public void setcFov(float cFov) {
        this.cFov = cFov;
    }

    /**
     * Raw-text counterpart of setPitch(float); roll and heading have the same pair.
     */
    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public void setRoll(String roll) {
        this.roll = roll;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    /**
     * Assigns the flag text directly, bypassing the "1"/"0" mapping in setDelete.
     */
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Assigns any text, including null, bypassing the "1"/"0" mapping in setNew.
     */
    public void setIsNew(String aNew) {
        isNew = aNew;
    }

    public void setCreateVrType(String createVrType) {
        this.createVrType = createVrType;
    }
}
