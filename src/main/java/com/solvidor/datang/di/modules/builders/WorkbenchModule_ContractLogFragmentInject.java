/*
 * Makes LogFragment injectable by Dagger: it declares a subcomponent for that fragment and adds
 * the subcomponent's builder to the map of fragment injector factories, keyed by class, which the
 * support dispatching injector reads.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.LogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_ContractLogFragmentInject.LogFragmentSubcomponent.class)
abstract public class WorkbenchModule_ContractLogFragmentInject {
    private WorkbenchModule_ContractLogFragmentInject() {
    }

    /**
     * The map key is LogFragment.class; a second binding with the same key fails the Dagger build
     * as a duplicate.
     */
    @Binds
    @IntoMap
    @FragmentKey(LogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(LogFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LogFragmentSubcomponent extends AndroidInjector<LogFragment> {
        /**
         * Calling create(fragment) on this builder seeds the instance and then builds the
         * subcomponent, so the body needs no members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LogFragment> {
        }
    }
}
