/*
 * Pairs a list of question models with a Meta object and makes both parcelable, so the two can be
 * passed together in a Bundle or Intent. The list goes first and Meta second, on the write side
 * and the read side alike.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.model.entity.Meta;

import java.util.List;

public class PersonalQuestionsModel implements Parcelable {

    private List<IKnownQuestionModel> questions;
    private Meta meta;

    protected PersonalQuestionsModel(Parcel in) {
        // Each question is rebuilt through IKnownQuestionModel.CREATOR, so that type must parcel
        // itself. A null list written by writeTypedList comes back as null rather than as an empty
        // list.
        questions = in.createTypedArrayList(IKnownQuestionModel.CREATOR);
        meta = in.readParcelable(Meta.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(questions);
        dest.writeParcelable(meta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonalQuestionsModel> CREATOR = new Creator<PersonalQuestionsModel>() {
        @Override
        public PersonalQuestionsModel createFromParcel(Parcel in) {
            return new PersonalQuestionsModel(in);
        }

        @Override
        public PersonalQuestionsModel[] newArray(int size) {
            return new PersonalQuestionsModel[size];
        }
    };

    public List<IKnownQuestionModel> getQuestions() {
        return questions;
    }

    public void setQuestions(List<IKnownQuestionModel> questions) {
        this.questions = questions;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
