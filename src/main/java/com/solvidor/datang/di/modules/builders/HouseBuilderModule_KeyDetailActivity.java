/*
 * Sets up dagger.android injection for KeyLogDetailActivity, filing its subcomponent builder in
 * the injector-factory map under that activity's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.activity.KeyLogDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_KeyDetailActivity.KeyLogDetailActivitySubcomponent.class)
public abstract class HouseBuilderModule_KeyDetailActivity {
    private HouseBuilderModule_KeyDetailActivity() {}

    /**
     * Keyed by KeyLogDetailActivity's class, so injecting that activity finds this builder; the
     * module's own name plays no part in the lookup.
     */
    @Binds
    @IntoMap
    @ActivityKey(KeyLogDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(KeyLogDetailActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings get one instance per subcomponent, hence per injected activity.
     */
    @ActivityScope
    @Subcomponent
    public interface KeyLogDetailActivitySubcomponent extends AndroidInjector<KeyLogDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KeyLogDetailActivity> {
        }
    }
}
