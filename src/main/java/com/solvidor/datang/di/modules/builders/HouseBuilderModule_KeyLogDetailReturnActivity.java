/*
 * Registers KeyLogDetailReturnActivity with dagger.android by mapping its class to the builder of
 * a subcomponent that is built anew for each injection.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.KeyLogDetailReturnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_KeyLogDetailReturnActivity.KeyLogDetailReturnActivitySubcomponent.class)
public abstract class HouseBuilderModule_KeyLogDetailReturnActivity {
    private HouseBuilderModule_KeyLogDetailReturnActivity() {}

    /**
     * A duplicate entry for the same activity class in another installed module would fail the
     * Dagger build, so each activity is bound once.
     */
    @Binds
    @IntoMap
    @ActivityKey(KeyLogDetailReturnActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(KeyLogDetailReturnActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface KeyLogDetailReturnActivitySubcomponent extends AndroidInjector<KeyLogDetailReturnActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KeyLogDetailReturnActivity> {
        }
    }
}
