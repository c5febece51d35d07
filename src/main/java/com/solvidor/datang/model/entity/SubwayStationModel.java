package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class SubwayStationModel implements Serializable {
    private List<StationListBean> stationList;
    private List<SubwayListBean> subwayList;

    public List<StationListBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<StationListBean> stationList) {
        this.stationList = stationList;
    }

    public List<SubwayListBean> getSubwayList() {
        return subwayList;
    }

    public void setSubwayList(List<SubwayListBean> subwayList) {
        this.subwayList = subwayList;
    }

    public static class StationListBean implements Serializable {
        private Integer stationId;
        private String stationName;
        private boolean checked;
        private Integer swId;
        private String swName;

        public Integer getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public Integer getSwId() {
            return swId;
        }

        public void setSwId(Integer swId) {
            this.swId = swId;
        }

        public void setSwName(String swName) {
            this.swName = swName;
        }
    }

    public static class SubwayListBean implements Serializable {
        private List<StationListBean> stationList;
        private Integer swId;
        private String swName;

        public List<StationListBean> getStationList() {
            return stationList;
        }

        public void setStationList(List<StationListBean> stationList) {
            this.stationList = stationList;
        }

        public Integer getSwId() {
            return swId;
        }

        public String getSwName() {
            return swName;
        }

        public void setSwName(String swName) {
            this.swName = swName;
        }
    }
}
