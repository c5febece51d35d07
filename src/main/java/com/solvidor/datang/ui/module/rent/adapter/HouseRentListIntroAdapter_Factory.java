/*
 * Builds HouseRentListIntroAdapter instances for dependency injection. The factory holds providers
 * for the adapter's two constructor dependencies. get() and provideInstance take a value from each
 * provider and construct a new adapter, while newHouseRentListIntroAdapter builds one from values
 * that are already resolved.
 */
package com.solvidor.datang.ui.module.rent.adapter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRentListIntroAdapter_Factory implements Factory<HouseRentListIntroAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public HouseRentListIntroAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HouseRentListIntroAdapter get() {
    // Each call constructs a new adapter and asks both providers for their current values again.
    return provideInstance(companyParameterUtilsProvider, memberRepositoryProvider);
  }

  public static HouseRentListIntroAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new HouseRentListIntroAdapter(companyParameterUtilsProvider.get(), memberRepositoryProvider.get());
  }

  public static HouseRentListIntroAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new HouseRentListIntroAdapter_Factory(companyParameterUtilsProvider, memberRepositoryProvider);
  }

  public static HouseRentListIntroAdapter newHouseRentListIntroAdapter(
      CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository) {
    // Skips the providers entirely, so the caller supplies both dependencies.
    return new HouseRentListIntroAdapter(companyParameterUtils, memberRepository);
  }
}
