/*
 * Fills the injectable fields of a CustomerDetailHouseIntentionFragment from four providers. A
 * caller obtains the injector through create or the constructor, then calls injectMembers with a
 * fragment, which takes one value from each provider and assigns it. The static inject helpers
 * write the fragment's fields directly, so those fields must be non-private and visible in this
 * package. Each helper can also be called alone to set one field without touching the others.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerHouseIntentionAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailHouseIntentionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerDetailHouseIntentionFragment_MembersInjector implements MembersInjector<CustomerDetailHouseIntentionFragment> {
  /**
   * Supplies the injector for child fragments. Its field is set through
   * FrameFragment_MembersInjector's helper rather than by a helper in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerDetailHouseIntentionPresenter> presenterProvider;

  private final Provider<CustomerHouseIntentionAdapter> customerHouseIntentionAdapterProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerDetailHouseIntentionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailHouseIntentionPresenter> presenterProvider,
      Provider<CustomerHouseIntentionAdapter> customerHouseIntentionAdapterProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.customerHouseIntentionAdapterProvider = customerHouseIntentionAdapterProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Does the same work as the constructor but returns the MembersInjector interface type, so
   * callers need not name this class.
   */
  public static MembersInjector<CustomerDetailHouseIntentionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerDetailHouseIntentionPresenter> presenterProvider,
      Provider<CustomerHouseIntentionAdapter> customerHouseIntentionAdapterProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerDetailHouseIntentionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, customerHouseIntentionAdapterProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerDetailHouseIntentionFragment instance) {
    // The base-type field is set first, then this fragment's own three fields. get() is called
    // once per provider on every injectMembers call, so whether two fragments share a presenter,
    // adapter or repository depends on how each provider is scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCustomerHouseIntentionAdapter(instance, customerHouseIntentionAdapterProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Assigns straight to the fragment's field. A null argument is stored as is, because nothing
   * here checks it.
   */
  public static void injectPresenter(CustomerDetailHouseIntentionFragment instance,
      CustomerDetailHouseIntentionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCustomerHouseIntentionAdapter(
      CustomerDetailHouseIntentionFragment instance,
      CustomerHouseIntentionAdapter customerHouseIntentionAdapter) {
    instance.customerHouseIntentionAdapter = customerHouseIntentionAdapter;
  }

  public static void injectMemberRepository(CustomerDetailHouseIntentionFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
