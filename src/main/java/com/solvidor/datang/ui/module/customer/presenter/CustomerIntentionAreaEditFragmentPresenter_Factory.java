/*
 * Builds CustomerIntentionAreaEditFragmentPresenter for Dagger from providers of the common,
 * member and customer repositories. get() and provideInstance draw one instance from each provider
 * and pass them to the constructor. create wraps providers, and
 * newCustomerIntentionAreaEditFragmentPresenter takes ready instances.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerIntentionAreaEditFragmentPresenter_Factory
    implements Factory<CustomerIntentionAreaEditFragmentPresenter> {
  /**
   * Providers are stored, not resolved, so each repository is fetched only when a presenter is
   * built.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  public CustomerIntentionAreaEditFragmentPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
  }

  /**
   * Each call constructs a new presenter, and this class never caches one.
   */
  @Override
  public CustomerIntentionAreaEditFragmentPresenter get() {
    return provideInstance(
        commonRepositoryProvider, mMemberRepositoryProvider, mCustomerRepositoryProvider);
  }

  /**
   * Resolves each provider once per presenter, in the constructor's argument order.
   */
  public static CustomerIntentionAreaEditFragmentPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    return new CustomerIntentionAreaEditFragmentPresenter(
        commonRepositoryProvider.get(),
        mMemberRepositoryProvider.get(),
        mCustomerRepositoryProvider.get());
  }

  public static CustomerIntentionAreaEditFragmentPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    return new CustomerIntentionAreaEditFragmentPresenter_Factory(
        commonRepositoryProvider, mMemberRepositoryProvider, mCustomerRepositoryProvider);
  }

  /**
   * Bypasses providers for callers that already hold the three repositories.
   */
  public static CustomerIntentionAreaEditFragmentPresenter newCustomerIntentionAreaEditFragmentPresenter(
      CommonRepository commonRepository,
      MemberRepository mMemberRepository,
      CustomerRepository mCustomerRepository) {
    return new CustomerIntentionAreaEditFragmentPresenter(
        commonRepository, mMemberRepository, mCustomerRepository);
  }
}
