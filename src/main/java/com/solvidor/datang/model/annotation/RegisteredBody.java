package com.solvidor.datang.model.annotation;

public class RegisteredBody {
    private String provinceId;
    private Integer cityId;
    private String registeredNextName;
    private String regionId;
    private String sectionId;
    private String sectionName;
    private String registeredNextGender;
    private String phoneNumber;
    private String socialNetworkingName;
    private String companyName;
    private String passWord;
    private String checkCode;

    public RegisteredBody(String provinceId, Integer cityId, String registeredNextName, String regionId, String sectionId, String sectionName, String registeredNextGender, String phoneNumber, String socialNetworkingName, String companyName, String passWord, String checkCode) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.registeredNextName = registeredNextName;
        this.regionId = regionId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.registeredNextGender = registeredNextGender;
        this.phoneNumber = phoneNumber;
        this.socialNetworkingName = socialNetworkingName;
        this.companyName = companyName;
        this.passWord = passWord;
        this.checkCode = checkCode;
    }
}
