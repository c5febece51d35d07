/*
 * Dagger members injector for NewHouseBuildDetailFragment. It keeps two providers. Each time
 * injectMembers runs, it takes one value from each provider and writes it into the fragment.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseBuildDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseBuildDetailFragment_MembersInjector implements MembersInjector<NewHouseBuildDetailFragment> {
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            childFragmentInjectorProvider;

    private final Provider<NewHouseBuildDetailPresenter> newHouseBuildDetailPresenterProvider;

    public NewHouseBuildDetailFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider,
                 Provider<NewHouseBuildDetailPresenter> newHouseBuildDetailPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.newHouseBuildDetailPresenterProvider = newHouseBuildDetailPresenterProvider;
    }

    public static MembersInjector<NewHouseBuildDetailFragment> create(
            Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider,
            Provider<NewHouseBuildDetailPresenter> newHouseBuildDetailPresenterProvider) {
        return new NewHouseBuildDetailFragment_MembersInjector(childFragmentInjectorProvider, newHouseBuildDetailPresenterProvider);
    }

    @Override
    public void injectMembers(NewHouseBuildDetailFragment instance) {
        // The base-class field is filled first through the shared FrameFragment injector, then the
        // presenter. Each get() is called once per injectMembers, so one fragment receives one
        // value from each provider.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectNewHouseBuildDetailPresenter(instance, newHouseBuildDetailPresenterProvider.get());
    }

    /**
     * Public and static, so a caller can set the presenter field without building an injector. The
     * value is assigned as given, with no null check.
     */
    public static void injectNewHouseBuildDetailPresenter(NewHouseBuildDetailFragment instance, NewHouseBuildDetailPresenter newHouseBuildDetailPresenter) {
        instance.newHouseBuildDetailPresenter = newHouseBuildDetailPresenter;
    }
}
