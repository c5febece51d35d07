/*
 * Builds GroupTracePresenter objects for Dagger in two steps: the sign, member and common
 * repositories are taken from their providers and passed to the constructor, then the org,
 * company-parameter and permission helpers are written into fields through
 * GroupTracePresenter_MembersInjector's static setters. Each get() call reads all six providers
 * once, so whether the parts are shared or new depends on how those providers are scoped. The
 * static create builds the factory, and newGroupTracePresenter does construction alone, without
 * the field step.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupTracePresenter_Factory implements Factory<GroupTracePresenter> {
  /**
   * The six providers are kept as given and read only when an instance is built, not when the
   * factory is created.
   */
  private final Provider<SignRepository> mSignRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public GroupTracePresenter_Factory(
      Provider<SignRepository> mSignRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mSignRepositoryProvider = mSignRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public GroupTracePresenter get() {
    // Delegates to the static provideInstance so the same build order is used whether a caller
    // holds this factory or only the providers.
    return provideInstance(
        mSignRepositoryProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        mNormalOrgUtilsProvider,
        companyParameterUtilsProvider,
        mPermissionUtilsProvider);
  }

  public static GroupTracePresenter provideInstance(
      Provider<SignRepository> mSignRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Construction comes first because the field setters need an existing object, so the
    // constructor body runs while the three injected fields are still unset by this path.
    GroupTracePresenter instance =
        new GroupTracePresenter(
            mSignRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get());
    GroupTracePresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    GroupTracePresenter_MembersInjector.injectCompanyParameterUtils(
        instance, companyParameterUtilsProvider.get());
    GroupTracePresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    return instance;
  }

  public static GroupTracePresenter_Factory create(
      Provider<SignRepository> mSignRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new GroupTracePresenter_Factory(
        mSignRepositoryProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        mNormalOrgUtilsProvider,
        companyParameterUtilsProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Calls only the constructor, so mNormalOrgUtils, companyParameterUtils and mPermissionUtils are
   * left for the caller to assign, for example through the members injector.
   */
  public static GroupTracePresenter newGroupTracePresenter(
      SignRepository mSignRepository,
      MemberRepository memberRepository,
      CommonRepository commonRepository) {
    return new GroupTracePresenter(mSignRepository, memberRepository, commonRepository);
  }
}
