package com.solvidor.datang.buriedpoint.model;

import com.solvidor.datang.ui.module.house.fragment.ExpertVillageFragment;
import com.solvidor.datang.ui.module.house.fragment.NewDishConsultantFragment;

/**
 * 房源相关的点击埋点。这些条目按view的tag（-16777214）匹配，id为null；className为空的条目在任何界面都匹配。
 */
@NeedBuriedEnumClassName(analysisClassName = "com.solvidor.datang.buriedpoint.lmlp.HouseBuriedPointlmlp",
        className = {"com.solvidor.datang.ui.module.house"})
public enum HouseBuriedPointEnum {

    /**
     * 房源列表item
     */
    HOUSE_ITEM_POINT_ENUM(BuriedPointId.HOUSE_ITEM_ID, null, null, "房源列表item", null),

    /**
     * 专家--首页--地图
     */
    EXPERT_BAIDU_MARKER_POINT_ENUM(BuriedPointId.EXPERT_BAIDU_MARKER_ID, null, ExpertVillageFragment.class.getName(), "专家地图", null),

    /**
     * 新顾问 地图
     */
    NEW_CONSULANT_BAIDU_MARKER_POINT_ENUM(BuriedPointId.NEW_CONSULANT_BAIDU_MARKER_ID, null, NewDishConsultantFragment.class.getName(), "新顾问地图", null),

    /**
     * 兑换豪房豆
     */
    EXCHANGE_BEAN_POINT_ENUM(BuriedPointId.EXCHANGE_BEAN_ID, null, null, "兑换豪房豆", null);

    private String curId;

    // View resource id as Integer.toHexString output, with no 0x prefix.
    private String id;

    private String className;

    private String name;

    private String pClassName;

    HouseBuriedPointEnum(String curId, String id, String className, String name, String pClassName) {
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
