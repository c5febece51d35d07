/*
 * Holds a numeric flag from a cooperation check and reports it as true only when it equals 1.
 */
package com.solvidor.datang.model.entity;

/**
 * @类描述： 校验cooperateId是否存在合作中
 */
public class CooperateCheckModel {
    private Integer flag;

    public Boolean getFlag() {
        return flag==1;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
