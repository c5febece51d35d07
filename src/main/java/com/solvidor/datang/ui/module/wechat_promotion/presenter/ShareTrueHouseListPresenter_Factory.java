/*
 * Builds ShareTrueHouseListPresenter for Dagger: four dependencies go through the constructor,
 * then Gson is set on the field through ShareTrueHouseListPresenter_MembersInjector. Each get call
 * makes a new presenter and asks every Provider again, so whether instances are shared depends on
 * how each provider is scoped.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTrueHouseListPresenter_Factory implements Factory<ShareTrueHouseListPresenter> {
  /**
   * One provider per dependency, kept so that the presenter is built only when get is called.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public ShareTrueHouseListPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareTrueHouseListPresenter get() {
    return provideInstance(houseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, gsonProvider);
  }

  public static ShareTrueHouseListPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> gsonProvider) {
    // The instance must exist before the field can be set, which is why construction comes before
    // injectGson.
    ShareTrueHouseListPresenter instance = new ShareTrueHouseListPresenter(houseRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), companyParameterUtilsProvider.get());
    ShareTrueHouseListPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static ShareTrueHouseListPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new ShareTrueHouseListPresenter_Factory(houseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, gsonProvider);
  }

  /**
   * Builds a presenter from ready-made dependencies through the constructor alone, so its gson
   * field is not set here.
   */
  public static ShareTrueHouseListPresenter newShareTrueHouseListPresenter(
      HouseRepository houseRepository,
      CommonRepository commonRepository,
      MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new ShareTrueHouseListPresenter(houseRepository, commonRepository, memberRepository, companyParameterUtils);
  }
}
