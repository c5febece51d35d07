/*
 * Registers OverDueBottomFragment, a support Fragment, with dagger-android. A subcomponent injects
 * it, and the subcomponent builder is entered in the fragment injector factory map keyed by
 * OverDueBottomFragment.class, so injection is found through that map like any other fragment.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.widget.OverDueBottomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_OverDueBottomFragmentInject.OverDueBottomFragmentSubcomponent.class)
abstract public class WorkbenchModule_OverDueBottomFragmentInject {
    private WorkbenchModule_OverDueBottomFragmentInject() {
    }

    /**
     * FragmentKey from the support package places this entry in the support fragment map.
     */
    @Binds
    @IntoMap
    @FragmentKey(OverDueBottomFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(OverDueBottomFragmentSubcomponent.Builder builder);

    /**
     * A fresh subcomponent is built per injected fragment instance.
     */
    @ActivityScope
    @Subcomponent
    public interface OverDueBottomFragmentSubcomponent extends AndroidInjector<OverDueBottomFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OverDueBottomFragment> {
        }
    }
}
