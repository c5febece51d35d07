/*
 * Puts values from five Dagger providers into the injectable fields of a
 * SmallStoreCustomerDetailPresenter. The constructor or create only stores the providers.
 * injectMembers then calls get() on each one and writes the result through the static inject
 * methods, which can also be called alone to set a single field. One CompanyParameterUtils
 * provider feeds two different fields, so get() is called twice on it during one injection.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallStoreCustomerDetailPresenter_MembersInjector implements MembersInjector<SmallStoreCustomerDetailPresenter> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Feeds both companyParameterUtils and mCompanyParameterUtils. Each field gets its own get()
   * call, so whether they share one object depends on how the provider is scoped.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public SmallStoreCustomerDetailPresenter_MembersInjector(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.companyParameterUtilsAndMCompanyParameterUtilsProvider = companyParameterUtilsAndMCompanyParameterUtilsProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor. The arguments must come in the same
   * order, because providers of the same type would otherwise be swapped without a compile error.
   */
  public static MembersInjector<SmallStoreCustomerDetailPresenter> create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider) {
    return new SmallStoreCustomerDetailPresenter_MembersInjector(customerRepositoryProvider, companyParameterUtilsAndMCompanyParameterUtilsProvider, mEntrustRepositoryProvider, mCommonRepositoryProvider, mCaseRepositoryProvider);
  }

  @Override
  public void injectMembers(SmallStoreCustomerDetailPresenter instance) {
    // Fields are filled in a fixed order, each from a fresh get() at injection time rather than at
    // construction time.
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCaseRepository(instance, mCaseRepositoryProvider.get());
    // This is the second get() on the provider already used above. An unscoped provider may return
    // a different instance here than the one stored in companyParameterUtils.
    injectMCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
  }

  public static void injectCustomerRepository(SmallStoreCustomerDetailPresenter instance,
      CustomerRepository customerRepository) {
    // Assigns the field directly, so the presenter field must stay visible to this package; making
    // it private would break injection.
    instance.customerRepository = customerRepository;
  }

  public static void injectCompanyParameterUtils(SmallStoreCustomerDetailPresenter instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMEntrustRepository(SmallStoreCustomerDetailPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMCommonRepository(SmallStoreCustomerDetailPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCaseRepository(SmallStoreCustomerDetailPresenter instance,
      CaseRepository mCaseRepository) {
    instance.mCaseRepository = mCaseRepository;
  }

  public static void injectMCompanyParameterUtils(SmallStoreCustomerDetailPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
