/*
 * Builds SmallVisitListPresenter objects for Dagger in two phases. First it takes the small-store
 * and member repositories from their providers and passes them to the constructor. It then sets
 * the entrust, case and common repositories and the company-parameter helper on the new object's
 * fields through SmallVisitListPresenter_MembersInjector. Every get() call asks each provider
 * again, so whether instances are shared depends on how those providers are scoped, not on this
 * class.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallVisitListPresenter_Factory implements Factory<SmallVisitListPresenter> {
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SmallVisitListPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public SmallVisitListPresenter get() {
    // Delegates to the static builder, so creating a presenter through the factory and through a
    // direct static call follows one path.
    return provideInstance(smallStoreRepositoryProvider, memberRepositoryProvider, mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Constructor arguments come first and field injection comes after. The four injected fields are
   * therefore still unset while the SmallVisitListPresenter constructor runs, and code in that
   * constructor cannot rely on them.
   */
  public static SmallVisitListPresenter provideInstance(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Only the small-store and member repositories go through the constructor. The other four
    // providers are read in the steps below.
    SmallVisitListPresenter instance = new SmallVisitListPresenter(smallStoreRepositoryProvider.get(), memberRepositoryProvider.get());
    // The order of the four field assignments here matches injectMembers in the members injector,
    // and each provider's get() is called once for this instance.
    SmallVisitListPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    SmallVisitListPresenter_MembersInjector.injectMCaseRepository(instance, mCaseRepositoryProvider.get());
    SmallVisitListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    SmallVisitListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without calling any of them, so nothing is resolved until get() runs.
   */
  public static SmallVisitListPresenter_Factory create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SmallVisitListPresenter_Factory(smallStoreRepositoryProvider, memberRepositoryProvider, mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Builds a presenter from ready-made repositories using constructor injection only. The entrust,
   * case and common repository fields and the company-parameter field stay unset unless the caller
   * injects them afterwards.
   */
  public static SmallVisitListPresenter newSmallVisitListPresenter(
      SmallStoreRepository smallStoreRepository, MemberRepository memberRepository) {
    return new SmallVisitListPresenter(smallStoreRepository, memberRepository);
  }
}
