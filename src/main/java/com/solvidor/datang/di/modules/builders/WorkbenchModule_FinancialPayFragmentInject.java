/*
 * Lets FinancialPayFragment receive dependencies through dagger-android. The subcomponent below
 * injects it, and its builder is stored under FinancialPayFragment.class in the support fragment
 * injector map, from which a fresh subcomponent is created for each injection.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.FinancialPayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_FinancialPayFragmentInject.FinancialPayFragmentSubcomponent.class)
abstract public class WorkbenchModule_FinancialPayFragmentInject {
    private WorkbenchModule_FinancialPayFragmentInject() {
    }

    /**
     * Without this entry, looking up FinancialPayFragment.class in the map finds no factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(FinancialPayFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FinancialPayFragmentSubcomponent.Builder builder);

    /**
     * ActivityScope on this subcomponent means scoped bindings are shared within one injection of
     * this fragment only.
     */
    @ActivityScope
    @Subcomponent
    public interface FinancialPayFragmentSubcomponent extends AndroidInjector<FinancialPayFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FinancialPayFragment> {
        }
    }
}
