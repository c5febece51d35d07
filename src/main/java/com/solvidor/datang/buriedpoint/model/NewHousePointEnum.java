package com.solvidor.datang.buriedpoint.model;



/**
 * 新房相关的点击埋点。按view的tag（-16777214）匹配，id为null；className为空时在任何界面都匹配。
 */
@NeedBuriedEnumClassName(analysisClassName = "com.solvidor.datang.buriedpoint.lmlp.NewHousePointlmlp",
        className = {"com.solvidor.datang.ui.module.newhouse"})
public enum NewHousePointEnum {

    /**
     * 新房推广banner点击
     */
    FDD_NEW_HOUSE_POINT_ENUM(BuriedPointId.HOMER_BANNER_FRAGMENT_ID, null, null, "新房推广banner", null);

    private String curId;

    // View resource id as Integer.toHexString output, with no 0x prefix.
    private String id;

    private String className;

    private String name;

    private String pClassName;

    NewHousePointEnum(String curId, String id, String className, String name, String pClassName) {
        this.curId = curId;
        this.id = id;
        this.className = className;
        this.name = name;
        this.pClassName = pClassName;
    }


    public String getCurId() {
        return curId;
    }

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }

    public String getpClassName() {
        return pClassName;
    }
}
