/*
 * Lets dagger.android inject HousePhotoSelectorActivity: installing this module in a parent
 * component adds a subcomponent for the activity and files its builder in the injector-factory map
 * keyed by the activity class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.HousePhotoSelectorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HousePhotoSelectorActivityInject.HousePhotoSelectorActivitySubcomponent.class)
public abstract class HouseBuilderModule_HousePhotoSelectorActivityInject {
    private HouseBuilderModule_HousePhotoSelectorActivityInject() {}

    /**
     * Dagger reads this binding at compile time; a second map entry with the same activity key
     * would fail the build as a duplicate.
     */
    @Binds
    @IntoMap
    @ActivityKey(HousePhotoSelectorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HousePhotoSelectorActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HousePhotoSelectorActivitySubcomponent extends AndroidInjector<HousePhotoSelectorActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HousePhotoSelectorActivity> {
        }
    }
}
