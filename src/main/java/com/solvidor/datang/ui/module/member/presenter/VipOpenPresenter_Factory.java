/*
 * Builds VipOpenPresenter instances for Dagger from five providers: member, mobile-pay and common
 * repositories, CompanyParameterUtils and PrefManager. The factory only holds the providers. Each
 * get() call resolves all five and constructs a new presenter, so any scoping must come from the
 * component's providers rather than from this class. The static create and newVipOpenPresenter
 * helpers offer the same construction from providers or from ready instances. The order in which
 * the providers are passed must match the presenter constructor's parameter order, which the two
 * building methods follow.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction; all state is the five provider references.
 */
public final class VipOpenPresenter_Factory implements Factory<VipOpenPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<MobilePayRepository> mobilePayRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Resolved on each get() alongside the others; the instance ends up as the presenter's
   * mCompanyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public VipOpenPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mobilePayRepositoryProvider = mobilePayRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public VipOpenPresenter get() {
    // Delegates to provideInstance so the instance path and the static path share one construction
    // routine.
    return provideInstance(
        mMemberRepositoryProvider,
        mobilePayRepositoryProvider,
        mCommonRepositoryProvider,
        companyParameterUtilsProvider,
        prefManagerProvider);
  }

  public static VipOpenPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    // The order here (member, mobile pay, common, company utils, prefs) follows the presenter
    // constructor. Because the common repository and the utils sit in different positions than the
    // fields are declared in, a swap would not compile, since the types differ.
    return new VipOpenPresenter(
        mMemberRepositoryProvider.get(),
        mobilePayRepositoryProvider.get(),
        mCommonRepositoryProvider.get(),
        companyParameterUtilsProvider.get(),
        prefManagerProvider.get());
  }

  /**
   * Does not resolve any provider; resolution waits until get().
   */
  public static VipOpenPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new VipOpenPresenter_Factory(
        mMemberRepositoryProvider,
        mobilePayRepositoryProvider,
        mCommonRepositoryProvider,
        companyParameterUtilsProvider,
        prefManagerProvider);
  }

  /**
   * For callers that already hold the dependencies, such as tests; no provider is involved.
   */
  public static VipOpenPresenter newVipOpenPresenter(MemberRepository mMemberRepository,
      MobilePayRepository mobilePayRepository, CommonRepository mCommonRepository,
      CompanyParameterUtils companyParameterUtils, PrefManager prefManager) {
    return new VipOpenPresenter(mMemberRepository, mobilePayRepository, mCommonRepository, companyParameterUtils, prefManager);
  }
}
