/*
 * Middle level of the three-level tree: a named entry with one key/value pair and, when it has
 * children, a list of SelectRegionThirdBean entries. isNext records whether a further level
 * exists. The five-argument constructor takes that flag from its caller. The three-argument
 * constructor builds a leaf with isNext false and no list.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class SelectRegionSecondBean {
    private String name;
    private String   uploadKey;
    private String   uploadValue;
    private boolean isNext;
    private List<SelectRegionThirdBean> selectRegionThirdBeanList;


    // isNext 传递是否是下一级布尔值，如果还有下一级为true，没有下一级为false,selectRegionThirdBeanList是下一级的list
    public SelectRegionSecondBean(String name, String uploadKey, String uploadValue, boolean isNext, List<SelectRegionThirdBean> selectRegionThirdBeanList) {
        this.name = name;
        this.uploadKey = uploadKey;
        this.uploadValue = uploadValue;
        // isNext is stored as passed and is not compared with whether the list is null or empty.
        this.isNext = isNext;
        this.selectRegionThirdBeanList = selectRegionThirdBeanList;
    }

    /**
     * Leaf form: the child list stays null, so callers must check isNext or null before using
     * getSelectRegionThirdBeanList.
     */
    public SelectRegionSecondBean(String name, String uploadKey, String uploadValue) {
        this.name = name;
        this.uploadKey = uploadKey;
        this.uploadValue = uploadValue;
        this.isNext = false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public String getUploadValue() {
        return uploadValue;
    }

    public void setUploadValue(String uploadValue) {
        this.uploadValue = uploadValue;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    public List<SelectRegionThirdBean> getSelectRegionThirdBeanList() {
        return selectRegionThirdBeanList;
    }

    public void setSelectRegionThirdBeanList(List<SelectRegionThirdBean> selectRegionThirdBeanList) {
        this.selectRegionThirdBeanList = selectRegionThirdBeanList;
    }
}
