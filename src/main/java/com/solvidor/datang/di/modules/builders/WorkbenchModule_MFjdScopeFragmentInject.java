/*
 * Wires FjdScopeFragment into dagger-android: a dedicated subcomponent injects it, and the
 * subcomponent's builder is bound into the class-keyed map of support fragment injector factories.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.FjdScopeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_MFjdScopeFragmentInject.FjdScopeFragmentSubcomponent.class)
abstract public class WorkbenchModule_MFjdScopeFragmentInject {
    private WorkbenchModule_MFjdScopeFragmentInject() {
    }

    /**
     * The builder parameter is supplied by Dagger because the subcomponent is listed in the module
     * annotation above.
     */
    @Binds
    @IntoMap
    @FragmentKey(FjdScopeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FjdScopeFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface FjdScopeFragmentSubcomponent extends AndroidInjector<FjdScopeFragment> {
        /**
         * Builder is abstract with no members; create(fragment) seeds the instance, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FjdScopeFragment> {
        }
    }
}
