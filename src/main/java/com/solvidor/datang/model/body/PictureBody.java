/*
 * Pairs one photo address with a type code that says what kind of photo it is.
 */
package com.solvidor.datang.model.body;

/**
 * @描述: 回访中照片样式 addr路径 photoType是传证件照还是物业证书等 单独的一个对象
 */
public class PictureBody {
    private String photoAddr;
    /**
     * The type is a String, so codes are set as text, for example "2", not 2.
     */
    private String photoType;//2-证件照，3-物业证书，4-钥匙备注，5-业主凭证照片

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }
}
