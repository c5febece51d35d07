/*
 * Lets dagger.android inject HouseVideoActivity by mapping the activity class to the builder of a
 * subcomponent created per injection.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HouseVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HouseVideoActivityInject.HouseVideoActivitySubcomponent.class)
public abstract class HouseBuilderModule_HouseVideoActivityInject {
    private HouseBuilderModule_HouseVideoActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(HouseVideoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HouseVideoActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector gives the subcomponent its single inject method for the activity's
     * fields.
     */
    @ActivityScope
    @Subcomponent
    public interface HouseVideoActivitySubcomponent extends AndroidInjector<HouseVideoActivity> {

        /**
         * Dagger generates the subclass; seeding it with the activity instance lets bindings
         * inside the subcomponent request that activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseVideoActivity> {
        }
    }
}
