/*
 * Response wrapper whose only content is the new-answer detail.
 */
package com.solvidor.datang.ui.module.iknown.model;

import com.google.gson.annotations.SerializedName;

public class IKnownNewAnswerModel {

    /**
     * Gson fills this field from the JSON key "vo" instead of the field name.
     */
    @SerializedName("vo")
    private IKnownNewAnswerDetailModel  iKnownNewAnswerDetail;

    public IKnownNewAnswerDetailModel getiKnownNewAnswerDetail() {
        return iKnownNewAnswerDetail;
    }

    public void setiKnownNewAnswerDetail(IKnownNewAnswerDetailModel iKnownNewAnswerDetail) {
        this.iKnownNewAnswerDetail = iKnownNewAnswerDetail;
    }
}
