/*
 * Builds LeagueMessageListPresenter instances for Dagger from eleven providers. The first seven
 * dependencies go into the presenter's constructor. The last four are then assigned as fields
 * through the static methods of LeagueMessageListPresenter_MembersInjector, so a presenter is
 * complete only once provideInstance returns. Each call to get builds a new presenter and calls
 * get on every provider, so whether a dependency is shared depends on how each provider is scoped.
 * newLeagueMessageListPresenter is the constructor-only path and performs none of the field
 * assignments.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a javax.inject.Provider, so the component can hand
 * this object out wherever a Provider of the presenter is needed.
 */
public final class LeagueMessageListPresenter_Factory implements Factory<LeagueMessageListPresenter> {
  /**
   * The factory stores providers rather than the objects they yield, so dependencies are resolved
   * on every get call and not when the factory is built.
   */
  private final Provider<WorkCircleRepository> workCircleRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * All eleven parameter types are distinct, so the compiler rejects a call that passes them in
   * the wrong order. Keep them distinct if a dependency is added.
   */
  public LeagueMessageListPresenter_Factory(
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.workCircleRepositoryProvider = workCircleRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.cacheOrganizationRepositoryProvider = cacheOrganizationRepositoryProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public LeagueMessageListPresenter get() {
    // Delegates to the static provideInstance so that construction plus injection lives in one
    // place shared with other callers.
    return provideInstance(workCircleRepositoryProvider, memberRepositoryProvider, imageManagerProvider, commonRepositoryProvider, workLoadConditionRepositoryProvider, prefManagerProvider, cacheOrganizationRepositoryProvider, mWorkNormalUtilsProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider);
  }

  public static LeagueMessageListPresenter provideInstance(
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // The seven constructor arguments are taken in exactly this order, which must match the
    // presenter constructor's parameter list.
    LeagueMessageListPresenter instance = new LeagueMessageListPresenter(workCircleRepositoryProvider.get(), memberRepositoryProvider.get(), imageManagerProvider.get(), commonRepositoryProvider.get(), workLoadConditionRepositoryProvider.get(), prefManagerProvider.get(), cacheOrganizationRepositoryProvider.get());
    // The four fields below are assigned only after the constructor has returned, so code running
    // inside the constructor cannot rely on the values set here.
    LeagueMessageListPresenter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    LeagueMessageListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    LeagueMessageListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    LeagueMessageListPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called on the returned factory.
   */
  public static LeagueMessageListPresenter_Factory create(
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new LeagueMessageListPresenter_Factory(workCircleRepositoryProvider, memberRepositoryProvider, imageManagerProvider, commonRepositoryProvider, workLoadConditionRepositoryProvider, prefManagerProvider, cacheOrganizationRepositoryProvider, mWorkNormalUtilsProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Builds the presenter from seven ready-made values and does not set the four fields that
   * provideInstance injects, so a caller using this path must inject them some other way.
   */
  public static LeagueMessageListPresenter newLeagueMessageListPresenter(
      WorkCircleRepository workCircleRepository, MemberRepository memberRepository,
      ImageManager imageManager, CommonRepository commonRepository,
      WorkLoadConditionRepository workLoadConditionRepository, PrefManager prefManager,
      CacheOrganizationRepository cacheOrganizationRepository) {
    return new LeagueMessageListPresenter(workCircleRepository, memberRepository, imageManager, commonRepository, workLoadConditionRepository, prefManager, cacheOrganizationRepository);
  }
}
