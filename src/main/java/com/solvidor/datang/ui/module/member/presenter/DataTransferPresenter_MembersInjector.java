/*
 * Sets four dependencies on a DataTransferPresenter that already exists by writing straight into
 * its fields. create builds the injector around four Providers. injectMembers takes one value from
 * each Provider and passes it to the matching static setter. The static setters can also be called
 * on their own, which lets a caller set single fields without a Provider.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransferPresenter_MembersInjector implements MembersInjector<DataTransferPresenter> {
  /**
   * Each Provider is stored rather than its value, so every injectMembers call fetches from the
   * Provider at that moment.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public DataTransferPresenter_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * create only stores the four Providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<DataTransferPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new DataTransferPresenter_MembersInjector(
        mPrefManagerProvider,
        normalOrgUtilsProvider,
        companyParameterUtilsProvider,
        mCommonRepositoryProvider);
  }

  /**
   * Each call asks every Provider again, so whether two presenters share an object depends on how
   * that Provider was bound; the fields are set in the order shown, one per Provider.
   */
  @Override
  public void injectMembers(DataTransferPresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; none of the setters
   * check for null, and a null value is stored as is.
   */
  public static void injectMPrefManager(DataTransferPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectNormalOrgUtils(
      DataTransferPresenter instance, NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }

  public static void injectCompanyParameterUtils(
      DataTransferPresenter instance, CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMCommonRepository(
      DataTransferPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
