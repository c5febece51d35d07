/*
 * Fills the three injected fields of the intention-area bottom sheet from providers. injectMembers
 * first sets the child fragment injector through the base class injector, then sets the presenter,
 * then the adapter. It calls get() once on each provider per call, so any scoping comes from the
 * providers. The static inject methods write the fields directly, so those fields must stay
 * non-private and in this package.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameBottomSheetFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerIntentionAreaEditAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerIntentionAreaEditFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerIntentionAreaEditFragment_MembersInjector implements MembersInjector<CustomerIntentionAreaEditFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<CustomerIntentionAreaEditFragmentPresenter> presenterProvider;
    private final Provider<CustomerIntentionAreaEditAdapter> customerIntentionAreaEditAdapterProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public CustomerIntentionAreaEditFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerIntentionAreaEditFragmentPresenter> presenterProvider, Provider<CustomerIntentionAreaEditAdapter> customerIntentionAreaEditAdapterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.customerIntentionAreaEditAdapterProvider = customerIntentionAreaEditAdapterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<CustomerIntentionAreaEditFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CustomerIntentionAreaEditFragmentPresenter> presenterProvider, Provider<CustomerIntentionAreaEditAdapter> customerIntentionAreaEditAdapterProvider) {
        return new CustomerIntentionAreaEditFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, customerIntentionAreaEditAdapterProvider);
    }

    @Override
    public void injectMembers(CustomerIntentionAreaEditFragment instance) {
        // The base class injector runs first so the inherited field is set before this class's own
        // fields.
        FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectCustomerIntentionAreaEditAdapter(instance, customerIntentionAreaEditAdapterProvider.get());
    }

    /**
     * Plain field assignment with no null check; a null presenter is stored as is.
     */
    public static void injectPresenter(CustomerIntentionAreaEditFragment instance, CustomerIntentionAreaEditFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCustomerIntentionAreaEditAdapter(CustomerIntentionAreaEditFragment instance, CustomerIntentionAreaEditAdapter customerIntentionAreaEditAdapter) {
        // Replaces any adapter already in the field; onViewCreated attaches whatever this left
        // there.
        instance.customerIntentionAreaEditAdapter = customerIntentionAreaEditAdapter;
    }
}
