/*
 * Lets Dagger inject LookScopeActivity by contributing a subcomponent whose builder is stored in
 * the activity injector map under that activity class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.LookScopeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 动态可见范围
 */
@Module(subcomponents = WorkCircleModule_LookScopeActivityInject.LookScopeActivitySubcomponent.class)
public abstract class WorkCircleModule_LookScopeActivityInject {

    /**
     * Never instantiated, because Dagger only reads the abstract binding and the subcomponent
     * declarations.
     */
    private WorkCircleModule_LookScopeActivityInject() {

    }

    @Binds
    @IntoMap
    @ActivityKey(LookScopeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LookScopeActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LookScopeActivitySubcomponent extends AndroidInjector<LookScopeActivity> {
        /**
         * AndroidInjector.Builder takes the activity as its seed instance before build, which
         * makes the activity injectable inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LookScopeActivity> {
        }
    }

}
