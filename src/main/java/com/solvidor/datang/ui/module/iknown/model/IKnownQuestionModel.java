/*
 * A question record that is both a Room table row and a Parcelable. It holds counts, title, body,
 * anonymous flag, creation time and picture and share addresses. Room identifies rows by
 * questionId. The Parcel constructor and writeToParcel must use the same order, which is not the
 * field declaration order: answerCount, questionId, title, anonymous, body, creationTime,
 * questionPic, shareUrl, answerPic.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Room maps this class to a table. It builds rows through the public no-argument constructor and
 * reaches the private fields through the getters and setters.
 */
@Entity
public class IKnownQuestionModel implements Parcelable{
    /**
     * answerCount : 1
     * questionId : 6
     * title : 问题
     * anonymous : true
     * body : 问题详情
     * creationTime : 2018-07-06 11:08
     */
    private int answerCount;

    /**
     * Rows are keyed by questionId, so two questions with the same id map to one row.
     */
    @PrimaryKey
    private int questionId;
    private String title;
    private boolean anonymous;
    private String body;
    private String creationTime;
    private String shareUrl;// 问题或回答的分享地址
    private String answerPic;// 分享回答的配图
    private String questionPic;

    public IKnownQuestionModel() {
    }

    /**
     * Reads must follow the write order exactly. A mismatch would put each later string into the
     * wrong field without any error.
     */
    protected IKnownQuestionModel(Parcel in) {
        answerCount = in.readInt();
        questionId = in.readInt();
        title = in.readString();
        // The boolean travels as a byte: 1 for true, 0 for false, and any non-zero byte reads back
        // as true.
        anonymous = in.readByte() != 0;
        body = in.readString();
        creationTime = in.readString();
        // questionPic comes before shareUrl and answerPic, matching writeToParcel even though it
        // is declared after them.
        questionPic = in.readString();
        shareUrl = in.readString();
        answerPic = in.readString();
    }
    public static final Creator<IKnownQuestionModel> CREATOR = new Creator<IKnownQuestionModel>() {
        @Override
        public IKnownQuestionModel createFromParcel(Parcel in) {
            return new IKnownQuestionModel(in);
        }

        @Override
        public IKnownQuestionModel[] newArray(int size) {
            return new IKnownQuestionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerCount);
        dest.writeInt(questionId);
        dest.writeString(title);
        // Written as one byte because the boolean is stored here as 1 or 0.
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeString(body);
        dest.writeString(creationTime);
        dest.writeString(questionPic);
        dest.writeString(shareUrl);
        dest.writeString(answerPic);
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getQuestionPic() {
        return questionPic;
    }

    public void setQuestionPic(String questionPic) {
        this.questionPic = questionPic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAnswerPic() {
        return answerPic;
    }

    public void setAnswerPic(String answerPic) {
        this.answerPic = answerPic;
    }
}
