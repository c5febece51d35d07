/*
 * Builds HouseRentListPresenter for Dagger. It passes five provider values to the constructor,
 * then fills the two field-injected members using the static helpers of
 * HouseRentListPresenter_MembersInjector. The seven providers are kept so that each get() can
 * build a new instance.
 */
package com.solvidor.datang.ui.module.rent.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() itself makes a new presenter. This class keeps no instance.
 */
public final class HouseRentListPresenter_Factory implements Factory<HouseRentListPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseRentListPresenter_Factory(Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.rentInstalmentRepositoryProvider = rentInstalmentRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public HouseRentListPresenter get() {
    // Forwards the providers held at construction, so provideInstance handles both the instance
    // path and the static path.
    return provideInstance(repositoryProvider, commonRepositoryProvider, memberRepositoryProvider, prefManagerProvider, rentInstalmentRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static HouseRentListPresenter provideInstance(
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The constructor has to run first, because the two injected fields can only be set on an
    // existing instance. Each provider's get() is called once per presenter built.
    HouseRentListPresenter instance = new HouseRentListPresenter(repositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), prefManagerProvider.get(), rentInstalmentRepositoryProvider.get());
    // Sets the package-private fields directly. Until these two lines run, mCompanyParameterUtils
    // and mNormalOrgUtils are null, and showSelectMoreDialog would pass nulls to the view.
    HouseRentListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    HouseRentListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. Nothing is fetched from them until get() is called.
   */
  public static HouseRentListPresenter_Factory create(Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseRentListPresenter_Factory(repositoryProvider, commonRepositoryProvider, memberRepositoryProvider, prefManagerProvider, rentInstalmentRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Calls the constructor only, so both injected fields stay null. The caller has to inject them
   * separately before the presenter is used.
   */
  public static HouseRentListPresenter newHouseRentListPresenter(HouseRepository repository,
      CommonRepository commonRepository, MemberRepository memberRepository,
      PrefManager prefManager, RentInstalmentRepository rentInstalmentRepository) {
    return new HouseRentListPresenter(repository, commonRepository, memberRepository, prefManager, rentInstalmentRepository);
  }
}
