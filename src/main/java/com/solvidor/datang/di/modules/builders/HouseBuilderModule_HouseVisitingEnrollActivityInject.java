/*
 * Ties HouseVisitingEnrollActivity into dagger.android: a parent component that installs this
 * module gets a subcomponent for the activity, reached through a map entry keyed by the activity's
 * class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HouseVisitingEnrollActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HouseVisitingEnrollActivityInject.HouseVisitingEnrollActivitySubcomponent.class)
public abstract class HouseBuilderModule_HouseVisitingEnrollActivityInject {
    private HouseBuilderModule_HouseVisitingEnrollActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(HouseVisitingEnrollActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HouseVisitingEnrollActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings inside live for one activity instance, since a new subcomponent is built for
     * each injection and discarded with it.
     */
    @ActivityScope
    @Subcomponent
    public interface HouseVisitingEnrollActivitySubcomponent extends AndroidInjector<HouseVisitingEnrollActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseVisitingEnrollActivity> {
        }
    }
}
