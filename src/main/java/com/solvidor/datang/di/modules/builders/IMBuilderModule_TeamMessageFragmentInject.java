/*
 * Lets TeamMessageFragment instances be injected: a subcomponent injects one fragment, and its
 * builder is entered into the support-fragment injector map under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.im.fragment.TeamMessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMBuilderModule_TeamMessageFragmentInject.TeamMessageFragmentSubcomponent.class)
public abstract class IMBuilderModule_TeamMessageFragmentInject {
    private IMBuilderModule_TeamMessageFragmentInject() {}

    /**
     * The builder serves as the factory; its create(fragment) seeds the fragment and builds a new
     * subcomponent, so each fragment instance gets its own.
     */
    @Binds
    @IntoMap
    @FragmentKey(TeamMessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TeamMessageFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface TeamMessageFragmentSubcomponent extends AndroidInjector<TeamMessageFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeamMessageFragment> {}
    }

}
