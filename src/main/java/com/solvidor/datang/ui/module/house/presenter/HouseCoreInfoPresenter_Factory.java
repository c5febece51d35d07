/*
 * Builds HouseCoreInfoPresenter instances for Dagger in two steps. The member, common and case
 * repositories go to the constructor, and then CompanyParameterUtils is written into the
 * mCompanyParameterUtils field through HouseCoreInfoPresenter_MembersInjector. Each get() pulls a
 * fresh value from all four providers and delegates to provideInstance. create wraps the providers
 * in a new factory. newHouseCoreInfoPresenter takes ready values but does only the constructor
 * step, so it leaves the field unset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCoreInfoPresenter_Factory implements Factory<HouseCoreInfoPresenter> {
  /**
   * Providers are stored rather than their values, so whether repeated get() calls share objects
   * depends on each provider's own scoping.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CaseRepository> caseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseCoreInfoPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public HouseCoreInfoPresenter get() {
    // Reads the four providers on every call, so each call builds a separate presenter.
    return provideInstance(memberRepositoryProvider, commonRepositoryProvider, caseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static HouseCoreInfoPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    HouseCoreInfoPresenter instance = new HouseCoreInfoPresenter(memberRepositoryProvider.get(), commonRepositoryProvider.get(), caseRepositoryProvider.get());
    // The field is set only after the constructor returns, so the presenter's constructor cannot
    // use mCompanyParameterUtils.
    HouseCoreInfoPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static HouseCoreInfoPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseCoreInfoPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider, caseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static HouseCoreInfoPresenter newHouseCoreInfoPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      CaseRepository caseRepository) {
    // The returned presenter still has mCompanyParameterUtils unset until a caller injects it, for
    // example with HouseCoreInfoPresenter_MembersInjector.injectMCompanyParameterUtils.
    return new HouseCoreInfoPresenter(memberRepository, commonRepository, caseRepository);
  }
}
