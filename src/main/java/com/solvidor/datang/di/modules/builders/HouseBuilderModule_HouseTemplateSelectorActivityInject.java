/*
 * Registers HouseTemplateSelectorActivity with dagger.android injection: the nested subcomponent's
 * builder is filed under the activity's class in the injector-factory map that a parent component
 * gains by installing this module.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HouseTemplateSelectorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HouseTemplateSelectorActivityInject.HouseTemplateSelectorActivitySubcomponent.class)
public abstract class HouseBuilderModule_HouseTemplateSelectorActivityInject {
    private HouseBuilderModule_HouseTemplateSelectorActivityInject() {}

    /**
     * If this module is not installed in a parent component, the map lacks this key and injecting
     * the activity fails at run time with no factory found.
     */
    @Binds
    @IntoMap
    @ActivityKey(HouseTemplateSelectorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HouseTemplateSelectorActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseTemplateSelectorActivitySubcomponent extends AndroidInjector<HouseTemplateSelectorActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HouseTemplateSelectorActivity> {
        }
    }
}
