/*
 * Fills the five field-injected dependencies of a BrokerContactPresenter that already exists.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter, which writes straight to the presenter's field. BrokerContactPresenter_Factory calls the
 * same setters right after it runs the constructor. MemberRepository does not appear here because
 * the presenter receives it through its constructor.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokerContactPresenter_MembersInjector implements MembersInjector<BrokerContactPresenter> {
  // The providers are read only when injectMembers runs, so each injection gets whatever value the
  // provider yields at that moment.
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<WriteTrackRepository> mWriteTrackRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public BrokerContactPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.mWriteTrackRepositoryProvider = mWriteTrackRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  // Same as the constructor, but returned as the MembersInjector interface type.
  public static MembersInjector<BrokerContactPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new BrokerContactPresenter_MembersInjector(mHouseRepositoryProvider, companyParameterUtilsProvider, normalOrgUtilsProvider, mWriteTrackRepositoryProvider, mExamineSelectUtilsProvider);
  }

  @Override
  public void injectMembers(BrokerContactPresenter instance) {
    // Same order as the factory's own injections, with one get() per field. If a provider throws,
    // that field and all later ones stay untouched while earlier ones are already set.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    injectMWriteTrackRepository(instance, mWriteTrackRepositoryProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
  }

  // The static setters assign the field directly with no null check, so passing null clears it.
  // The fields must be visible from this package.
  public static void injectMHouseRepository(BrokerContactPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectCompanyParameterUtils(BrokerContactPresenter instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectNormalOrgUtils(BrokerContactPresenter instance,
      NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }

  public static void injectMWriteTrackRepository(BrokerContactPresenter instance,
      WriteTrackRepository mWriteTrackRepository) {
    instance.mWriteTrackRepository = mWriteTrackRepository;
  }

  public static void injectMExamineSelectUtils(BrokerContactPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }
}
