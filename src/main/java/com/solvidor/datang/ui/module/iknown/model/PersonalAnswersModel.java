/*
 * Parcelable holder for a user's answers list together with a Meta object. The answers are written
 * first and Meta second, and the Parcel constructor reads them in that same order.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.model.entity.Meta;

import java.util.List;

public class PersonalAnswersModel implements Parcelable {

    private List<IKnownAnswerModel> answers;

    private Meta meta;

    protected PersonalAnswersModel(Parcel in) {
        // Uses the answer model's CREATOR for each element; a list written as null comes back as
        // null.
        answers = in.createTypedArrayList(IKnownAnswerModel.CREATOR);
        meta = in.readParcelable(Meta.class.getClassLoader());
    }

    public static final Creator<PersonalAnswersModel> CREATOR = new Creator<PersonalAnswersModel>() {
        @Override
        public PersonalAnswersModel createFromParcel(Parcel in) {
            return new PersonalAnswersModel(in);
        }

        @Override
        public PersonalAnswersModel[] newArray(int size) {
            return new PersonalAnswersModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element, or a null marker when answers is
        // null.
        dest.writeTypedList(answers);
        dest.writeParcelable(meta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<IKnownAnswerModel> getAnswers() {
        return answers;
    }

    public void setAnswers(List<IKnownAnswerModel> answers) {
        this.answers = answers;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
