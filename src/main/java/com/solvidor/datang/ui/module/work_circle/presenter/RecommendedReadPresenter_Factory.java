/*
 * Builds fully wired RecommendedReadPresenter objects for Dagger. The factory stores six providers
 * at construction. Each call to get() passes them to the static provideInstance, which creates the
 * presenter with its no-argument constructor and then sets six fields through the static setters
 * of RecommendedReadPresenter_MembersInjector, resolving one provider per field. create() is the
 * static way to build the factory, and newRecommendedReadPresenter() returns a presenter with none
 * of those fields set.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no presenter itself: every get() produces a new RecommendedReadPresenter
 * object, while the dependencies it receives may or may not be shared, depending on what each
 * provider returns.
 */
public final class RecommendedReadPresenter_Factory implements Factory<RecommendedReadPresenter> {
  /**
   * Providers are kept unresolved and are asked for a value only inside provideInstance, so each
   * dependency is looked up when a presenter is created rather than when the factory is built.
   */
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public RecommendedReadPresenter_Factory(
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

  @Override
  public RecommendedReadPresenter get() {
    // Delegates to the static method so that callers holding providers but no factory build the
    // presenter exactly the same way.
    return provideInstance(
        mWorkCircleRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mWorkLoadConditionRepositoryProvider,
        mCommonRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  public static RecommendedReadPresenter provideInstance(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // All six dependencies are field-injected, so the presenter starts with those fields
    // unassigned and its constructor cannot use them.
    RecommendedReadPresenter instance = new RecommendedReadPresenter();
    // Fields are filled in a fixed order, with one provider call each. If any provider throws, the
    // exception leaves this method and the partly built instance is never returned.
    RecommendedReadPresenter_MembersInjector.injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    RecommendedReadPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    RecommendedReadPresenter_MembersInjector.injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    RecommendedReadPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    RecommendedReadPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    RecommendedReadPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  public static RecommendedReadPresenter_Factory create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new RecommendedReadPresenter_Factory(
        mWorkCircleRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mWorkLoadConditionRepositoryProvider,
        mCommonRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter whose six injected fields are left unassigned; it must go through
   * RecommendedReadPresenter_MembersInjector, or have the fields set by hand, before use.
   */
  public static RecommendedReadPresenter newRecommendedReadPresenter() {
    return new RecommendedReadPresenter();
  }
}
