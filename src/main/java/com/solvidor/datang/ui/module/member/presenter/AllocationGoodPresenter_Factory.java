/*
 * Dagger factory that builds AllocationGoodPresenter from providers of two repositories and
 * CompanyParameterUtils. get delegates to provideInstance, which pulls one value from each
 * provider and constructs a new presenter on every call. create only wraps the providers, and
 * newAllocationGoodPresenter constructs directly from ready instances without touching any
 * provider.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationGoodPresenter_Factory
    implements Factory<AllocationGoodPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilProvider;

  public AllocationGoodPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilProvider = companyParameterUtilProvider;
  }

  @Override
  public AllocationGoodPresenter get() {
    // A new presenter per call; the factory keeps no instance of its own.
    return provideInstance(memberRepositoryProvider, commonRepositoryProvider, companyParameterUtilProvider);
  }

  public static AllocationGoodPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilProvider) {
    // Arguments are passed in the constructor's order: member repository, common repository, then
    // company parameter utility.
    return new AllocationGoodPresenter(memberRepositoryProvider.get(), commonRepositoryProvider.get(), companyParameterUtilProvider.get());
  }

  public static AllocationGoodPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilProvider) {
    return new AllocationGoodPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider, companyParameterUtilProvider);
  }

  public static AllocationGoodPresenter newAllocationGoodPresenter(
      MemberRepository memberRepository, CommonRepository commonRepository,
      CompanyParameterUtils companyParameterUtil) {
    return new AllocationGoodPresenter(memberRepository, commonRepository, companyParameterUtil);
  }
}
