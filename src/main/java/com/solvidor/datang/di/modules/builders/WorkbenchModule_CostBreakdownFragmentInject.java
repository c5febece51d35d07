/*
 * Registers CostBreakdownFragment with dagger-android: the nested subcomponent performs the field
 * injection, and its builder goes into the fragment-class-keyed factory map, so the fragment can
 * be injected once an enclosing component includes this module.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.CostBreakdownFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_CostBreakdownFragmentInject.CostBreakdownFragmentSubcomponent.class)
abstract public class WorkbenchModule_CostBreakdownFragmentInject {
    /**
     * The class only holds binding declarations; the private constructor stops other code from
     * subclassing it.
     */
    private WorkbenchModule_CostBreakdownFragmentInject() {
    }

    /**
     * This binding is how the lookup by CostBreakdownFragment.class reaches this subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(CostBreakdownFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CostBreakdownFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface CostBreakdownFragmentSubcomponent extends AndroidInjector<CostBreakdownFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CostBreakdownFragment> {
        }
    }
}
