/*
 * Builds HouseDetailInformationPresenter for Dagger from five providers. get and provideInstance
 * pass three dependencies to the constructor, then inject CompanyParameterUtils and NormalOrgUtils
 * into the new instance's fields. create wraps the providers in a factory, and
 * newHouseDetailInformationPresenter calls only the constructor.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailInformationPresenter_Factory implements Factory<HouseDetailInformationPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<SharedPreferencesUtils> preferencesUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseDetailInformationPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SharedPreferencesUtils> preferencesUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public HouseDetailInformationPresenter get() {
    // Each call builds a new presenter and asks every provider again; whether the dependencies are
    // shared depends on how those providers are scoped.
    return provideInstance(memberRepositoryProvider, houseRepositoryProvider, preferencesUtilsProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static HouseDetailInformationPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SharedPreferencesUtils> preferencesUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Construction comes before field injection, so the two injected fields are unavailable while
    // the constructor runs.
    HouseDetailInformationPresenter instance = new HouseDetailInformationPresenter(memberRepositoryProvider.get(), houseRepositoryProvider.get(), preferencesUtilsProvider.get());
    // The two field injections are independent of each other, but both must finish before
    // onHouseLoaded runs, since it reads mNormalOrgUtils.
    HouseDetailInformationPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    HouseDetailInformationPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static HouseDetailInformationPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SharedPreferencesUtils> preferencesUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseDetailInformationPresenter_Factory(memberRepositoryProvider, houseRepositoryProvider, preferencesUtilsProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static HouseDetailInformationPresenter newHouseDetailInformationPresenter(
      MemberRepository memberRepository,
      HouseRepository houseRepository,
      SharedPreferencesUtils preferencesUtils) {
    // Skips members injection, so mCompanyParameterUtils and mNormalOrgUtils stay null unless a
    // caller sets them; onHouseLoaded needs mNormalOrgUtils.
    return new HouseDetailInformationPresenter(memberRepository, houseRepository, preferencesUtils);
  }
}
