package com.solvidor.datang.ui.module.house.model;

import java.util.List;

public class HouseFocusStatusModel {
    private List<HouseFocusStatusModel.FocusStatusModel> houseList;

    public List<HouseFocusStatusModel.FocusStatusModel> getHouseList() {
        return houseList;
    }

    public static class FocusStatusModel {
        private String caseId;
        private String castType;
        private boolean houseLevel;
        private int saleStatus;
        private String cancelFocusReason;

        public String getCaseId() {
            return caseId;
        }

        public String getCastType() {
            return castType;
        }

        public boolean isHouseLevel() {
            return houseLevel;
        }

        public int getSaleStatus() {
            return saleStatus;
        }

        public String getCancelFocusReason() {
            return cancelFocusReason;
        }
    }
}
