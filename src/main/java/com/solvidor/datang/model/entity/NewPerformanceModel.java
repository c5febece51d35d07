package com.solvidor.datang.model.entity;

import java.util.List;

public class NewPerformanceModel {
    private String compReciveMoney;
    private String performanceType;
    private List<ProfitListVoModel> profitListVo;

    public String getCompReciveMoney() {
        return compReciveMoney;
    }

    public String getPerformanceType() {
        return performanceType;
    }

    public List<ProfitListVoModel> getProfitListVo() {
        return profitListVo;
    }

    public static class ProfitListVoModel {
        private String compReceivableMoney;
        private String firstTitleName;
        private String performanceId;
        private String performanceName;
        private String performanceNameAlias;
        private String performanceType;
        private String performanceTypeCn;
        private String profitProportion;
        private String profitType;
        private String totalProportion;
        private String secondTitleName;

        public String getCompReceivableMoney() {
            return compReceivableMoney;
        }

        public void setCompReceivableMoney(String compReceivableMoney) {
            this.compReceivableMoney = compReceivableMoney;
        }

        public String getFirstTitleName() {
            return firstTitleName;
        }

        public void setFirstTitleName(String firstTitleName) {
            this.firstTitleName = firstTitleName;
        }

        public String getPerformanceId() {
            return performanceId;
        }

        public String getPerformanceName() {
            return performanceName;
        }

        public String getPerformanceNameAlias() {
            return performanceNameAlias;
        }

        public String getPerformanceType() {
            return performanceType;
        }

        public String getPerformanceTypeCn() {
            return performanceTypeCn;
        }

        public String getProfitProportion() {
            return profitProportion;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getTotalProportion() {
            return totalProportion;
        }

        public void setTotalProportion(String totalProportion) {
            this.totalProportion = totalProportion;
        }

        public void setSecondTitleName(String secondTitleName) {
            this.secondTitleName = secondTitleName;
        }
    }
}
