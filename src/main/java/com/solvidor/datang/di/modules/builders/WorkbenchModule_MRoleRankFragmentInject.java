/*
 * Registers RoleRankFragment with dagger-android: its subcomponent injects the fragment, and the
 * builder is entered in the fragment injector factory map under RoleRankFragment.class for the
 * dispatching injector to use.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.RoleRankFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_MRoleRankFragmentInject.RoleRankFragmentSubcomponent.class)
abstract public class WorkbenchModule_MRoleRankFragmentInject {
    private WorkbenchModule_MRoleRankFragmentInject() {
    }

    /**
     * A duplicate key for RoleRankFragment.class elsewhere in the same graph would fail
     * compilation.
     */
    @Binds
    @IntoMap
    @FragmentKey(RoleRankFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RoleRankFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface RoleRankFragmentSubcomponent extends AndroidInjector<RoleRankFragment> {
        /**
         * The inherited builder seeds the fragment before build, giving the subcomponent access to
         * it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RoleRankFragment> {
        }
    }
}
