/*
 * Declares the root Dagger component: it gathers the application, configuration and feature
 * builder modules, and because it extends AndroidInjector<App> it can inject the App object
 * itself. The builder modules contribute per-target subcomponents whose injector factories land in
 * the maps that dagger.android dispatches on. As a result, every activity, fragment or other
 * target listed there becomes injectable from this one graph. The Builder's create(app) path runs
 * seedInstance before build, and that is where ConfigModule receives the App instance.
 */
package com.solvidor.datang.di.components;

import com.solvidor.datang.App;
import com.solvidor.datang.di.modules.ApplicationModule;
import com.solvidor.datang.di.modules.builders.AssessmentModule;
import com.solvidor.datang.di.modules.builders.AttendanceBuildModule;
import com.solvidor.datang.di.modules.builders.BuildingRuleModule;
import com.solvidor.datang.di.modules.builders.CommonBuilderModule;
import com.solvidor.datang.di.modules.builders.CustomerBuilderModule;
import com.solvidor.datang.di.modules.builders.DiscountBuilderModule;
import com.solvidor.datang.di.modules.builders.EntrustBuilderModule;
import com.solvidor.datang.di.modules.builders.FaFunBuilderModule;
import com.solvidor.datang.di.modules.builders.HomeBuilderModule;
import com.solvidor.datang.di.modules.builders.HouseBuilderModule;
import com.solvidor.datang.di.modules.builders.IKnownBuilderModule;
import com.solvidor.datang.di.modules.builders.IMBuilderModule;
import com.solvidor.datang.di.modules.builders.LiveBuilderModule;
import com.solvidor.datang.di.modules.builders.MemberBuilderModule;
import com.solvidor.datang.di.modules.builders.NewHouseModule;
import com.solvidor.datang.di.modules.builders.RentInstalmentBuilderModule;
import com.solvidor.datang.di.modules.builders.SignBuilderModule;
import com.solvidor.datang.di.modules.builders.SmallStoreBuilderModule;
import com.solvidor.datang.di.modules.builders.SosoBuilderModule;
import com.solvidor.datang.di.modules.builders.TaskReviewBuildModule;
import com.solvidor.datang.di.modules.builders.UnitedSellHouseListModule;
import com.solvidor.datang.di.modules.builders.WeChatPromotionBuildModule;
import com.solvidor.datang.di.modules.builders.WorkCircleModule;
import com.solvidor.datang.di.modules.builders.WorkbenchModule;
import com.solvidor.datang.di.modules.builders.WorkloadStatisticsModule;
import com.solvidor.datang.di.modules.provider.ConfigModule;

import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * @component:
 * @description: 在{@link Component} 指定注入器需要的 module，总体的注入器
 * @see AndroidInjector
 * @type interface
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        ConfigModule.class,
        CommonBuilderModule.class,
        SignBuilderModule.class,
        CustomerBuilderModule.class,
        EntrustBuilderModule.class,
        FaFunBuilderModule.class,
        HomeBuilderModule.class,
        HouseBuilderModule.class,
        IKnownBuilderModule.class,
        MemberBuilderModule.class,
        SosoBuilderModule.class,
        IMBuilderModule.class,
        TaskReviewBuildModule.class,
        SmallStoreBuilderModule.class,
        RentInstalmentBuilderModule.class,
        AttendanceBuildModule.class,
        WeChatPromotionBuildModule.class,
        AssessmentModule.class,
        NewHouseModule.class,
        WorkloadStatisticsModule.class,
        DiscountBuilderModule.class,
        UnitedSellHouseListModule.class,
        WorkbenchModule.class,
        BuildingRuleModule.class,
        WorkCircleModule.class,
        LiveBuilderModule.class})
public interface ApplicationComponent extends AndroidInjector<App> {
    /**
     * @builder:
     * @see AndroidInjector.Builder
     */
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<App> {

        /**
         * AndroidInjector.Builder.create(app) calls seedInstance and then build(), so this
         * override runs before the graph is built. A builder driven by build() alone never gets a
         * ConfigModule from here.
         */
        @Override
        public void seedInstance(App instance) {
            // The App is wrapped in a new ConfigModule and registered through the abstract
            // configModule setter, so bindings that ConfigModule provides can depend on the
            // application instance.
            configModule(new ConfigModule(instance));
        }

        /**
         * @param configModule:配置module;
         *                     <p>
         *                     为了在其它 module 中拿到 Application 实例，
         *                     要注意在 {@link Component.Builder} 中去实例化 configModule 。
         */
        abstract ApplicationComponent.Builder configModule(ConfigModule configModule);
    }
}
