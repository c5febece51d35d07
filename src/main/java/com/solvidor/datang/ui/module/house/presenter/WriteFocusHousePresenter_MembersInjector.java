/*
 * Fills the seven dependency fields of an already constructed WriteFocusHousePresenter. An
 * injector instance holds one provider per field. In injectMembers it pulls a value from each
 * provider and hands it to the matching static inject method, which writes straight into the
 * presenter's field. WriteFocusHousePresenter_Factory also calls these static methods after it
 * constructs a presenter, so both paths assign fields the same way and in the same order. Because
 * the fields are written from this class, they must stay visible to code in this package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteFocusHousePresenter_MembersInjector implements MembersInjector<WriteFocusHousePresenter> {
  /**
   * There is one provider per target field; values are read only when injectMembers runs, not when
   * the injector is built.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<WriteTrackRepository> mWriteTrackRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Keeps the providers as given; no provider is called here.
   */
  public WriteFocusHousePresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mWriteTrackRepositoryProvider = mWriteTrackRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Static helper that returns a new injector typed as the MembersInjector interface, for callers
   * that need only injectMembers.
   */
  public static MembersInjector<WriteFocusHousePresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new WriteFocusHousePresenter_MembersInjector(mHouseRepositoryProvider, mWriteTrackRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(WriteFocusHousePresenter instance) {
    // The order is house, write track, common, company parameters, examine select, normal
    // organization, cache organization; a provider that throws stops the sequence and leaves the
    // earlier fields set.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMWriteTrackRepository(instance, mWriteTrackRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Direct field assignment with no checks; a null argument is stored as null.
   */
  public static void injectMHouseRepository(WriteFocusHousePresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMWriteTrackRepository(WriteFocusHousePresenter instance,
      WriteTrackRepository mWriteTrackRepository) {
    instance.mWriteTrackRepository = mWriteTrackRepository;
  }

  public static void injectMCommonRepository(WriteFocusHousePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Like the other setters, this replaces any value the field already holds.
   */
  public static void injectMCompanyParameterUtils(WriteFocusHousePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMExamineSelectUtils(WriteFocusHousePresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMNormalOrgUtils(WriteFocusHousePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * This is the last field written, both by injectMembers and by the factory's provideInstance.
   */
  public static void injectMCacheOrganizationRepository(WriteFocusHousePresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
