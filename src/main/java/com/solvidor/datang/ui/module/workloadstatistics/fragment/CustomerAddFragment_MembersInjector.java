/*
 * Fills a CustomerAddFragment's injected fields. It holds one provider per dependency, and
 * injectMembers pulls a value from each and assigns it. The base class's child fragment injector
 * is set first through FrameFragment_MembersInjector, followed by the presenter, the adapter and
 * the project utility. The static setters write the fragment's fields directly, which works
 * because those fields have package access and this class shares the package.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.CustomerAddFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.CustomerAddPresenter;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerAddFragment_MembersInjector
        implements MembersInjector<CustomerAddFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            childFragmentInjectorProvider;

    private final Provider<CustomerAddPresenter> presenterProvider;

    private final Provider<CustomerAddFragmentAdapter> adapterProvider;

    private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

    /**
     * Only stores the providers; nothing is obtained from them until injectMembers runs.
     */
    public CustomerAddFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CustomerAddPresenter> presenterProvider,
            Provider<CustomerAddFragmentAdapter> adapterProvider,
            Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<CustomerAddFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<CustomerAddPresenter> presenterProvider,
            Provider<CustomerAddFragmentAdapter> adapterProvider,
            Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
        return new CustomerAddFragment_MembersInjector(
                childFragmentInjectorProvider,
                presenterProvider,
                adapterProvider,
                mHouseProjectUtilsProvider);
    }

    @Override
    public void injectMembers(CustomerAddFragment instance) {
        // get() is called on every injection, so whether two fragments share a presenter or
        // adapter depends on how those providers are scoped.
        FrameFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    }

    /**
     * Each static setter can fill one field on its own, without going through injectMembers.
     */
    public static void injectPresenter(
            CustomerAddFragment instance, CustomerAddPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(
            CustomerAddFragment instance, CustomerAddFragmentAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectMHouseProjectUtils(
            CustomerAddFragment instance, NewHouseProjectUtils mHouseProjectUtils) {
        instance.mHouseProjectUtils = mHouseProjectUtils;
    }
}
