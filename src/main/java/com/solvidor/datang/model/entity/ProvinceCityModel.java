package com.solvidor.datang.model.entity;

import java.util.List;

public class ProvinceCityModel {
    private List<ProvinceBean> provinceList;

    public List<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    public static class ProvinceBean {
        private List<CityBean> cityList;
        private String provinceName;

        public List<CityBean> getCityList() {
            return cityList;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public static class CityBean {
            private Integer cityId;
            private String cityName;
            private String provinceId;
            private boolean checked;

            public Integer getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
