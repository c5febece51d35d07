package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class PayTypeModel {
    private List<PayTypeModel.PayTypesBean> payTypes;

    public List<PayTypeModel.PayTypesBean> getPayTypes() {
        return payTypes;
    }

    public static class PayTypesBean {
        private String paytypeName;
        private String paytypeId;
        private String compId;
        private String isDel;

        public String getPaytypeName() {
            return paytypeName;
        }

        public String getPaytypeId() {
            return paytypeId;
        }

        public String getCompId() {
            return compId;
        }

        public String getIsDel() {
            return isDel;
        }
    }
}
