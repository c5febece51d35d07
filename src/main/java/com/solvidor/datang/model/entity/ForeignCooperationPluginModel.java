/*
 * Holds a string key biz and an id; id is a boxed Integer, so it stays null rather than 0 when
 * never set or absent from input.
 */
package com.solvidor.datang.model.entity;

public class ForeignCooperationPluginModel {
    /**
     * biz : string   配置key
     * id : 0   组件id
     */

    private String biz;
    private Integer id;

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
