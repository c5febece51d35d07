/*
 * Makes KanFangVrWebActivity injectable via dagger.android: its class keys a map entry holding the
 * subcomponent builder, and injecting the activity builds a fresh subcomponent from that builder.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.KanFangVrWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_KanFangVrWebActivityInject.KanFangVrWebActivitySubcomponent.class)
public abstract class HouseBuilderModule_KanFangVrWebActivityInject {
    private HouseBuilderModule_KanFangVrWebActivityInject() {}

    /**
     * Binds, not Provides, so no method body runs; Dagger just aliases the generated builder as
     * the factory type.
     */
    @Binds
    @IntoMap
    @ActivityKey(KanFangVrWebActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(KanFangVrWebActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface KanFangVrWebActivitySubcomponent extends AndroidInjector<KanFangVrWebActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KanFangVrWebActivity> {
        }
    }
}
