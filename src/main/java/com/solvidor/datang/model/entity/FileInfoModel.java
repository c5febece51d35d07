/*
 * Describes one file by an address string and three int codes (class, id, type) and moves it
 * through an Android Parcel. The constructor reads a string then three ints in the order
 * writeToParcel writes them, and CREATOR rebuilds instances from that layout.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FileInfoModel implements Parcelable {
    /**
     * fileAddr : string
     * fileClass : 0
     * fileId : 0
     * fileType : 0
     */

    private String fileAddr;
    private int fileClass;
    private int fileId;
    private int fileType;

    protected FileInfoModel(Parcel in) {
        // A new field must be added at the same position here and in writeToParcel, or every value
        // after it is read from the wrong slot.
        fileAddr = in.readString();
        fileClass = in.readInt();
        fileId = in.readInt();
        fileType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileAddr);
        dest.writeInt(fileClass);
        dest.writeInt(fileId);
        dest.writeInt(fileType);
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    public static final Creator<FileInfoModel> CREATOR = new Creator<FileInfoModel>() {
        @Override
        public FileInfoModel createFromParcel(Parcel in) {
            return new FileInfoModel(in);
        }

        @Override
        public FileInfoModel[] newArray(int size) {
            return new FileInfoModel[size];
        }
    };

    public String getFileAddr() {
        return fileAddr;
    }

    public void setFileAddr(String fileAddr) {
        this.fileAddr = fileAddr;
    }

    public int getFileClass() {
        return fileClass;
    }

    public void setFileClass(int fileClass) {
        this.fileClass = fileClass;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
