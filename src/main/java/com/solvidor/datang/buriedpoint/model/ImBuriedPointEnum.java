package com.solvidor.datang.buriedpoint.model;

/**
 * 消息（IM）相关的点击埋点表，目前没有需要按view匹配的条目。
 */
@NeedBuriedEnumClassName(analysisClassName = "com.solvidor.datang.buriedpoint.lmlp.ImBuriedPointlmlp",
        className = {"com.solvidor.datang.ui.module.im"})
public enum ImBuriedPointEnum {

    ;

    private String curId;

    // View resource id as Integer.toHexString output, with no 0x prefix.
    private String id;

    private String className;

    private String name;

    private String pClassName;

    ImBuriedPointEnum(String curId, String id, String className, String name, String pClassName) {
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
