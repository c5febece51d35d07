/*
 * Declares the Dagger subcomponent that injects DismantlingSearchActivity and binds its builder
 * into the activity injector factory map under that class. The module only has an effect when a
 * component or another module includes it.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_DismantlingSearchActivityInject.DismantlingSearchActivitySubcomponent.class)
public abstract class WorkbenchModule_DismantlingSearchActivityInject {
    private WorkbenchModule_DismantlingSearchActivityInject() {
    }

    /**
     * Exposes the builder as a generic AndroidInjector.Factory so the map can hold factories for
     * many activity types.
     */
    @Binds
    @IntoMap
    @ActivityKey(DismantlingSearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DismantlingSearchActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface DismantlingSearchActivitySubcomponent extends AndroidInjector<DismantlingSearchActivity> {
        /**
         * The inherited builder implements create(activity) by seeding the activity and building
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DismantlingSearchActivity> {
        }
    }
}
