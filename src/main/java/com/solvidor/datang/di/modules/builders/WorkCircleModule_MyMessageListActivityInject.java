/*
 * Provides the injector for MyMessageListActivity by pairing an activity-class map key with the
 * builder of a subcomponent declared inside this module.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.MyMessageListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what makes its builder available to bind below.
 */
@Module(subcomponents = WorkCircleModule_MyMessageListActivityInject.MyMessageListActivitySubcomponent.class)
public abstract class WorkCircleModule_MyMessageListActivityInject {

    private WorkCircleModule_MyMessageListActivityInject() {

    }

    /**
     * The parameter type picks which builder becomes the factory, and Dagger implements the
     * abstract method.
     */
    @Binds
    @IntoMap
    @ActivityKey(MyMessageListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMessageListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MyMessageListActivitySubcomponent extends AndroidInjector<MyMessageListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyMessageListActivity> {
        }
    }
}
