/*
 * Parcelable wrapper around a single question model, stored as questionDetail.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * usage: 问题详情
 */

public class IKnownIssueModel implements Parcelable{

    /**
     * 问题详情
     */
    private IKnownQuestionModel questionDetail;

    protected IKnownIssueModel(Parcel in) {
        // The question's class loader resolves the class name that writeParcelable stored.
        questionDetail = in.readParcelable(IKnownQuestionModel.class.getClassLoader());
    }

    public static final Creator<IKnownIssueModel> CREATOR = new Creator<IKnownIssueModel>() {
        @Override
        public IKnownIssueModel createFromParcel(Parcel in) {
            return new IKnownIssueModel(in);
        }

        @Override
        public IKnownIssueModel[] newArray(int size) {
            return new IKnownIssueModel[size];
        }
    };

    public IKnownIssueModel() {
    }

    public IKnownQuestionModel getQuestionDetail() {
        return questionDetail;
    }

    public void setQuestionDetail(IKnownQuestionModel questionDetail) {
        this.questionDetail = questionDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the only value written, matching the single read in the Parcel constructor.
        dest.writeParcelable(questionDetail, flags);
    }
}
