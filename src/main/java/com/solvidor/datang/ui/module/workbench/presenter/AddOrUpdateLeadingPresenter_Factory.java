/*
 * Builds AddOrUpdateLeadingPresenter instances for dependency injection. It keeps one Provider for
 * each injected dependency. Each get() makes a new presenter with the no-argument constructor,
 * then sets the seven dependencies through the members injector, reading every provider at that
 * moment. The static create builds the factory, and newAddOrUpdateLeadingPresenter returns a
 * presenter with none of its fields set.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter itself, so every get() returns a separate instance whose state, such as the
 * request bodies and caches, is not shared.
 */
public final class AddOrUpdateLeadingPresenter_Factory implements Factory<AddOrUpdateLeadingPresenter> {
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public AddOrUpdateLeadingPresenter_Factory(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public AddOrUpdateLeadingPresenter get() {
    // Delegates to provideInstance so the same construct-then-inject steps serve both this method
    // and static callers.
    return provideInstance(workBenchRepositoryProvider, memberRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static AddOrUpdateLeadingPresenter provideInstance(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor takes no arguments, so all dependencies arrive afterwards through field
    // injection. They must be set before onCreate uses them.
    AddOrUpdateLeadingPresenter instance = new AddOrUpdateLeadingPresenter();
    // Each provider's get() is called once per presenter, so whether instances are shared between
    // presenters depends on how each provider is scoped.
    AddOrUpdateLeadingPresenter_MembersInjector.injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    AddOrUpdateLeadingPresenter_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    AddOrUpdateLeadingPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    AddOrUpdateLeadingPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AddOrUpdateLeadingPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AddOrUpdateLeadingPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    AddOrUpdateLeadingPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  public static AddOrUpdateLeadingPresenter_Factory create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddOrUpdateLeadingPresenter_Factory(workBenchRepositoryProvider, memberRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter whose repositories and utilities are all still null. A caller must inject
   * them before any lifecycle or click method runs.
   */
  public static AddOrUpdateLeadingPresenter newAddOrUpdateLeadingPresenter() {
    return new AddOrUpdateLeadingPresenter();
  }
}
