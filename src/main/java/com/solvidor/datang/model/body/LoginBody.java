/*
 * Carries login request values as public fields, with no accessors or checks.
 */
package com.solvidor.datang.model.body;

public class LoginBody {
    public String deviceName;
    public String identifier;
    public String key;
    public String loginAddress;
    public String loginFlag;
    public String loginPassword;
    public String mobileBrand;
    public String mobileModel;
    public String userMobile;
    public String versionNo;
    public String faceLogin;
    /**
     * lng and lat are primitives, so an unset position reads as 0.0 rather than null.
     */
    public double lng;
    public double lat;
    public String deviceType;
}
