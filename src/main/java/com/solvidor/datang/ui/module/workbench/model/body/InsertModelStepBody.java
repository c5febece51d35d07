/*
 * Holds the values for one added step and passes them between Android components as a Parcelable.
 * Its getters turn null String fields into "" but leave Integer fields nullable. The Parcel
 * constructor reads back exactly what writeToParcel writes, in the same order: strings directly,
 * each Integer behind a 0/1 presence byte, and isChange as a final byte. isChange also carries a
 * Gson @Expose marking that can keep it out of JSON while it still travels in the parcel.
 */
package com.solvidor.datang.ui.module.workbench.model.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * @description 添加步骤类
 */
public class InsertModelStepBody implements Parcelable {

    /**
     * 单据id
     */
    private String dealId;
    /**
     * 步骤id
     */
    private String stepId;
    /**
     * 步骤名称
     */
    private String stepName;
    /**
     * 步骤序号
     */
    private String stepSeq;
    /**
     * 执行人id
     */
    private Integer executor;
    /**
     * 执行人名称
     */
    private String executorName;
    /**
     * 执行人类型
     */
    private String executorType;
    /**
     * 依赖步骤id
     */
    private String rpevstepId;
    /**
     * 依赖步骤名称
     */
    private String rpevstepName;
    /**
     * 限制时间
     */
    private Integer timelimit;
    /**
     * 限制时间类型
     */
    private Integer timelimitType;
    /**
     * 受邀同行中介id,
     */
    private Integer organizationId;
    /**
     * 受邀同行员工id,
     */
    private Integer userId;
    /**
     * 流程定义id
     */
    private Integer defId;
    /**
     * 是否改变里过去值
     *
     */
    @Expose(serialize = false, deserialize = false)
    private boolean isChange;

    /**
     * Leaves every field null and isChange false; the String getters still return "" for the unset
     * fields.
     */
    public InsertModelStepBody(){}

    /**
     * Reads in the same order writeToParcel writes; any mismatch shifts every later value. A
     * String stored as null comes back null, and getters such as getStepName turn it into "".
     */
    protected InsertModelStepBody(Parcel in) {
        dealId = in.readString();
        stepId = in.readString();
        stepName = in.readString();
        stepSeq = in.readString();
        // A 0 byte means the Integer was null and no int follows. Example: an executor of 12 was
        // written as 1 then 12 and is read back as 12.
        if (in.readByte() == 0) {
            executor = null;
        } else {
            executor = in.readInt();
        }
        executorName = in.readString();
        executorType = in.readString();
        rpevstepId = in.readString();
        rpevstepName = in.readString();
        if (in.readByte() == 0) {
            timelimit = null;
        } else {
            timelimit = in.readInt();
        }
        if (in.readByte() == 0) {
            timelimitType = null;
        } else {
            timelimitType = in.readInt();
        }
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
        // isChange was written as a single byte, 1 or 0, so any non-zero byte reads as true.
        isChange = in.readByte() != 0;
    }

    public static final Creator<InsertModelStepBody> CREATOR = new Creator<InsertModelStepBody>() {
        @Override
        public InsertModelStepBody createFromParcel(Parcel in) {
            return new InsertModelStepBody(in);
        }

        @Override
        public InsertModelStepBody[] newArray(int size) {
            return new InsertModelStepBody[size];
        }
    };

    /**
     * Mirror of the Parcel constructor: a field added to one needs the same position in the other.
     * The flags argument is unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dealId);
        dest.writeString(stepId);
        dest.writeString(stepName);
        dest.writeString(stepSeq);
        if (executor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(executor);
        }
        dest.writeString(executorName);
        dest.writeString(executorType);
        dest.writeString(rpevstepId);
        dest.writeString(rpevstepName);
        if (timelimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timelimit);
        }
        if (timelimitType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timelimitType);
        }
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
        // isChange goes into the parcel even though its @Expose settings keep it out of Gson
        // output and input when Gson is built with excludeFieldsWithoutExposeAnnotation; a default
        // Gson ignores @Expose and includes it.
        dest.writeByte((byte) (isChange ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns "" for null, as the other String getters do, but the field itself stays null and
     * writeToParcel still writes null.
     */
    public String getDealId() {
        return dealId == null ?  "" : dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getStepId() {
        return stepId == null ? "" : stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName == null ? "" : stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepSeq() {
        return stepSeq == null ? "" : stepSeq;
    }

    public void setStepSeq(String stepSeq) {
        this.stepSeq = stepSeq;
    }

    /**
     * Unlike the String getters, the Integer getters return the field as is, so an unset executor
     * comes back null and unboxing it into an int throws NullPointerException.
     */
    public Integer getExecutor() {
        return executor ;
    }

    public void setExecutor(Integer executor) {
        this.executor = executor;
    }

    public String getExecutorName() {
        return executorName == null ? "" : executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getExecutorType() {
        return executorType == null ? "" : executorType;
    }

    public void setExecutorType(String executorType) {
        this.executorType = executorType;
    }

    public String getRpevstepId() {
        return rpevstepId == null ? "" : rpevstepId;
    }

    public void setRpevstepId(String rpevstepId) {
        this.rpevstepId = rpevstepId;
    }

    public String getRpevstepName() {
        return rpevstepName == null ? "" : rpevstepName;
    }

    public void setRpevstepName(String rpevstepName) {
        this.rpevstepName = rpevstepName;
    }

    public Integer getTimelimit() {
        return timelimit ;
    }

    public void setTimelimit(Integer timelimit) {
        this.timelimit = timelimit;
    }

    public Integer getTimelimitType() {
        return timelimitType ;
    }

    public void setTimelimitType(Integer timelimitType) {
        this.timelimitType = timelimitType;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getDefId() {
        return defId;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }
}
