/*
 * One option in a price or area picker: a display name plus up to two key/value pairs. The
 * five-argument constructor fills both pairs and leaves isCancelCallBack false. The name-only
 * constructor leaves every pair null and sets isCancelCallBack true, which marks a separate kind
 * of entry.
 */
package com.solvidor.datang.model.entity;

public class SelectPriceOrAreaBean {

    private String name;
    private String uploadKey1;
    private String uploadValue1;
    private String uploadKey2;
    private String uploadValue2;
    /**
     * Starts false. Only the name-only constructor or setCancelCallBack makes it true.
     */
    private boolean isCancelCallBack;


    /**
     * The arguments alternate key and value: uploadKey1 pairs with uploadValue1, and uploadKey2
     * with uploadValue2. None of them is checked for null.
     */
    public SelectPriceOrAreaBean(String name, String uploadKey1, String uploadValue1, String uploadKey2, String uploadValue2) {
        this.name = name;
        this.uploadKey1 = uploadKey1;
        this.uploadValue1 = uploadValue1;
        this.uploadKey2 = uploadKey2;
        this.uploadValue2 = uploadValue2;
    }

    public SelectPriceOrAreaBean(String name) {
        this.name = name;
        this.isCancelCallBack = true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadKey1() {
        return uploadKey1;
    }

    public void setUploadKey1(String uploadKey1) {
        this.uploadKey1 = uploadKey1;
    }

    public String getUploadValue1() {
        return uploadValue1;
    }

    public void setUploadValue1(String uploadValue1) {
        this.uploadValue1 = uploadValue1;
    }

    public String getUploadKey2() {
        return uploadKey2;
    }

    public void setUploadKey2(String uploadKey2) {
        this.uploadKey2 = uploadKey2;
    }

    public String getUploadValue2() {
        return uploadValue2;
    }

    public void setUploadValue2(String uploadValue2) {
        this.uploadValue2 = uploadValue2;
    }

    public boolean isCancelCallBack() {
        return isCancelCallBack;
    }

    public void setCancelCallBack(boolean cancelCallBack) {
        isCancelCallBack = cancelCallBack;
    }
}
