/*
 * Holds dimension and scope criteria for an earnings request and supports cloning, so a copy can
 * be changed without affecting the original.
 */
package com.solvidor.datang.model.body;

public class EarningRequestBody implements Cloneable{

    private String dimension;
    private Integer pfActual;

    private String serchRange;
    private Integer serchRangeId;

    private String scopeName;
    private String weiduName;


    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public Integer getPfActual() {
        return pfActual;
    }

    public void setPfActual(Integer pfActual) {
        this.pfActual = pfActual;
    }

    public String getSerchRange() {
        return serchRange;
    }

    public void setSerchRange(String serchRange) {
        this.serchRange = serchRange;
    }

    public Integer getSerchRangeId() {
        return serchRangeId;
    }

    public void setSerchRangeId(Integer serchRangeId) {
        this.serchRangeId = serchRangeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public String getWeiduName() {
        return weiduName;
    }

    public void setWeiduName(String weiduName) {
        this.weiduName = weiduName;
    }

    @Override
    public Object clone() {
        EarningRequestBody stu = null;
        try{
            // Object.clone copies the fields shallowly; since each field is a String or Integer,
            // both immutable, the copy shares no mutable state.
            stu = (EarningRequestBody) super.clone();
        }catch(CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable; if it did, the trace would
            // be printed and null returned.
            e.printStackTrace();
        }
        return stu;
    }
}
