/*
 * Three public String fields, grId, regId and data, with no accessors or logic.
 */
package com.solvidor.datang.model.entity;

public class AddZoneOrBlockOrTeam {

    public String grId;
    public String regId;
    public String data;
}
