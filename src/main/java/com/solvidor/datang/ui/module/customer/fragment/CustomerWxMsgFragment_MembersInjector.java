/*
 * Sets this fragment's injected fields from three providers. injectMembers first fills the base
 * fragment's child-fragment injector through FrameFragment_MembersInjector, then fills the adapter
 * and the member repository. It calls get on each provider once per injection. The static inject
 * methods assign the fields directly, so those fields must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerHouseIntentionAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerWxMsgFragment_MembersInjector implements MembersInjector<CustomerWxMsgFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerHouseIntentionAdapter> customerHouseIntentionAdapterProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerWxMsgFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerHouseIntentionAdapter> customerHouseIntentionAdapterProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.customerHouseIntentionAdapterProvider = customerHouseIntentionAdapterProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CustomerWxMsgFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerHouseIntentionAdapter> customerHouseIntentionAdapterProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerWxMsgFragment_MembersInjector(childFragmentInjectorProvider, customerHouseIntentionAdapterProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerWxMsgFragment instance) {
    // The base class's field is set first, before this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCustomerHouseIntentionAdapter(instance, customerHouseIntentionAdapterProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so whatever the provider returned is
   * stored as it is.
   */
  public static void injectCustomerHouseIntentionAdapter(CustomerWxMsgFragment instance,
      CustomerHouseIntentionAdapter customerHouseIntentionAdapter) {
    instance.customerHouseIntentionAdapter = customerHouseIntentionAdapter;
  }

  public static void injectMemberRepository(CustomerWxMsgFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
