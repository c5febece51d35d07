/*
 * Lowest level of the three-level tree: a named entry carrying either one or two key/value pairs.
 * The choice of constructor sets hasTwoUploadValue, which tells a reader whether uploadKey2 and
 * uploadValue2 are filled or stay null.
 */
package com.solvidor.datang.model.entity;

public class SelectRegionThirdBean {
    private String name;
    private String uploadKey1;
    private String uploadKey2;
    private String uploadValue1;
    private String uploadValue2;
    /**
     * Set only by the constructors or the setter, never by checking whether the second key or
     * value is null.
     */
    private boolean hasTwoUploadValue;


    /**
     * Unlike SelectPriceOrAreaBean, this takes both keys first and then both values: (name, key1,
     * key2, value1, value2). Mixing up the two orders silently pairs the wrong strings.
     */
    public SelectRegionThirdBean(String name, String uploadKey1, String uploadKey2, String uploadValue1, String uploadValue2) {
        this.name = name;
        this.uploadKey1 = uploadKey1;
        this.uploadKey2 = uploadKey2;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
        this.hasTwoUploadValue = true;

    }


    /**
     * One-pair form: uploadKey2 and uploadValue2 stay null and hasTwoUploadValue is false.
     */
    public SelectRegionThirdBean(String name, String uploadKey1, String uploadValue1) {
        this.name = name;
        this.uploadKey1 = uploadKey1;
        this.uploadValue1 = uploadValue1;
        this.hasTwoUploadValue = false;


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

    public String getUploadKey2() {
        return uploadKey2;
    }

    public void setUploadKey2(String uploadKey2) {
        this.uploadKey2 = uploadKey2;
    }

    public String getUploadValue1() {
        return uploadValue1;
    }

    public void setUploadValue1(String uploadValue1) {
        this.uploadValue1 = uploadValue1;
    }

    public String getUploadValue2() {
        return uploadValue2;
    }

    public void setUploadValue2(String uploadValue2) {
        this.uploadValue2 = uploadValue2;
    }

    public boolean isHasTwoUploadValue() {
        return hasTwoUploadValue;
    }

    public void setHasTwoUploadValue(boolean hasTwoUploadValue) {
        this.hasTwoUploadValue = hasTwoUploadValue;
    }
}
