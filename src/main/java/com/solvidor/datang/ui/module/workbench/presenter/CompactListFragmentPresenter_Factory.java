/*
 * Builds CompactListFragmentPresenter objects for Dagger and fills their seven dependency fields.
 * The factory keeps one Provider per dependency. get() passes them to the static provideInstance,
 * which constructs a bare presenter with its no-argument constructor and then hands each
 * provider's value to the matching static setter in CompactListFragmentPresenter_MembersInjector.
 * create() builds the factory itself, while newCompactListFragmentPresenter() returns a presenter
 * with no injection at all.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactListFragmentPresenter_Factory implements Factory<CompactListFragmentPresenter> {
  /**
   * Each provider is asked for its value only when a presenter is built, not when the factory is
   * made, so one factory can serve many get() calls.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompactUtils> mCompactUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers. A null provider is not caught here and would fail with
   * NullPointerException only once get() reaches it.
   */
  public CompactListFragmentPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompactUtilsProvider = mCompactUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Every call builds a new presenter and asks each of the seven providers once. Whether two
   * presenters share a dependency therefore depends only on how that provider is scoped.
   */
  @Override
  public CompactListFragmentPresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mCompactUtilsProvider, mPermissionUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * The presenter is constructed first and its fields are set afterwards, so the constructor body
   * runs before any dependency is present and must not use them. Fields are filled in a fixed
   * order, from the work bench repository to the org utilities. If a provider throws, the
   * half-filled instance is dropped and the exception propagates to the caller.
   */
  public static CompactListFragmentPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    CompactListFragmentPresenter instance = new CompactListFragmentPresenter();
    CompactListFragmentPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    CompactListFragmentPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CompactListFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CompactListFragmentPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CompactListFragmentPresenter_MembersInjector.injectMCompactUtils(instance, mCompactUtilsProvider.get());
    CompactListFragmentPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    CompactListFragmentPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory. It gives the same result as calling the constructor with the
   * same seven providers in the same order.
   */
  public static CompactListFragmentPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CompactListFragmentPresenter_Factory(mWorkBenchRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mCompactUtilsProvider, mPermissionUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter whose seven injected fields are all still null. They must be set, for
   * example through the members injector, before the presenter is used.
   */
  public static CompactListFragmentPresenter newCompactListFragmentPresenter() {
    return new CompactListFragmentPresenter();
  }
}
