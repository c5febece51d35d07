/*
 * Sets the six dependency fields of an existing RecommendedReadPresenter. An injector holds one
 * provider per field. injectMembers asks each provider for a value and hands it to the matching
 * static setter, which assigns the presenter's field directly. RecommendedReadPresenter_Factory
 * calls the same static setters, so both paths assign the fields in the same order. create() is a
 * static shortcut to the constructor that returns the instance typed as the MembersInjector
 * interface.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector is reusable for any number of presenters because it keeps only providers and never
 * a reference to a presenter.
 */
public final class RecommendedReadPresenter_MembersInjector implements MembersInjector<RecommendedReadPresenter> {
  /**
   * One provider per injected field, each named after the field it feeds.
   */
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public RecommendedReadPresenter_MembersInjector(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<RecommendedReadPresenter> create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new RecommendedReadPresenter_MembersInjector(
        mWorkCircleRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mWorkLoadConditionRepositoryProvider,
        mCommonRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all six fields with whatever the providers
   * return next. A provider that throws stops the sequence, leaving the earlier fields set and the
   * later ones unchanged.
   */
  @Override
  public void injectMembers(RecommendedReadPresenter instance) {
    injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Each static setter writes straight to the field without checks, so a null argument is stored
   * as null. Direct field access compiles because this class sits in the presenter's package,
   * where the field is visible.
   */
  public static void injectMWorkCircleRepository(RecommendedReadPresenter instance,
      WorkCircleRepository mWorkCircleRepository) {
    instance.mWorkCircleRepository = mWorkCircleRepository;
  }

  public static void injectMCompanyParameterUtils(RecommendedReadPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWorkLoadConditionRepository(RecommendedReadPresenter instance,
      WorkLoadConditionRepository mWorkLoadConditionRepository) {
    instance.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
  }

  public static void injectMCommonRepository(RecommendedReadPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMNormalOrgUtils(RecommendedReadPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Last step in the injection order used by both injectMembers and the factory.
   */
  public static void injectMCacheOrganizationRepository(RecommendedReadPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
