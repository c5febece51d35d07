/*
 * Summarises a building's entry state: id and name, who entered it, a lock flag, whether a
 * building rule or template already exists, and nullable organization, user and def ids. It
 * crosses Android component boundaries as a Parcelable. CREATOR feeds the Parcel to the protected
 * constructor, which reads values in the order writeToParcel writes them. That order is not the
 * field declaration order.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckBuildTemplateModel implements Parcelable {
    /**
     * Android looks up this field by name to rebuild instances, and newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<CheckBuildTemplateModel> CREATOR = new Parcelable.Creator<CheckBuildTemplateModel>() {
        @Override
        public CheckBuildTemplateModel createFromParcel(Parcel source) {
            return new CheckBuildTemplateModel(source);
        }

        @Override
        public CheckBuildTemplateModel[] newArray(int size) {
            return new CheckBuildTemplateModel[size];
        }
    };
    private int buildId;
    private String buildName;
    private int buildingManagerId; //录入者
    /**
     * This flag and the two below are kept as ints rather than booleans, so any value, not only 0
     * or 1, passes through unchanged.
     */
    private int buildLock; //录入锁定
    private int haveBuildRule; //楼盘已录入楼栋规则
    private int haveBuildTemplate; //楼盘是否已有模板
    private Integer organizationId; //楼盘最高会员中心id
    private Integer userId;
    /**
     * The three nullable ids are parcelled with a marker byte so that null survives the round
     * trip.
     */
    private Integer defId;

    public CheckBuildTemplateModel() {
    }

    /**
     * The read order starts with buildLock, then haveBuildRule, haveBuildTemplate,
     * buildingManagerId, buildId and buildName, and it must stay identical to writeToParcel.
     * Swapping two int reads would silently exchange their values, since both sides are plain
     * ints.
     */
    protected CheckBuildTemplateModel(Parcel in) {
        this.buildLock = in.readInt();
        this.haveBuildRule = in.readInt();
        this.haveBuildTemplate = in.readInt();
        this.buildingManagerId = in.readInt();
        this.buildId = in.readInt();
        this.buildName = in.readString();
        // Example: a null organizationId was written as the single byte 0, so no int follows. An
        // organizationId of 12 was written as byte 1 and then int 12.
        if (in.readByte() == 0) {
            organizationId = null;
        } else {
            organizationId = in.readInt();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        if (in.readByte() == 0) {
            defId = null;
        } else {
            defId = in.readInt();
        }
    }

    /**
     * The flags argument is ignored, and the three nullable ids are written last, after buildName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.buildLock);
        dest.writeInt(this.haveBuildRule);
        dest.writeInt(this.haveBuildTemplate);
        dest.writeInt(this.buildingManagerId);
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        if (organizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(organizationId);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        if (defId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(defId);
        }
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getBuildLock() {
        return buildLock;
    }

    public void setBuildLock(int buildLock) {
        this.buildLock = buildLock;
    }

    public int getHaveBuildRule() {
        return haveBuildRule;
    }

    public void setHaveBuildRule(int haveBuildRule) {
        this.haveBuildRule = haveBuildRule;
    }

    public int getHaveBuildTemplate() {
        return haveBuildTemplate;
    }

    public void setHaveBuildTemplate(int haveBuildTemplate) {
        this.haveBuildTemplate = haveBuildTemplate;
    }

    public int getBuildingManagerId() {
        return buildingManagerId;
    }

    public void setBuildingManagerId(int buildingManagerId) {
        this.buildingManagerId = buildingManagerId;
    }
}
