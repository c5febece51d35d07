package com.solvidor.datang.model.entity;

import java.util.List;

public class DeptTargetInfoModel {
    private DimensionVO businessVO;
    private String cityRanking;
    private String counRanking;
    private DimensionVO dataVO;
    private List<LevelModel> level;
    private DimensionVO manageVO;
    private DimensionVO marketingVO;
    private DimensionVO mobileVO;
    private String preTotalScore;
    private String totalScore;

    public DimensionVO getBusinessVO() {
        return businessVO;
    }

    public String getCityRanking() {
        return cityRanking;
    }

    public String getCounRanking() {
        return counRanking;
    }

    public DimensionVO getDataVO() {
        return dataVO;
    }

    public List<LevelModel> getLevel() {
        return level;
    }

    public DimensionVO getManageVO() {
        return manageVO;
    }

    public DimensionVO getMarketingVO() {
        return marketingVO;
    }

    public DimensionVO getMobileVO() {
        return mobileVO;
    }

    public String getPreTotalScore() {
        return preTotalScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public static class LevelModel {
        private int level;
        private int maxScore;
        private int minScore;

        public int getLevel() {
            return level;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public int getMinScore() {
            return minScore;
        }
    }

    public static class DimensionVO {
        private float businessScore;
        private float dataScore;
        private String dimensionName;
        private float manageScore;
        private float marketingScore;
        private float mobileScore;

        public float getBusinessScore() {
            return businessScore;
        }

        public float getDataScore() {
            return dataScore;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public float getManageScore() {
            return manageScore;
        }

        public float getMarketingScore() {
            return marketingScore;
        }

        public float getMobileScore() {
            return mobileScore;
        }
    }
}
