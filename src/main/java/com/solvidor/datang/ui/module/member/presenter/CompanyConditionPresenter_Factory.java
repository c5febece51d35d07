/*
 * Builds CompanyConditionPresenter in two steps: the repository goes into the constructor, then
 * the parameter utility is written into the field through the members injector. Each get call asks
 * both providers again, so whether instances are shared depends on how those providers are bound.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyConditionPresenter_Factory implements Factory<CompanyConditionPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CompanyConditionPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public CompanyConditionPresenter get() {
    return provideInstance(memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static CompanyConditionPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Field injection can only follow construction, which is why the constructor cannot use
    // mCompanyParameterUtils.
    CompanyConditionPresenter instance = new CompanyConditionPresenter(memberRepositoryProvider.get());
    CompanyConditionPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static CompanyConditionPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CompanyConditionPresenter_Factory(memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Runs only the constructor; the caller must still set the parameter utility before the
   * ON_CREATE load reads it in analyzeData.
   */
  public static CompanyConditionPresenter newCompanyConditionPresenter(
      MemberRepository memberRepository) {
    return new CompanyConditionPresenter(memberRepository);
  }
}
