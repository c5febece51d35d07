/*
 * Fills the injectable fields of a CustomerHouseDemandFragment. The base FrameFragment's
 * child-fragment injector is set through FrameFragment_MembersInjector, then the house-demand
 * presenter and the member repository are assigned directly. The providers are stored at
 * construction and queried only inside injectMembers.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.customer.presenter.CustomerHouseDemandPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerHouseDemandFragment_MembersInjector implements MembersInjector<CustomerHouseDemandFragment> {
  /**
   * Feeds the field declared in FrameFragment, which is why it is set through that class's
   * injector instead of here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerHouseDemandPresenter> customerHouseDemandPresenterProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerHouseDemandFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerHouseDemandPresenter> customerHouseDemandPresenterProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.customerHouseDemandPresenterProvider = customerHouseDemandPresenterProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor; the result is returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<CustomerHouseDemandFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerHouseDemandPresenter> customerHouseDemandPresenterProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerHouseDemandFragment_MembersInjector(childFragmentInjectorProvider, customerHouseDemandPresenterProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerHouseDemandFragment instance) {
    // The base-class field is injected before the subclass fields, and every call runs get() once
    // on each provider.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCustomerHouseDemandPresenter(instance, customerHouseDemandPresenterProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class has to stay in the fragment's
   * package. It does no null check on the value.
   */
  public static void injectCustomerHouseDemandPresenter(CustomerHouseDemandFragment instance,
      CustomerHouseDemandPresenter customerHouseDemandPresenter) {
    instance.customerHouseDemandPresenter = customerHouseDemandPresenter;
  }

  public static void injectMemberRepository(CustomerHouseDemandFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
