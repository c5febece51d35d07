package com.solvidor.datang.buriedpoint.model;



/**
 * 首页的点击埋点。按view的tag（-16777214）匹配，id为null；className为空时在任何界面都匹配。
 */
@NeedBuriedEnumClassName(analysisClassName = "com.solvidor.datang.buriedpoint.lmlp.HomeBuriedPointlmlp",
        className = {"com.solvidor.datang.ui.module.home"})
public enum NeedBuriedPointEnum {

    /**
     * 首页banner点击事件
     */
    HOME_BANNER(BuriedPointId.HOME_BANNER_ID, null, null, "首页banner", null),

    /**
     * 首页推荐的新房点击
     */
    HOME_ALL_NEW_HOUSE(BuriedPointId.HOME_ALL_NEW_HOUSE_ID, null, null, "首页新房", null);

    private String curId;

    // View resource id as Integer.toHexString output, with no 0x prefix.
    private String id;

    private String className;

    private String name;

    private String pClassName;

    NeedBuriedPointEnum(String curId, String id, String className, String name, String pClassName) {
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
