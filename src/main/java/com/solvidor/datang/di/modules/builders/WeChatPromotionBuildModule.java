/*
 * Registers dagger.android injectors for five activities and two support fragments of the
 * wechat_promotion package. Each gets its own @ActivityScope subcomponent and an entry in the
 * matching class-keyed factory map: activities go to the activity map and fragments to the support
 * fragment map.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.activity.MouldSelectActivity;
import com.solvidor.datang.ui.module.wechat_promotion.activity.ShareTrueHouseListActivity;
import com.solvidor.datang.ui.module.wechat_promotion.activity.ShareTrueHouseListForHFDActivity;
import com.solvidor.datang.ui.module.wechat_promotion.activity.SunpanShareActivity;
import com.solvidor.datang.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.solvidor.datang.ui.module.wechat_promotion.fragment.ShareHouseListFragment;
import com.solvidor.datang.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WeChatPromotionBuildModule {

    /**
     * These methods take no parameters and are never invoked. The return type picks the class to
     * inject, and the scope annotation is applied to that class's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract WeChatPromotionActivity weChatPromotionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WeChatPromotionFragment weChatPromotionFragmentInject();

    /**
     * Adding a screen means adding one more method of this shape. None of these injectors are
     * registered unless this module is installed in a component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareHouseListFragment shareHouseListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareTrueHouseListActivity shareTrueHouseListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareTrueHouseListForHFDActivity shareTrueHouseListForHFDActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MouldSelectActivity mouldSelectActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SunpanShareActivity sunpanShareActivityInject();
}
