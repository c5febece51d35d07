/*
 * Registers dagger.android injectors for fourteen classes of the work_circle package: eleven
 * activities and three support fragments. Each abstract method gets its own @ActivityScope
 * subcomponent. Its factory is filed under the returned class in the activity or the fragment
 * injector map, depending on the type returned. The methods take no parameters and are never
 * called.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.AlreadyReadPersonActivity;
import com.solvidor.datang.ui.module.work_circle.activity.LeagueMessageListActivity;
import com.solvidor.datang.ui.module.work_circle.activity.LookScopeActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageInforActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageListActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageSettingActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MyMessageListActivity;
import com.solvidor.datang.ui.module.work_circle.activity.RecommendedReadActivity;
import com.solvidor.datang.ui.module.work_circle.activity.VisiblePersonActivity;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCirclePublishActivity;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCircleVideoPreviewActivity;
import com.solvidor.datang.ui.module.work_circle.fragment.AlreadyReadPersonFragment;
import com.solvidor.datang.ui.module.work_circle.fragment.LeagueMessageListForWorkCircleFragment;
import com.solvidor.datang.ui.module.work_circle.fragment.WorkCircleBgFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WorkCircleModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageSettingActivity messageSettingActivityInject();

    /**
     * The method name only has to be unique within this module. Its leading capital is legal and
     * does not change which class is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract MyMessageListActivity MyMessageListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageListActivity messageListActivityInject();

    /**
     * The name differs from the returned class, but the return type WorkCircleVideoPreviewActivity
     * alone decides the injection target.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract WorkCircleVideoPreviewActivity videoPreviewActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WorkCirclePublishActivity workCirclePublishActivityInject();

    /**
     * This fragment is declared beside the activities, yet its injector lands in the support
     * fragment map, not the activity map.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract WorkCircleBgFragment workCircleBgFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MessageInforActivity MessageInforActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LookScopeActivity lookScopeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VisiblePersonActivity visiblePersonActivityInject();

    /**
     * AlreadyReadPersonActivity and AlreadyReadPersonFragment each get a separate subcomponent, so
     * objects scoped in one are not shared with the other.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AlreadyReadPersonActivity alreadyReadPersonActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AlreadyReadPersonFragment alreadyReadPersonFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RecommendedReadActivity recommendedReadActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LeagueMessageListForWorkCircleFragment LeagueMessageListForWorkCircleFragmentInject();

    /**
     * Removing a method here leaves that class without a factory, and injecting it then throws at
     * runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract LeagueMessageListActivity leagueMessageListActivityInject();
}
