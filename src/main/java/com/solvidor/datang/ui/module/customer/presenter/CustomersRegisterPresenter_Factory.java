/*
 * Dagger factory for CustomersRegisterPresenter that holds one provider for each of the five
 * constructor dependencies. Each get() draws a value from every provider and passes them, in
 * constructor order, to a new presenter. create builds the factory itself, and
 * newCustomersRegisterPresenter constructs the presenter directly from instances the caller
 * already has.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomersRegisterPresenter_Factory implements Factory<CustomersRegisterPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public CustomersRegisterPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public CustomersRegisterPresenter get() {
    // Delegates to the static provideInstance, so one path constructs the presenter whether or not
    // a factory instance exists.
    return provideInstance(
        mCommonRepositoryProvider,
        customerRepositoryProvider,
        mMemberRepositoryProvider,
        privateCloudUtilsProvider,
        companyParameterUtilsProvider);
  }

  public static CustomersRegisterPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Arguments must stay in the order common, customer, member, private cloud, company parameter;
    // the constructor is positional, and because all five types differ, a reordering fails to
    // compile.
    return new CustomersRegisterPresenter(
        mCommonRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        mMemberRepositoryProvider.get(),
        privateCloudUtilsProvider.get(),
        companyParameterUtilsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs, so a provider that fails shows
   * up then rather than here.
   */
  public static CustomersRegisterPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new CustomersRegisterPresenter_Factory(
        mCommonRepositoryProvider,
        customerRepositoryProvider,
        mMemberRepositoryProvider,
        privateCloudUtilsProvider,
        companyParameterUtilsProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all five dependencies.
   */
  public static CustomersRegisterPresenter newCustomersRegisterPresenter(
      CommonRepository mCommonRepository,
      CustomerRepository customerRepository,
      MemberRepository mMemberRepository,
      PrivateCloudUtils privateCloudUtils,
      CompanyParameterUtils companyParameterUtils) {
    return new CustomersRegisterPresenter(
        mCommonRepository,
        customerRepository,
        mMemberRepository,
        privateCloudUtils,
        companyParameterUtils);
  }
}
