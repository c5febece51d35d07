/*
 * Models a parsed log of operations: a meta block plus a list of entries, each pairing a house
 * with its per-website operation status, task and link. Gson fills each field from the JSON key
 * named in its SerializedName annotation, so renaming a Java field leaves the wire format alone,
 * while editing an annotation changes it. DataModel and WebSiteStatus are inner, not static,
 * classes, so each instance keeps a reference to an enclosing HandleLogsModel. Every type here
 * implements Serializable, so each object type held in a field must be serializable too, or Java
 * serialization fails at runtime.
 */
package com.solvidor.datang.ui.module.fafun.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HandleLogsModel implements Serializable {

    @SerializedName("meta")
    private MetaMdel meta;
    @SerializedName("operationLogList")
    private List<DataModel> operationLogList;

    public MetaMdel getMeta() {
        return meta;
    }

    public void setMeta(MetaMdel meta) {
        this.meta = meta;
    }

    public List<DataModel> getOperationLogList() {
        return operationLogList;
    }

    public void setOperationLogList(List<DataModel> operationLogList) {
        this.operationLogList = operationLogList;
    }

    /**
     * One log entry: a house and the list of its per-website statuses; a list stays null when its
     * key is absent from the JSON.
     */
    public class DataModel implements Serializable {
        @SerializedName("house")
        private FaFaHouseDetailModel house;
        @SerializedName("operationList")
        private List<WebSiteStatus> operationList;

        public FaFaHouseDetailModel getHouse() {
            return house;
        }

        public void setHouse(FaFaHouseDetailModel house) {
            this.house = house;
        }

        public List<WebSiteStatus> getOperationList() {
            return operationList;
        }

        public void setOperationList(List<WebSiteStatus> operationList) {
            this.operationList = operationList;
        }
    }

    /**
     * Status of one house on one website, with the task run there and the web link.
     */
    public class WebSiteStatus implements Serializable {
        @SerializedName("houseStatus")
        private String houseStatus;
        @SerializedName("task")
        private HouseTaskModel task;
        @SerializedName("webSite")
        private WebsiteModel webSite;
        @SerializedName("webUrl")
        private String webUrl;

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

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public HouseTaskModel getTask() {
            return task;
        }

        public void setTask(HouseTaskModel task) {
            this.task = task;
        }
    }
}
