package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImChatModel implements Parcelable {
    private String account;
    private String wordId;
    private String wordsTemplate;

    public ImChatModel() {
    }

    protected ImChatModel(Parcel in) {
        account = in.readString();
        wordId = in.readString();
        wordsTemplate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(wordId);
        dest.writeString(wordsTemplate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImChatModel> CREATOR = new Creator<ImChatModel>() {
        @Override
        public ImChatModel createFromParcel(Parcel in) {
            return new ImChatModel(in);
        }

        @Override
        public ImChatModel[] newArray(int size) {
            return new ImChatModel[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public String getWordId() {
        return wordId;
    }

    public String getWordsTemplate() {
        return wordsTemplate;
    }

    public void setWordsTemplate(String wordsTemplate) {
        this.wordsTemplate = wordsTemplate;
    }
}
