/*
 * Builds HouseListIntroAdapter instances for Dagger dependency injection. get takes one value from
 * each of the three providers and passes them to the adapter constructor, so every call to get
 * creates a new adapter. create wraps the providers in a factory, and newHouseListIntroAdapter
 * builds an adapter directly from values that are already resolved.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListIntroAdapter_Factory implements Factory<HouseListIntroAdapter> {
  /**
   * Providers are kept unresolved, and their values are fetched on each get rather than when the
   * factory is built.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public HouseListIntroAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public HouseListIntroAdapter get() {
    return provideInstance(
        companyParameterUtilsProvider, memberRepositoryProvider, normalOrgUtilsProvider);
  }

  public static HouseListIntroAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    // Argument order must match the adapter constructor: company parameter utils, member
    // repository, org utils. Each provider's get runs once per adapter.
    return new HouseListIntroAdapter(
        companyParameterUtilsProvider.get(),
        memberRepositoryProvider.get(),
        normalOrgUtilsProvider.get());
  }

  public static HouseListIntroAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new HouseListIntroAdapter_Factory(companyParameterUtilsProvider, memberRepositoryProvider, normalOrgUtilsProvider);
  }

  /**
   * Bypasses the providers when the caller already holds all three dependencies.
   */
  public static HouseListIntroAdapter newHouseListIntroAdapter(
      CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository,
      NormalOrgUtils normalOrgUtils) {
    return new HouseListIntroAdapter(companyParameterUtils, memberRepository, normalOrgUtils);
  }
}
