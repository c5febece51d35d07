/*
 * Supplies the fragment's injected members. It holds one provider for the child fragment injector
 * and one for the presenter, and injectMembers takes a value from each and assigns it to the
 * instance. The inherited FrameFragment member is set first, through FrameFragment's own injector,
 * and the presenter field second.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.entrust.presenter.CustomerExclusiveEntrustInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerExclusiveEntrustFragment_MembersInjector implements MembersInjector<CustomerExclusiveEntrustFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<CustomerExclusiveEntrustInfoPresenter> mPresenterProvider;

    /**
     * Keeps the providers rather than values, so each injectMembers call asks them again.
     */
    public CustomerExclusiveEntrustFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerExclusiveEntrustInfoPresenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CustomerExclusiveEntrustFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerExclusiveEntrustInfoPresenter> mPresenterProvider) {
        return new CustomerExclusiveEntrustFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(CustomerExclusiveEntrustFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the package-visible field directly, which is why mPresenter cannot be private.
     */
    public static void injectMPresenter(CustomerExclusiveEntrustFragment instance, CustomerExclusiveEntrustInfoPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
