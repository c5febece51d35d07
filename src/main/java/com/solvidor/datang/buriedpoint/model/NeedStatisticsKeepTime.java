package com.solvidor.datang.buriedpoint.model;

import com.solvidor.datang.ui.module.entrust.fragment.EntrustManageFragment;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.home.fragment.HomeFragment;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.im.fragment.IMFragment;
import com.solvidor.datang.ui.module.member.fragment.MemberFragment;

/**
 * 需要统计停留时长的界面。LifecyleBuriedPointImlp通过反射读取这里的常量：界面类名为className时，
 * 以curId上报停留时长。标记NeedMatchTab的条目还要求actClassName中最后点击的tab为name，
 * 标记NeedMatchPreId的条目还要求上一个埋点id在preEId中。
 */
public enum NeedStatisticsKeepTime {

    /**
     * 首页
     */
    @NeedMatchTab
    HOME_FRAGMENT(BuriedPointId.HOME_FRAGMENT_ID, HomeFragment.class.getName(), MainActivity.class.getName(), "首页", null),

    /**
     * 首页消息tab
     */
    @NeedMatchTab
    HOME_IM_FRAGMENT(BuriedPointId.HOME_IM_FRAGMENT_ID, IMFragment.class.getName(), MainActivity.class.getName(), "消息", null),

    /**
     * 首页委托页面
     */
    @NeedMatchTab
    HOME_EMTRUST_FRAGMENT(BuriedPointId.HOME_EMTRUST_FRAGMENT_ID, EntrustManageFragment.class.getName(), MainActivity.class.getName(), "委托", null),

    /**
     * 首页我的tab
     */
    @NeedMatchTab
    HOME_MEMBER_FRAGMENT(BuriedPointId.HOME_MEMBER_FRAGMENT_ID, MemberFragment.class.getName(), MainActivity.class.getName(), "我的", null),

    /**
     * 房源列表
     */
    HOUSE_LIST_ACTIVITY(BuriedPointId.HOUSE_LIST_ACTIVITY_ID, HouseListActivity.class.getName(), null, "房源列表", null);

    private String curId;

    private String className;

    private String actClassName;

    private String name;

    private String[] preEId;

    NeedStatisticsKeepTime(String curId, String className, String actClassName, String name, String[] preEId) {
        this.curId = curId;
        this.className = className;
        this.actClassName = actClassName;
        this.name = name;
        this.preEId = preEId;
    }

    public String getCurId() {
        return curId;
    }

    public String getClassName() {
        return className;
    }

    public String getActClassName() {
        return actClassName;
    }

    public String getName() {
        return name;
    }

    public String[] getPreEId() {
        return preEId;
    }
}
