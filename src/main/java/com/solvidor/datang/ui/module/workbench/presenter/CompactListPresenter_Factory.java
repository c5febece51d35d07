/*
 * Builds CompactListPresenter objects for Dagger and fills their six dependency fields. The
 * factory keeps one Provider per dependency. get() passes them to the static provideInstance,
 * which constructs the presenter with its no-argument constructor and then sets each field through
 * the static setters of CompactListPresenter_MembersInjector. create() builds the factory itself,
 * and newCompactListPresenter() returns a presenter with every field left unset.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactListPresenter_Factory implements Factory<CompactListPresenter> {
  /**
   * Each provider is asked for its value only when a presenter is built, so one factory can serve
   * any number of get() calls.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers. A null provider is noticed only when get() reaches it, and then
   * fails with NullPointerException.
   */
  public CompactListPresenter_Factory(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Each call yields a new presenter and asks all six providers once. Whether presenters share a
   * dependency is decided by how each provider is scoped.
   */
  @Override
  public CompactListPresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider, mPrefManagerProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * The instance is constructed before any field is set, so the constructor must not use the
   * dependencies. The prefs manager is set second here, and onActionCompactClick relies on it to
   * build its URL. If a provider throws, the partly filled presenter is discarded and the
   * exception propagates.
   */
  public static CompactListPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    CompactListPresenter instance = new CompactListPresenter();
    CompactListPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    CompactListPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    CompactListPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CompactListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CompactListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CompactListPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, with the providers taken in the same order as the
   * constructor.
   */
  public static CompactListPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CompactListPresenter_Factory(mWorkBenchRepositoryProvider, mPrefManagerProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * The returned presenter has all six injected fields still null. They must be injected before
   * any method that reads them is called.
   */
  public static CompactListPresenter newCompactListPresenter() {
    return new CompactListPresenter();
  }
}
