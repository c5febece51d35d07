/*
 * Fills the injected fields of HouseSoSoListFragment from four providers: the child fragment
 * injector, then the presenter, the list adapter and CallUtils. Each injectMembers call asks every
 * provider for a fresh get(), so whether instances are shared depends on how those providers are
 * bound.
 */
package com.solvidor.datang.ui.module.soso.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoListPresenter;
import com.solvidor.datang.utils.CallUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoListFragment_MembersInjector
        implements MembersInjector<HouseSoSoListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<HouseSoSoListPresenter> houseSoSoListPresenterProvider;
    private final Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider;
    private final Provider<CallUtils> mCallUtilsProvider;

    public HouseSoSoListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HouseSoSoListPresenter> houseSoSoListPresenterProvider,
            Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
            Provider<CallUtils> mCallUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.houseSoSoListPresenterProvider = houseSoSoListPresenterProvider;
        this.mHouseSoSoListIntroAdapterProvider = mHouseSoSoListIntroAdapterProvider;
        this.mCallUtilsProvider = mCallUtilsProvider;
    }

    /**
     * Static factory that returns an injector holding the four providers in the order the
     * constructor takes them.
     */
    public static MembersInjector<HouseSoSoListFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HouseSoSoListPresenter> houseSoSoListPresenterProvider,
            Provider<HouseSoSoListIntroAdapter> mHouseSoSoListIntroAdapterProvider,
            Provider<CallUtils> mCallUtilsProvider) {
        return new HouseSoSoListFragment_MembersInjector(
                childFragmentInjectorProvider,
                houseSoSoListPresenterProvider,
                mHouseSoSoListIntroAdapterProvider,
                mCallUtilsProvider);
    }

    @Override
    public void injectMembers(HouseSoSoListFragment instance) {
        // The base-class field is filled through FrameFragment_MembersInjector, and the remaining
        // three through this class's static setters.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectHouseSoSoListPresenter(instance, houseSoSoListPresenterProvider.get());
        injectMHouseSoSoListIntroAdapter(instance, mHouseSoSoListIntroAdapterProvider.get());
        injectMCallUtils(instance, mCallUtilsProvider.get());
    }

    /**
     * These setters assign the fields directly, so the fragment's injected fields must stay
     * accessible from this package and cannot be private.
     */
    public static void injectHouseSoSoListPresenter(
            HouseSoSoListFragment instance, HouseSoSoListPresenter houseSoSoListPresenter) {
        instance.houseSoSoListPresenter = houseSoSoListPresenter;
    }

    public static void injectMHouseSoSoListIntroAdapter(
            HouseSoSoListFragment instance, HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter) {
        instance.mHouseSoSoListIntroAdapter = mHouseSoSoListIntroAdapter;
    }

    public static void injectMCallUtils(HouseSoSoListFragment instance, CallUtils mCallUtils) {
        instance.mCallUtils = mCallUtils;
    }
}
