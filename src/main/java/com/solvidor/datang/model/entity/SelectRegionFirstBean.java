/*
 * Top level of a three-level tree of named entries, holding a name and its SelectRegionSecondBean
 * children.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class SelectRegionFirstBean {
    private String name;
    private List<SelectRegionSecondBean>   selectRegionSecondBeanList;


    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through the getter; a null list is accepted.
     */
    public SelectRegionFirstBean(String name, List<SelectRegionSecondBean> selectRegionSecondBeanList) {
        this.name = name;
        this.selectRegionSecondBeanList = selectRegionSecondBeanList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SelectRegionSecondBean> getSelectRegionSecondBeanList() {
        return selectRegionSecondBeanList;
    }

    public void setSelectRegionSecondBeanList(List<SelectRegionSecondBean> selectRegionSecondBeanList) {
        this.selectRegionSecondBeanList = selectRegionSecondBeanList;
    }
}
