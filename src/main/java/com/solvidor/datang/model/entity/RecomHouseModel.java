/*
 * Wraps the list read from the JSON key recomHouseListVO, with each entry pairing an erpCaseId
 * with a recomInfoId.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecomHouseModel {

    /**
     * recomHouseListVO : [{"erpCaseId":557,"recomInfoId":142198}]
     */

    @SerializedName("recomHouseListVO")
    private List<RecomHouseListModel> recomHouseListModelList;

    /**
     * Returns the list as stored, or null when the key was absent or the list was never set.
     */
    public List<RecomHouseListModel> getRecomHouseListModelList() {
        return recomHouseListModelList;
    }

    public void setRecomHouseListModelList(List<RecomHouseListModel> recomHouseListModelList) {
        this.recomHouseListModelList = recomHouseListModelList;
    }

    /**
     * Static nested, so it can be created without an outer RecomHouseModel instance.
     */
    public static class RecomHouseListModel {
        /**
         * erpCaseId : 557
         * recomInfoId : 142198
         */

        private int erpCaseId;
        /**
         * Both ids are ints that default to 0, for example 557 and 142198 in the sample.
         */
        private int recomInfoId;

        public int getErpCaseId() {
            return erpCaseId;
        }

        public void setErpCaseId(int erpCaseId) {
            this.erpCaseId = erpCaseId;
        }

        public int getRecomInfoId() {
            return recomInfoId;
        }

        public void setRecomInfoId(int recomInfoId) {
            this.recomInfoId = recomInfoId;
        }
    }
}
