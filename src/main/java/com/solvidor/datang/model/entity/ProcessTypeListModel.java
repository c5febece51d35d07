package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProcessTypeListModel {
    private ArrayList<ProcessTypeItemModel> processModelListVO;

    public ArrayList<ProcessTypeItemModel> getProcessModelListVO() {
        return processModelListVO;
    }

    public static class ProcessTypeItemModel implements Parcelable {
        private String modelId;
        private String proName;

        public ProcessTypeItemModel() {
        }

        protected ProcessTypeItemModel(Parcel in) {
            modelId = in.readString();
            proName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(modelId);
            dest.writeString(proName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProcessTypeItemModel> CREATOR = new Creator<ProcessTypeItemModel>() {
            @Override
            public ProcessTypeItemModel createFromParcel(Parcel in) {
                return new ProcessTypeItemModel(in);
            }

            @Override
            public ProcessTypeItemModel[] newArray(int size) {
                return new ProcessTypeItemModel[size];
            }
        };

        public String getModelId() {
            return modelId;
        }

        public String getProName() {
            return proName;
        }
    }
}
