/*
 * Dagger factory for the edit presenter: it holds one provider per constructor dependency. Each
 * get() pulls one instance from every provider and builds a new presenter, passing them in
 * constructor order: customer repository, member repository, common repository, private-cloud
 * helper, company-parameter helper. The static methods offer the same build from providers or from
 * ready instances.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 编辑客户信息 核心信息
 */
public final  class CustomerCoreInfoEditPresenter_Factory implements Factory<CustomerCoreInfoEditPresenter> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * The parameter order here must match the order used in provideInstance and create.
   */
  public CustomerCoreInfoEditPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public CustomerCoreInfoEditPresenter get() {
    return provideInstance(
        customerRepositoryProvider,
        mMemberRepositoryProvider,
        commonRepositoryProvider,
        privateCloudUtilsProvider,
        companyParameterUtilsProvider);
  }

  /**
   * Calls get() on each provider once, in the presenter constructor's parameter order.
   */
  public static CustomerCoreInfoEditPresenter provideInstance(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new CustomerCoreInfoEditPresenter(
        customerRepositoryProvider.get(),
        mMemberRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        privateCloudUtilsProvider.get(),
        companyParameterUtilsProvider.get());
  }

  /**
   * Wraps the five providers in a factory without building a presenter yet.
   */
  public static CustomerCoreInfoEditPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrivateCloudUtils> privateCloudUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new CustomerCoreInfoEditPresenter_Factory(
        customerRepositoryProvider,
        mMemberRepositoryProvider,
        commonRepositoryProvider,
        privateCloudUtilsProvider,
        companyParameterUtilsProvider);
  }

  /**
   * Builds a presenter from ready instances, skipping the providers.
   */
  public static CustomerCoreInfoEditPresenter newCustomerCoreInfoEditPresenter(
      CustomerRepository customerRepository,
      MemberRepository mMemberRepository,
      CommonRepository commonRepository,
      PrivateCloudUtils privateCloudUtils,
      CompanyParameterUtils companyParameterUtils) {
    return new CustomerCoreInfoEditPresenter(
        customerRepository,
        mMemberRepository,
        commonRepository,
        privateCloudUtils,
        companyParameterUtils);
  }
}
