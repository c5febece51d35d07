/*
 * Writes seven dependencies into an AddRolePresenter that already exists, rather than creating
 * one. injectMembers pulls one object from each stored Provider and hands it to the matching
 * static setter. AddRolePresenter_Factory calls the same static setters after its own constructor
 * call, so both paths fill the presenter in the same order and the same way.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRolePresenter_MembersInjector implements MembersInjector<AddRolePresenter> {
  /**
   * The held Providers are read only inside injectMembers, once each per call.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public AddRolePresenter_MembersInjector(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Static builder mirroring the constructor and taking the Providers in the same order.
   */
  public static MembersInjector<AddRolePresenter> create(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new AddRolePresenter_MembersInjector(mWorkBenchRepositoryProvider, mGsonProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider, mPermissionUtilsProvider);
  }

  /**
   * Each call fetches a value from every Provider and overwrites all seven fields, so calling it
   * twice on one presenter replaces the earlier dependencies with whatever the Providers return
   * now. The order is fixed, and a Provider that throws stops the sequence and leaves the later
   * fields untouched.
   */
  @Override
  public void injectMembers(AddRolePresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Plain field assignment with no checks: a null argument is stored as is, and any earlier value
   * is replaced.
   */
  public static void injectMWorkBenchRepository(AddRolePresenter instance, WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  /**
   * Like the other setters, it is public and static so that AddRolePresenter_Factory can call it
   * without holding an injector object.
   */
  public static void injectMGson(AddRolePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCommonRepository(AddRolePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(AddRolePresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(AddRolePresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(AddRolePresenter instance, CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  /**
   * Last step of the injection order used by both injectMembers and
   * AddRolePresenter_Factory.provideInstance.
   */
  public static void injectMPermissionUtils(AddRolePresenter instance, PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
