/*
 * Dagger factory that builds NewDishConsultantPresenter from four providers. get() delegates to
 * provideInstance, which takes one value from each provider and passes them to the constructor in
 * the order house repository, member repository, common repository, company parameters. Each get()
 * call therefore constructs a new presenter. create wraps the providers in a factory, and
 * newNewDishConsultantPresenter builds a presenter straight from already-resolved objects.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDishConsultantPresenter_Factory implements Factory<NewDishConsultantPresenter> {
  /**
   * Providers are kept unresolved; each is asked for a value only when a presenter is built.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public NewDishConsultantPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  /**
   * Nothing is cached here, so any single-instance behaviour has to come from the component that
   * uses this factory.
   */
  @Override
  public NewDishConsultantPresenter get() {
    return provideInstance(
        houseRepositoryProvider,
        memberRepositoryProvider,
        mCommonRepositoryProvider,
        companyParameterUtilsProvider);
  }

  /**
   * Static, so it can build a presenter from providers without a factory instance; each call asks
   * every provider once.
   */
  public static NewDishConsultantPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new NewDishConsultantPresenter(
        houseRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        mCommonRepositoryProvider.get(),
        companyParameterUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static NewDishConsultantPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new NewDishConsultantPresenter_Factory(
        houseRepositoryProvider,
        memberRepositoryProvider,
        mCommonRepositoryProvider,
        companyParameterUtilsProvider);
  }

  /**
   * Skips providers entirely; the caller supplies the four collaborators in constructor order.
   */
  public static NewDishConsultantPresenter newNewDishConsultantPresenter(
      HouseRepository houseRepository,
      MemberRepository memberRepository,
      CommonRepository mCommonRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new NewDishConsultantPresenter(
        houseRepository,
        memberRepository,
        mCommonRepository,
        companyParameterUtils);
  }
}
