/*
 * Declares injectors for the live screens and for some member fragments: each abstract method
 * names one activity or fragment that gets its own subcomponent, with @ActivityScope applied to
 * that subcomponent. Each method pairs with a LiveBuilderModule_ class of the same suffix in this
 * package that holds the subcomponent and its map entry.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.activity.ChooseLiveHouseActivity;
import com.solvidor.datang.ui.module.live.activity.LiveActivity;
import com.solvidor.datang.ui.module.live.activity.LiveCourseListActivity;
import com.solvidor.datang.ui.module.live.activity.LiveCoverActivity;
import com.solvidor.datang.ui.module.live.activity.LiveFanseListActivity;
import com.solvidor.datang.ui.module.live.activity.LiveFinishActivity;
import com.solvidor.datang.ui.module.live.activity.LiveSettingActivity;
import com.solvidor.datang.ui.module.live.activity.OurLiveCourseListActivity;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;
import com.solvidor.datang.ui.module.member.fragment.KanFangCompactFragment;
import com.solvidor.datang.ui.module.member.fragment.KanFangMealFragment;
import com.solvidor.datang.ui.module.member.fragment.LiveIncomeFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Only a type with a method here can be injected through this module; a screen added without one
 * finds no factory at injection time, and the return type decides whether it lands in the activity
 * or the fragment map.
 */
@dagger.Module
public abstract class LiveBuilderModule {

    //直播列表
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveCourseListFragment LiveCourseListFragmentInject();

    //直播收入
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveIncomeFragment LiveIncomeFragmentInject();

    //直播开播
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveActivity liveActivityInject();

    //直播封面
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveCoverActivity liveCoverActivityInject();


    //推荐房源列表
    @ContributesAndroidInjector
    @ActivityScope
    abstract ChooseLiveHouseActivity chooseLiveHouseActivityInject();


    //我的直播课
    @ContributesAndroidInjector
    @ActivityScope
    abstract OurLiveCourseListActivity OurLiveCourseListActivityInject();

    //直播课列表
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveCourseListActivity LiveCourseListActivityInject();

    //设置
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveSettingActivity liveSettingActivityInject();

    //粉丝列表
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveFanseListActivity LiveFanseListActivityInject();

    /**
     * Declared here although the fragment sits in the member package; its binding comes from
     * LiveBuilderModule_KanFangCompactFragmentInject.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract KanFangCompactFragment KanFangCompactFragmentInject();

    /**
     * Same pattern as above, backed by LiveBuilderModule_KanFangMealFragmentInject.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract KanFangMealFragment KanFangMealFragmentInject();

    //直播结束
    @ContributesAndroidInjector
    @ActivityScope
    abstract LiveFinishActivity liveFinishActivityInject();


}
