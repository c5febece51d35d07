package com.solvidor.datang.model.entity;

import java.util.List;

public class DisablePerformanceModel {
    private List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> list;

    public List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> getList() {
        return list;
    }

    public void setList(List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> list) {
        this.list = list;
    }
}
