/*
 * Holds a set of profile figures (answer, question, like and reward counts), a photo Uri, two
 * boolean flags and a nickname, and lets them travel between Android components as a Parcel. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must write and read
 * the fields in exactly the same order. CREATOR is the hook the platform calls to rebuild an
 * instance or allocate an array of them.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PersonalDetailModel implements Parcelable {

    private int answerCount;
    private Uri bbsPhoto;
    private boolean informFlage;
    private boolean commentsFlage;
    private int getLikes;
    private int getRewardAmount;
    private String nickName;
    private int questionCount;

    /**
     * Reads the values back in the order writeToParcel wrote them: int, Uri, byte, byte, int, int,
     * string, int. Adding, removing or reordering a field on only one side shifts every later read
     * onto the wrong bytes.
     */
    protected PersonalDetailModel(Parcel in) {
        answerCount = in.readInt();
        // The Uri class loader is needed to recreate the nested Parcelable. A null photo written
        // by writeParcelable reads back as null.
        bbsPhoto = in.readParcelable(Uri.class.getClassLoader());
        // Booleans travel as one byte each. Any non-zero byte reads as true, which matches the 1
        // or 0 written on the other side.
        informFlage = in.readByte() != 0;
        commentsFlage = in.readByte() != 0;
        getLikes = in.readInt();
        getRewardAmount = in.readInt();
        nickName = in.readString();
        questionCount = in.readInt();
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public Uri getBbsPhoto() {
        return bbsPhoto;
    }

    public void setBbsPhoto(Uri bbsPhoto) {
        this.bbsPhoto = bbsPhoto;
    }

    public boolean isInformFlage() {
        return informFlage;
    }

    public void setInformFlage(boolean informFlage) {
        this.informFlage = informFlage;
    }

    public boolean isCommentsFlage() {
        return commentsFlage;
    }

    public void setCommentsFlage(boolean commentsFlage) {
        this.commentsFlage = commentsFlage;
    }

    public int getGetLikes() {
        return getLikes;
    }

    public void setGetLikes(int getLikes) {
        this.getLikes = getLikes;
    }

    public int getGetRewardAmount() {
        return getRewardAmount;
    }

    public void setGetRewardAmount(int getRewardAmount) {
        this.getRewardAmount = getRewardAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor reads against, field for
        // field.
        dest.writeInt(answerCount);
        dest.writeParcelable(bbsPhoto, flags);
        dest.writeByte((byte) (informFlage ? 1 : 0));
        dest.writeByte((byte) (commentsFlage ? 1 : 0));
        dest.writeInt(getLikes);
        dest.writeInt(getRewardAmount);
        dest.writeString(nickName);
        dest.writeInt(questionCount);
    }

    public static final Parcelable.Creator<PersonalDetailModel> CREATOR = new Parcelable.Creator<PersonalDetailModel>() {
        @Override
        public PersonalDetailModel createFromParcel(Parcel in) {
            return new PersonalDetailModel(in);
        }

        @Override
        public PersonalDetailModel[] newArray(int size) {
            return new PersonalDetailModel[size];
        }
    };
}
