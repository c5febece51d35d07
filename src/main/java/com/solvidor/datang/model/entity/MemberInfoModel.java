/*
 * Wraps a single MemberInfoBean of five strings: userRight, userPhoto, userName, deptName and
 * userRole. Callers read and replace the bean through getMemberInfo and setMemberInfo. Both the
 * wrapper and the bean implement Parcelable, and the bean writes and reads its five strings in one
 * fixed order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfoModel implements Parcelable{

    /**
     * memberInfo : {"userRight":"","userPhoto":"","userName":"","deptName":"","userRole":""}
     */

    private MemberInfoBean memberInfo;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * Protected, so code outside the package and its subclasses obtains instances from a parcel
     * only through CREATOR.
     */
    protected MemberInfoModel(Parcel in) {
    }

    public static final Creator<MemberInfoModel> CREATOR = new Creator<MemberInfoModel>() {
        @Override
        public MemberInfoModel createFromParcel(Parcel in) {
            return new MemberInfoModel(in);
        }

        @Override
        public MemberInfoModel[] newArray(int size) {
            return new MemberInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Static nested, so it can be created and parcelled without any enclosing MemberInfoModel
     * instance.
     */
    public static class MemberInfoBean implements Parcelable{
        /**
         * userRight :
         * userPhoto :
         * userName :
         * deptName :
         * userRole :
         */

        private String userRight;
        /**
         * userPhoto here is a plain String, unlike the Uri used for the photo in
         * MemberDetailModel.
         */
        private String userPhoto;
        private String userName;
        private String deptName;
        private String userRole;

        /**
         * Lets the bean be rebuilt from a parcel on its own or inside typed lists and arrays.
         */
        public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
            @Override
            public MemberInfoBean createFromParcel(Parcel in) {
                return new MemberInfoBean(in);
            }

            @Override
            public MemberInfoBean[] newArray(int size) {
                return new MemberInfoBean[size];
            }
        };

        public String getUserRight() {
            return userRight;
        }

        public void setUserRight(String userRight) {
            this.userRight = userRight;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        /**
         * Reads the strings in the order writeToParcel writes them: userRight, userPhoto,
         * userName, deptName, userRole. Changing one side without the other shifts every later
         * value into the wrong field.
         */
        protected MemberInfoBean(Parcel in) {
            userRight = in.readString();
            userPhoto = in.readString();
            userName = in.readString();
            deptName = in.readString();
            userRole = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null string is written as null and comes back null through readString.
            dest.writeString(userRight);
            dest.writeString(userPhoto);
            dest.writeString(userName);
            dest.writeString(deptName);
            dest.writeString(userRole);
        }
    }
}
