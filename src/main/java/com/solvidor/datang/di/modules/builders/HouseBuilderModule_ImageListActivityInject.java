/*
 * Registers ImageListActivity for dagger.android injection by binding the builder of its
 * subcomponent into the activity injector map under the activity class, so injecting it finds this
 * entry.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.utils.theta.ImageListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_ImageListActivityInject.ImageListActivitySubcomponent.class)
public abstract class HouseBuilderModule_ImageListActivityInject {
    private HouseBuilderModule_ImageListActivityInject() {}

    @Binds
    @IntoMap
    @ActivityKey(ImageListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ImageListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ImageListActivitySubcomponent extends AndroidInjector<ImageListActivity> {

        /**
         * Dagger implements this builder; it is seeded with the ImageListActivity being injected,
         * then built to perform that injection.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ImageListActivity> {
        }
    }
}
