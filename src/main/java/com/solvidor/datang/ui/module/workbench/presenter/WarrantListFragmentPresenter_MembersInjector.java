/*
 * Fills six fields of a WarrantListFragmentPresenter from Dagger providers. The constructor, or
 * the static create, stores one Provider per dependency. Each injectMembers call then calls get()
 * once on every provider and passes the result to a static inject method that assigns the matching
 * field. The fields are assigned in a fixed order: common repository, member repository, workbench
 * repository, company parameters, permissions, organization utils. The static inject methods can
 * also be called alone to set a single field, and no value is checked for null here.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarrantListFragmentPresenter_MembersInjector implements MembersInjector<WarrantListFragmentPresenter> {
  /**
   * The providers are kept for the injector's lifetime and asked again on every injectMembers
   * call. Whether two presenters share one instance depends on how each provider is scoped, not on
   * this class.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * The parameter order matches create and the injection order. Swapping two providers of the same
   * type would compile but would wire the wrong fields.
   */
  public WarrantListFragmentPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector
   * interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<WarrantListFragmentPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new WarrantListFragmentPresenter_MembersInjector(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        workBenchRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mPermissionUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Sets fields on a presenter that already exists and does not construct one. If a provider's
   * get() throws, the fields assigned before it stay set and the later ones stay unset. A null
   * instance fails at the first assignment, after the first provider has already been asked.
   */
  @Override
  public void injectMembers(WarrantListFragmentPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field cannot be private. It must be visible within
   * this package.
   */
  public static void injectMCommonRepository(
      WarrantListFragmentPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(
      WarrantListFragmentPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectWorkBenchRepository(
      WarrantListFragmentPresenter instance, WorkBenchRepository workBenchRepository) {
    instance.workBenchRepository = workBenchRepository;
  }

  public static void injectMCompanyParameterUtils(
      WarrantListFragmentPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPermissionUtils(
      WarrantListFragmentPresenter instance, PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMNormalOrgUtils(
      WarrantListFragmentPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
