/*
 * A Dagger factory that builds CustomerDetailInfoPresenter from three repository providers. get()
 * asks each provider for an instance on every call and passes them to the constructor in common,
 * customer, member order, so each call yields a new presenter. create wraps the providers into a
 * factory, and newCustomerDetailInfoPresenter builds directly from instances already at hand.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailInfoPresenter_Factory implements Factory<CustomerDetailInfoPresenter> {
  /**
   * Held for the factory's lifetime and read only inside get(), never at construction.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerDetailInfoPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CustomerDetailInfoPresenter get() {
    return provideInstance(commonRepositoryProvider, customerRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Static, so a caller holding providers can build a presenter without a factory instance. The
   * provider order must match the constructor's parameter order.
   */
  public static CustomerDetailInfoPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerDetailInfoPresenter(commonRepositoryProvider.get(), customerRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static CustomerDetailInfoPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerDetailInfoPresenter_Factory(commonRepositoryProvider, customerRepositoryProvider, memberRepositoryProvider);
  }

  public static CustomerDetailInfoPresenter newCustomerDetailInfoPresenter(
      CommonRepository commonRepository, CustomerRepository customerRepository, MemberRepository memberRepository) {
    return new CustomerDetailInfoPresenter(commonRepository, customerRepository, memberRepository);
  }
}
