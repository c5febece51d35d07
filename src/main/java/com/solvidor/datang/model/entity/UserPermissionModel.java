/*
 * Holds one permission entry as an operation id plus a level, with two deprecated Integer fields
 * kept alongside.
 */
package com.solvidor.datang.model.entity;

/**
 * 用户权限
 */
public class UserPermissionModel {
    private String operId;
    @Deprecated
    private Integer defId;
    @Deprecated
    private Integer defLevel;
    /**
     * operLevel is a primitive int and reads 0 when unset, outside the levels listed below. The
     * deprecated defId and defLevel are Integer objects, so they can be null.
     */
    private int operLevel;
    //1查看 2修改 3添加

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public Integer getDefId() {
        return defId;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }

    public Integer getDefLevel() {
        return defLevel;
    }

    public void setDefLevel(Integer defLevel) {
        this.defLevel = defLevel;
    }

    public int getOperLevel() {
        return operLevel;
    }

    public void setOperLevel(int operLevel) {
        this.operLevel = operLevel;
    }
}
