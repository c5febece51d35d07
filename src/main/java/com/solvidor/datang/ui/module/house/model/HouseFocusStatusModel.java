package com.solvidor.datang.ui.module.house.model;

import java.util.List;

public class HouseFocusStatusModel {
    private List<HouseFocusStatusModel.FocusStatusModel> houseList;

    public List<HouseFocusStatusModel.FocusStatusModel> getHouseList() {
        return houseList;
    }

    public static class FocusStatusModel {
        private int caseId;
        private int castType;
        private boolean houseLevel;
        private int saleStatus;
        private String cancelFocusReason;

        public int getCaseId() {
            return caseId;
        }

        public int getCastType() {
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
