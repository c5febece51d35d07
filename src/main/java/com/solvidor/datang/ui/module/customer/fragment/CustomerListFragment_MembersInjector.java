/*
 * Fills the four injected fields of the customer list fragment from providers. injectMembers sets
 * the child fragment injector through the base fragment injector, then the list presenter, the
 * intro adapter and CompanyParameterUtils, in that order. It calls get() once on each provider per
 * call, so whether instances are shared depends only on the providers. The static inject methods
 * assign the fields directly, so those fields must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerIntroAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerListFragment_MembersInjector implements MembersInjector<CustomerListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<CustomerListPresenter> customerListPresenterProvider;
    private final Provider<CustomerIntroAdapter> mCustomerIntroAdapterProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Keeps the providers for later; no instance is created until injectMembers.
     */
    public CustomerListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerListPresenter> customerListPresenterProvider, Provider<CustomerIntroAdapter> mCustomerIntroAdapterProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.customerListPresenterProvider = customerListPresenterProvider;
        this.mCustomerIntroAdapterProvider = mCustomerIntroAdapterProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<CustomerListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerListPresenter> customerListPresenterProvider, Provider<CustomerIntroAdapter> mCustomerIntroAdapterProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new CustomerListFragment_MembersInjector(childFragmentInjectorProvider, customerListPresenterProvider, mCustomerIntroAdapterProvider, mCompanyParameterUtilsProvider);
    }

    @Override
    public void injectMembers(CustomerListFragment instance) {
        // Runs the base class injector first so the inherited child injector is set before the
        // subclass fields.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectCustomerListPresenter(instance, customerListPresenterProvider.get());
        injectMCustomerIntroAdapter(instance, mCustomerIntroAdapterProvider.get());
        // Assigned last, so code that runs during injection cannot rely on this field being set
        // yet.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * Direct assignment with no null check; each static method here may also be called alone to
     * set a single field.
     */
    public static void injectCustomerListPresenter(CustomerListFragment instance, CustomerListPresenter customerListPresenter) {
        instance.customerListPresenter = customerListPresenter;
    }

    public static void injectMCustomerIntroAdapter(CustomerListFragment instance, CustomerIntroAdapter mCustomerIntroAdapter) {
        instance.mCustomerIntroAdapter = mCustomerIntroAdapter;
    }

    public static void injectMCompanyParameterUtils(CustomerListFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}
