/*
 * Plain holder pairing two WorkBeanModel values, workBean and dutyBean, reached only through
 * getters and setters, with no parceling or logic.
 */
package com.solvidor.datang.model.entity;

public class DailyWorkModel {

    private WorkBeanModel workBean;

    private WorkBeanModel dutyBean;

    public WorkBeanModel getWorkBean() {
        return workBean;
    }

    public void setWorkBean(WorkBeanModel workBean) {
        this.workBean = workBean;
    }

    public WorkBeanModel getDutyBean() {
        return dutyBean;
    }

    public void setDutyBean(WorkBeanModel dutyBean) {
        this.dutyBean = dutyBean;
    }
}
