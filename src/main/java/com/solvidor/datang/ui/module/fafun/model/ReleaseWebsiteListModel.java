/*
 * Lists the websites a house can be released to, with the house record itself. The JSON carries
 * that record under the key "house", while the Java field is named faFaHouseDetailModel. Each
 * ReleaseListBean pairs a website with the house's status there, its current task, site and common
 * version numbers, a pre-check int, an app task id and a URL. ReleaseListBean is a static nested
 * class, so it can be built without an outer instance, unlike the inner classes of
 * HandleLogsModel.
 */
package com.solvidor.datang.ui.module.fafun.model;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.entity.HouseFafunInfoModel;

import java.io.Serializable;
import java.util.List;

public class ReleaseWebsiteListModel implements Serializable {

    /**
     * No annotation, so this field binds only to a key spelled exactly releaseList.
     */
    private List<ReleaseListBean> releaseList;
    /**
     * The annotation maps the "house" key onto a field of another name, so keep the annotation if
     * the field is renamed.
     */
    @SerializedName("house")
    private HouseFafunInfoModel faFaHouseDetailModel;

    public List<ReleaseListBean> getReleaseList() {
        return releaseList;
    }

    public void setReleaseList(List<ReleaseListBean> releaseList) {
        this.releaseList = releaseList;
    }

    public HouseFafunInfoModel getFaFaHouseDetailModel() {
        return faFaHouseDetailModel;
    }

    public void setFaFaHouseDetailModel(HouseFafunInfoModel faFaHouseDetailModel) {
        this.faFaHouseDetailModel = faFaHouseDetailModel;
    }

    public static class ReleaseListBean implements Serializable {
        private WebsiteModel webSite;
        private String houseStatus;
        private HouseTaskModel task;
        /**
         * The ints siteVersion, preCheck and commonVersion are 0 when the key is absent or never
         * set.
         */
        private int siteVersion;
        private int preCheck;
        private int commonVersion;
        private String appTaskId;
        private String webUrl;

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getAppTaskId() {
            return appTaskId;
        }

        public void setAppTaskId(String appTaskId) {
            this.appTaskId = appTaskId;
        }

        public WebsiteModel getWebSite() {
            return webSite;
        }

        public void setWebSite(WebsiteModel webSite) {
            this.webSite = webSite;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public HouseTaskModel getTask() {
            return task;
        }

        public void setTask(HouseTaskModel task) {
            this.task = task;
        }

        public int getSiteVersion() {
            return siteVersion;
        }

        public void setSiteVersion(int siteVersion) {
            this.siteVersion = siteVersion;
        }

        public int getCommonVersion() {
            return commonVersion;
        }

        public void setCommonVersion(int commonVersion) {
            this.commonVersion = commonVersion;
        }

        public int getPreCheck() {
            return preCheck;
        }

        public void setPreCheck(int preCheck) {
            this.preCheck = preCheck;
        }

    }
}
