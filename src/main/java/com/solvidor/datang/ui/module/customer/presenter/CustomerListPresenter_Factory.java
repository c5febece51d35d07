/*
 * Builds CustomerListPresenter for Dagger from nine providers. Seven dependencies go to the
 * constructor. PermissionUtils and NormalOrgUtils are then set through
 * CustomerListPresenter_MembersInjector, so they are null while the constructor runs and are
 * filled in before provideInstance returns. create only wraps the providers.
 * newCustomerListPresenter constructs with the seven values and leaves the two member fields
 * unset.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerListPresenter_Factory implements Factory<CustomerListPresenter> {
  /**
   * Providers are kept unresolved, so each dependency is fetched only while a presenter is being
   * built.
   */
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * Unlike the first seven, these two are not constructor parameters and are injected only after
   * construction.
   */
  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CustomerListPresenter_Factory(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Each call builds and injects a new presenter, and this class never caches one.
   */
  @Override
  public CustomerListPresenter get() {
    return provideInstance(
        mCustomerRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        mMemberRepositoryProvider,
        gsonProvider,
        prefManagerProvider,
        companyParameterUtilsProvider,
        mPermissionUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  public static CustomerListPresenter provideInstance(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Construction comes first, and the constructor cannot use the two member-injected fields.
    CustomerListPresenter instance =
        new CustomerListPresenter(
            mCustomerRepositoryProvider.get(),
            mCommonRepositoryProvider.get(),
            mHouseRepositoryProvider.get(),
            mMemberRepositoryProvider.get(),
            gsonProvider.get(),
            prefManagerProvider.get(),
            companyParameterUtilsProvider.get());
    // Fills the two remaining fields on the built instance, which is returned only after both are
    // set.
    CustomerListPresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    CustomerListPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and no presenter is built until get() is called.
   */
  public static CustomerListPresenter_Factory create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CustomerListPresenter_Factory(
        mCustomerRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        mMemberRepositoryProvider,
        gsonProvider,
        prefManagerProvider,
        companyParameterUtilsProvider,
        mPermissionUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Builds from ready values without members injection, so the permission and organization helpers
   * stay unset unless the caller provides them.
   */
  public static CustomerListPresenter newCustomerListPresenter(
      CustomerRepository mCustomerRepository,
      CommonRepository mCommonRepository,
      HouseRepository mHouseRepository,
      MemberRepository mMemberRepository,
      Gson gson,
      PrefManager prefManager,
      CompanyParameterUtils companyParameterUtils) {
    return new CustomerListPresenter(
        mCustomerRepository,
        mCommonRepository,
        mHouseRepository,
        mMemberRepository,
        gson,
        prefManager,
        companyParameterUtils);
  }
}
