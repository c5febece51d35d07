/*
 * Builds HouseSoSoListPresenter instances for Dagger from one Provider per dependency. get() goes
 * through provideInstance, which calls the four-argument constructor and then sets the
 * MemberRepository field through HouseSoSoListPresenter_MembersInjector. create wraps five
 * providers in a new factory, while newHouseSoSoListPresenter only runs the constructor.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SosoRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSoSoListPresenter_Factory implements Factory<HouseSoSoListPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SosoRepository> sosoRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * The only dependency that is not passed to the constructor; it is injected into the field after
   * construction.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseSoSoListPresenter_Factory(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sosoRepositoryProvider = sosoRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public HouseSoSoListPresenter get() {
    // Each call draws a value from every provider, so whether dependencies are shared between
    // presenters depends on the providers, not on this factory.
    return provideInstance(
        repositoryProvider,
        commonRepositoryProvider,
        sosoRepositoryProvider,
        companyParameterUtilsProvider,
        mMemberRepositoryProvider);
  }

  public static HouseSoSoListPresenter provideInstance(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    HouseSoSoListPresenter instance =
        new HouseSoSoListPresenter(
            repositoryProvider.get(),
            commonRepositoryProvider.get(),
            sosoRepositoryProvider.get(),
            companyParameterUtilsProvider.get());
    // Field injection runs after the constructor; initializeData and loadHouseList call
    // mMemberRepository, so it must be set before lifecycle callbacks reach the presenter.
    HouseSoSoListPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    return instance;
  }

  public static HouseSoSoListPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseSoSoListPresenter_Factory(
        repositoryProvider,
        commonRepositoryProvider,
        sosoRepositoryProvider,
        companyParameterUtilsProvider,
        mMemberRepositoryProvider);
  }

  public static HouseSoSoListPresenter newHouseSoSoListPresenter(
      HouseRepository repository,
      CommonRepository commonRepository,
      SosoRepository sosoRepository,
      CompanyParameterUtils companyParameterUtils) {
    // No field injection happens here, so the member repository stays unset until the caller
    // injects it.
    return new HouseSoSoListPresenter(
        repository, commonRepository, sosoRepository, companyParameterUtils);
  }
}
