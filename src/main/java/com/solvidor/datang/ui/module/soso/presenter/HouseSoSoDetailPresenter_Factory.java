/*
 * Dagger Factory for HouseSoSoDetailPresenter. It holds one Provider per constructor dependency,
 * and on each get() it takes a value from each Provider and builds a new presenter. The static
 * create() wraps a set of providers in a factory, and the static newHouseSoSoDetailPresenter()
 * builds a presenter from instances that are already resolved.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SosoRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSoSoDetailPresenter_Factory implements Factory<HouseSoSoDetailPresenter> {
  /**
   * One provider per presenter constructor argument. They stay unresolved until a presenter is
   * built.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SosoRepository> sosoRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public HouseSoSoDetailPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sosoRepositoryProvider = sosoRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public HouseSoSoDetailPresenter get() {
    // Each call resolves all five providers again. Nothing is cached here, so any scoping depends
    // on the providers passed in.
    return provideInstance(
        commonRepositoryProvider,
        sosoRepositoryProvider,
        memberRepositoryProvider,
        houseRepositoryProvider,
        companyParameterUtilsProvider);
  }

  public static HouseSoSoDetailPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Providers are resolved in constructor order: the common, soso, member and house
    // repositories, then the company parameter utility.
    return new HouseSoSoDetailPresenter(
        commonRepositoryProvider.get(),
        sosoRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        houseRepositoryProvider.get(),
        companyParameterUtilsProvider.get());
  }

  public static HouseSoSoDetailPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Returns a new factory on each call, unlike the shared instance used by the information
    // presenter's factory.
    return new HouseSoSoDetailPresenter_Factory(
        commonRepositoryProvider,
        sosoRepositoryProvider,
        memberRepositoryProvider,
        houseRepositoryProvider,
        companyParameterUtilsProvider);
  }

  public static HouseSoSoDetailPresenter newHouseSoSoDetailPresenter(
      CommonRepository commonRepository,
      SosoRepository sosoRepository,
      MemberRepository memberRepository,
      HouseRepository houseRepository,
      CompanyParameterUtils companyParameterUtils) {
    // Builds a presenter directly from resolved dependencies, with no providers involved.
    return new HouseSoSoDetailPresenter(
        commonRepository,
        sosoRepository,
        memberRepository,
        houseRepository,
        companyParameterUtils);
  }
}
