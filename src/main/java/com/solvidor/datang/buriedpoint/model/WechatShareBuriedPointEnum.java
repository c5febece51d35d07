package com.solvidor.datang.buriedpoint.model;



/**
 * 真房分享相关的点击埋点。按view的tag（-16777214）匹配，id为null；className为空时在任何界面都匹配。
 */
@NeedBuriedEnumClassName(analysisClassName = "com.solvidor.datang.buriedpoint.lmlp.WechatShareBuriedPointlmlp",
        className = {"com.solvidor.datang.ui.module.wechat_promotion", "com.solvidor.datang.ui.module.house"})
public enum WechatShareBuriedPointEnum {

    /**
     * 真房分享（点亮真房源）
     */
    TRUE_HOUSE_LIGHT_POINT_ENUM(BuriedPointId.SHARE_TRUE_HOUSE_ACTIVITY_ID, null, null, "真房分享", null);

    private String curId;

    // View resource id as Integer.toHexString output, with no 0x prefix.
    private String id;

    private String className;

    private String name;

    private String pClassName;

    WechatShareBuriedPointEnum(String curId, String id, String className, String name, String pClassName) {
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
