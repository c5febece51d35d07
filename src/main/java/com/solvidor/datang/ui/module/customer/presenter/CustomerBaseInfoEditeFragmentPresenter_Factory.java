/*
 * Dagger factory that builds the presenter from three repository providers. get delegates to
 * provideInstance, which calls each provider once and constructs a new presenter, so every get
 * yields a fresh instance. create only wraps the providers, and
 * newCustomerBaseInfoEditeFragmentPresenter constructs directly from instances already resolved.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerBaseInfoEditeFragmentPresenter_Factory implements Factory<CustomerBaseInfoEditeFragmentPresenter> {
  /**
   * The providers are held unresolved until get, so the repositories are fetched each time a
   * presenter is built.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerBaseInfoEditeFragmentPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CustomerBaseInfoEditeFragmentPresenter get() {
    return provideInstance(mCommonRepositoryProvider, customerRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Passes the repositories to the constructor in the order common, customer, member, matching its
   * parameter order.
   */
  public static CustomerBaseInfoEditeFragmentPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerBaseInfoEditeFragmentPresenter(mCommonRepositoryProvider.get(), customerRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static CustomerBaseInfoEditeFragmentPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerBaseInfoEditeFragmentPresenter_Factory(mCommonRepositoryProvider, customerRepositoryProvider, memberRepositoryProvider);
  }

  public static CustomerBaseInfoEditeFragmentPresenter newCustomerBaseInfoEditeFragmentPresenter(
      CommonRepository mCommonRepository,
      CustomerRepository customerRepository,
      MemberRepository memberRepository) {
    return new CustomerBaseInfoEditeFragmentPresenter(mCommonRepository, customerRepository, memberRepository);
  }
}
