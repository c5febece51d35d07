/*
 * Builds an AddRolePresenter in two steps: the no-argument constructor runs first, then seven
 * dependencies are each taken from a Provider and written into the instance through the static
 * setters of AddRolePresenter_MembersInjector. Storing Providers rather than objects defers every
 * lookup until get() runs. Each get() asks every Provider again, so whether two presenters share a
 * repository or Gson depends on how those Providers are bound. The static create and
 * provideInstance let callers make a factory or a presenter without holding a factory instance.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRolePresenter_Factory implements Factory<AddRolePresenter> {
  /**
   * The seven Providers are fixed at construction and read only when a presenter is built. Their
   * order matches the parameter order of the constructor, create and provideInstance, and all of
   * these must stay aligned.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public AddRolePresenter_Factory(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored Providers, so each call yields a new
   * presenter.
   */
  @Override
  public AddRolePresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider, mGsonProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mPermissionUtilsProvider);
  }

  /**
   * Fields are set one after another in this order. If a Provider's get() throws, no presenter is
   * returned, and the fields already set are lost with the instance.
   */
  public static AddRolePresenter provideInstance(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    AddRolePresenter instance = new AddRolePresenter();
    AddRolePresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    AddRolePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddRolePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AddRolePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AddRolePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    AddRolePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    AddRolePresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Static builder with the same parameter order as the constructor.
   */
  public static AddRolePresenter_Factory create(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new AddRolePresenter_Factory(mWorkBenchRepositoryProvider, mGsonProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mPermissionUtilsProvider);
  }

  /**
   * Returns a presenter built by the constructor alone, and none of the seven dependency fields
   * are set here. A caller must inject them, for example through
   * AddRolePresenter_MembersInjector.injectMembers, before the presenter uses them.
   */
  public static AddRolePresenter newAddRolePresenter() {
    return new AddRolePresenter();
  }
}
