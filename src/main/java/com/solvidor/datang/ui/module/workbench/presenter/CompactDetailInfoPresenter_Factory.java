/*
 * Builds CompactDetailInfoPresenter instances for Dagger. It holds one Provider for each injected
 * field of the presenter. The get and provideInstance methods create a presenter with its
 * no-argument constructor and then fill each field through
 * CompactDetailInfoPresenter_MembersInjector, pulling a fresh value from the matching provider.
 * The static create method wraps a set of providers in a new factory.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactDetailInfoPresenter_Factory implements Factory<CompactDetailInfoPresenter> {
  /**
   * Each provider here is stored unresolved. A value is requested only when a presenter is
   * actually built.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public CompactDetailInfoPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Each call builds a separate presenter and calls get() on all nine providers. Whether those
   * values are shared depends on each provider's own scope.
   */
  @Override
  public CompactDetailInfoPresenter get() {
    return provideInstance(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mHouseRepositoryProvider,
        mNormalOrgUtilsProvider,
        mGsonProvider,
        mPermissionUtilsProvider,
        mPrefManagerProvider);
  }

  /**
   * Field injection happens after construction, one field at a time, in declaration order. The
   * instance is returned only once all nine fields are set, so the presenter's lifecycle methods
   * see no null dependencies when created this way.
   */
  public static CompactDetailInfoPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    CompactDetailInfoPresenter instance = new CompactDetailInfoPresenter();
    CompactDetailInfoPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    CompactDetailInfoPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No presenter is built until get is called.
   */
  public static CompactDetailInfoPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CompactDetailInfoPresenter_Factory(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mHouseRepositoryProvider,
        mNormalOrgUtilsProvider,
        mGsonProvider,
        mPermissionUtilsProvider,
        mPrefManagerProvider);
  }

  public static CompactDetailInfoPresenter newCompactDetailInfoPresenter() {
    return new CompactDetailInfoPresenter();
  }
}
