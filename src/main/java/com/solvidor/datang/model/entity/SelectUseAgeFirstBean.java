/*
 * A top-level dictionary entry made of message, type and value strings, with a child list of
 * DicDefinitionModel items. The child list is held under a name that suggests a second-level bean
 * of this package, but it holds DicDefinitionModel elements.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class SelectUseAgeFirstBean {
    private String    dicCnMsg;
    private String  dicType;
    private String  dicValue;

    private List<DicDefinitionModel> selectUseAgeSecondBeanList;


    /**
     * Leaves every field null, including the child list, so readers must null-check before
     * iterating.
     */
    public SelectUseAgeFirstBean() {  }

    /**
     * Stores the caller's list reference as given rather than a copy.
     */
    public SelectUseAgeFirstBean(String dicCnMsg, String dicType, String dicValue, List<DicDefinitionModel> selectUseAgeSecondBeanList) {
        this.dicCnMsg = dicCnMsg;
        this.dicType = dicType;
        this.dicValue = dicValue;
        this.selectUseAgeSecondBeanList = selectUseAgeSecondBeanList;
    }


    public String getDicCnMsg() {
        return dicCnMsg;
    }

    public void setDicCnMsg(String dicCnMsg) {
        this.dicCnMsg = dicCnMsg;
    }

    public String getDicType() {
        return dicType;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public List<DicDefinitionModel> getSelectUseAgeSecondBeanList() {
        return selectUseAgeSecondBeanList;
    }

    public void setSelectUseAgeSecondBeanList(List<DicDefinitionModel> selectUseAgeSecondBeanList) {
        this.selectUseAgeSecondBeanList = selectUseAgeSecondBeanList;
    }
}
