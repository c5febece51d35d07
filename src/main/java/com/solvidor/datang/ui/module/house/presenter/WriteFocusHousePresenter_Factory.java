/*
 * Builds WriteFocusHousePresenter instances for Dagger from seven providers. The factory keeps the
 * providers handed to its constructor or to create. Each get call passes them to provideInstance,
 * which constructs the presenter with its no-argument constructor and then fills its fields one by
 * one through the static setters of WriteFocusHousePresenter_MembersInjector. Each call to get
 * therefore returns a new presenter and asks every provider for a value once.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteFocusHousePresenter_Factory implements Factory<WriteFocusHousePresenter> {
  /**
   * Providers are kept for the life of the factory; their get is called only when a presenter is
   * built, not when the factory is created.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<WriteTrackRepository> mWriteTrackRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public WriteFocusHousePresenter_Factory(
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

  @Override
  public WriteFocusHousePresenter get() {
    return provideInstance(mHouseRepositoryProvider, mWriteTrackRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static WriteFocusHousePresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor takes no arguments, so the presenter starts with all seven dependency fields
    // unset; the steps below fill them before it is returned.
    WriteFocusHousePresenter instance = new WriteFocusHousePresenter();
    // Fields are set in a fixed order, each from one provider get call; if a provider throws, the
    // exception leaves provideInstance and the partly filled presenter is never returned.
    WriteFocusHousePresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    WriteFocusHousePresenter_MembersInjector.injectMWriteTrackRepository(instance, mWriteTrackRepositoryProvider.get());
    WriteFocusHousePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    WriteFocusHousePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    WriteFocusHousePresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    WriteFocusHousePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    WriteFocusHousePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code; it does the same as calling the constructor with the same
   * seven providers.
   */
  public static WriteFocusHousePresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WriteTrackRepository> mWriteTrackRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new WriteFocusHousePresenter_Factory(mHouseRepositoryProvider, mWriteTrackRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter with no dependencies injected; its fields must be filled, for example
   * through the members injector, before it is used.
   */
  public static WriteFocusHousePresenter newWriteFocusHousePresenter() {
    return new WriteFocusHousePresenter();
  }
}
