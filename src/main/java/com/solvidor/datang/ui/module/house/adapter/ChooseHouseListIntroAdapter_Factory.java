/*
 * Dagger factory that builds ChooseHouseListIntroAdapter from three dependencies. The factory
 * holds one Provider per dependency, and get hands them to provideInstance. provideInstance asks
 * each Provider for a value and passes the three results to the adapter constructor, so every get
 * yields a new adapter. create builds a factory from providers, while
 * newChooseHouseListIntroAdapter skips providers and takes ready instances.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseHouseListIntroAdapter_Factory implements Factory<ChooseHouseListIntroAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public ChooseHouseListIntroAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public ChooseHouseListIntroAdapter get() {
    return provideInstance(companyParameterUtilsProvider, memberRepositoryProvider, normalOrgUtilsProvider);
  }

  public static ChooseHouseListIntroAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    // Providers are resolved in argument order: company parameters, member repository, then org
    // utils. Whether each get returns a shared or a fresh object depends on how that Provider was
    // bound.
    return new ChooseHouseListIntroAdapter(companyParameterUtilsProvider.get(), memberRepositoryProvider.get(), normalOrgUtilsProvider.get());
  }

  /**
   * Unlike the dependency-free factories here, this returns a new factory on every call, because
   * each factory must hold the providers it was given.
   */
  public static ChooseHouseListIntroAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new ChooseHouseListIntroAdapter_Factory(companyParameterUtilsProvider, memberRepositoryProvider, normalOrgUtilsProvider);
  }

  public static ChooseHouseListIntroAdapter newChooseHouseListIntroAdapter(
      CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository,
      NormalOrgUtils normalOrgUtils) {
    return new ChooseHouseListIntroAdapter(companyParameterUtils, memberRepository, normalOrgUtils);
  }
}
