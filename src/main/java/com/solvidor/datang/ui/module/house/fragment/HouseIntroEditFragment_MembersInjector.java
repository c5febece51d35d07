/*
 * Dagger members injector that fills HouseIntroEditFragment's injected fields from three
 * providers. injectMembers first sets the child fragment injector inherited from FrameFragment,
 * then the presenter, then the tag adapter, calling get() on each provider once per injection. The
 * static inject methods assign the package-private fields directly, which is why those fields
 * cannot be private.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseTagsAdapter;
import com.solvidor.datang.ui.module.house.presenter.NewHouseIntroEditPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseIntroEditFragment_MembersInjector implements MembersInjector<HouseIntroEditFragment> {

    /**
     * Supplies the dispatching injector that FrameFragment uses for child fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<NewHouseIntroEditPresenter> mHouseIntroEditPresenterProvider;

    private final Provider<HouseTagsAdapter> mHouseTagsAdapterProvider;

    public HouseIntroEditFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<NewHouseIntroEditPresenter> mHouseIntroEditPresenterProvider,
            Provider<HouseTagsAdapter> mHouseTagsAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mHouseIntroEditPresenterProvider = mHouseIntroEditPresenterProvider;
        this.mHouseTagsAdapterProvider = mHouseTagsAdapterProvider;
    }

    /**
     * Factory used by the Dagger component; it only stores the providers, and nothing is resolved
     * until injectMembers runs.
     */
    public static MembersInjector<HouseIntroEditFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<NewHouseIntroEditPresenter> mHouseIntroEditPresenterProvider,
            Provider<HouseTagsAdapter> mHouseTagsAdapterProvider) {
        return new HouseIntroEditFragment_MembersInjector(
                childFragmentInjectorProvider,
                mHouseIntroEditPresenterProvider,
                mHouseTagsAdapterProvider);
    }

    @Override
    public void injectMembers(HouseIntroEditFragment instance) {
        // The base class field is set first so that superclass members are filled before this
        // class's fields.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMHouseIntroEditPresenter(instance, mHouseIntroEditPresenterProvider.get());
        injectMHouseTagsAdapter(instance, mHouseTagsAdapterProvider.get());
    }

    /**
     * Public static so other generated code can inject a ready presenter without going through the
     * providers.
     */
    public static void injectMHouseIntroEditPresenter(
            HouseIntroEditFragment instance, NewHouseIntroEditPresenter mHouseIntroEditPresenter) {
        instance.mHouseIntroEditPresenter = mHouseIntroEditPresenter;
    }

    public static void injectMHouseTagsAdapter(
            HouseIntroEditFragment instance, HouseTagsAdapter mHouseTagsAdapter) {
        instance.mHouseTagsAdapter = mHouseTagsAdapter;
    }
}
