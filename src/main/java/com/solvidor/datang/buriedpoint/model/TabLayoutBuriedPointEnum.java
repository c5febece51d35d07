package com.solvidor.datang.buriedpoint.model;

import com.solvidor.datang.ui.module.home.activity.MainActivity;

/**
 * 首页底部tab的点击埋点：点击的view所在Activity为currentActivity、view的tag（-16777214）为name时匹配。
 * 标记了NeedStayTime的tab被点击后记录为该Activity当前的tab，用于统计对应界面的停留时长。
 */
public enum TabLayoutBuriedPointEnum {

    /**
     * 点击底部 首页
     */
    @NeedStayTime
    HOME_TAB_HOME_FRAGMENT(BuriedPointId.HOME_TAB_FRAGMENT_ID, MainActivity.class.getName(), "首页"),

    /**
     * 点击底部 消息
     */
    @NeedStayTime
    HOME_TAB_IM_FRAGMENT(BuriedPointId.HOME_TAB_IM_FRAGMENT_ID, MainActivity.class.getName(), "消息"),

    /**
     * 点击底部 委托（该tab没有标题）
     */
    @NeedStayTime
    HOME_TAB_EMTRUST_FRAGMENT(BuriedPointId.HOME_TAB_EMTRUST_FRAGMENT_ID, MainActivity.class.getName(), "委托"),

    /**
     * 点击底部 工作圈
     */
    @NeedStayTime
    HOME_TAB_IKNOWN_FRAGMENT(BuriedPointId.HOME_TAB_IKNOWN_FRAGMENT_ID, MainActivity.class.getName(), "工作圈"),

    /**
     * 点击底部 我的
     */
    @NeedStayTime
    HOME_TAB_MEMBER_FRAGMENT(BuriedPointId.HOME_TAB_MEMBER_FRAGMENT_ID, MainActivity.class.getName(), "我的");

    private String curId;

    private String currentActivity;

    private String name;

    TabLayoutBuriedPointEnum(String curId, String currentActivity, String name) {
        this.curId = curId;
        this.currentActivity = currentActivity;
        this.name = name;
    }

    public String getCurId() {
        return curId;
    }

    public String getCurrentActivity() {
        return currentActivity;
    }

    public String getName() {
        return name;
    }
}
