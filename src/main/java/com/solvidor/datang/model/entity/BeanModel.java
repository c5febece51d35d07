/*
 * Holds two icon values, a name, a count and an optional type, and derives a 0 or 1 status from
 * the count when an instance is built.
 */
package com.solvidor.datang.model.entity;

public class BeanModel {

    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    private Integer iconLight;

    private Integer iconGrey;

    private String name;

    private Integer count;

    private int type;

    /**
     * status becomes 1 only when count is non-null and above zero. A count of 3 gives 1, while 0,
     * a negative count or null gives 0. The null check must come first, because unboxing a null
     * Integer throws NullPointerException. In this constructor type stays at its default of 0.
     */
    public BeanModel(Integer iconLight, Integer iconGrey, String name,Integer count) {
        this.iconLight = iconLight;
        this.iconGrey = iconGrey;
        this.name = name;
        this.count = count;
        if (count!=null&&count>0) {
            status=1;
        }else {
            status=0;
        }
    }

    public BeanModel(Integer iconLight, Integer iconGrey, String name,Integer count,int type) {
        this.iconLight = iconLight;
        this.iconGrey = iconGrey;
        this.name = name;
        this.count = count;
        this.type = type;
        if (count!=null&&count>0) {
            status=1;
        }else {
            status=0;
        }
    }

    public Integer getIconLight() {
        return iconLight;
    }

    public void setIconLight(Integer iconLight) {
        this.iconLight = iconLight;
    }

    public Integer getIconGrey() {
        return iconGrey;
    }

    public void setIconGrey(Integer iconGrey) {
        this.iconGrey = iconGrey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Changing count here leaves status as it was. Only the constructors derive status, so call
     * setStatus as well if it should follow the new count.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
