/*
 * Builds HouseSeekCustomerPresenter instances for Dagger from six providers: four feed the
 * constructor and two fill the field-injected members. On each get(), it pulls one value from
 * every provider, constructs the presenter, then sets mNormalOrgUtils and
 * mCacheOrganizationRepository through the members injector before returning it. create only wraps
 * the providers in a new factory, while newHouseSeekCustomerPresenter constructs an instance
 * without setting those two fields.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseSeekCustomerPresenter_Factory implements Factory<HouseSeekCustomerPresenter> {
  /**
   * The first four providers match the presenter's constructor arguments in order; the last two
   * supply the fields set after construction.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public HouseSeekCustomerPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so every call asks each provider for a
   * value and returns a new presenter.
   */
  @Override
  public HouseSeekCustomerPresenter get() {
    return provideInstance(
        commonRepositoryProvider,
        houseRepositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Constructs the presenter first, then fills its fields; the order matters because the injected
   * fields can only be set on an existing instance.
   */
  public static HouseSeekCustomerPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    HouseSeekCustomerPresenter instance = new HouseSeekCustomerPresenter(
        commonRepositoryProvider.get(),
        houseRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        companyParameterUtilsProvider.get());
    // Without these two calls mNormalOrgUtils would be null when the permission callback reads it
    // to find the scope.
    HouseSeekCustomerPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    HouseSeekCustomerPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is fetched from them until get() is called.
   */
  public static HouseSeekCustomerPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new HouseSeekCustomerPresenter_Factory(
        commonRepositoryProvider,
        houseRepositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Leaves mNormalOrgUtils and mCacheOrganizationRepository unset, so a caller using this must
   * inject those fields itself.
   */
  public static HouseSeekCustomerPresenter newHouseSeekCustomerPresenter(
      CommonRepository commonRepository, HouseRepository houseRepository,
      MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new HouseSeekCustomerPresenter(commonRepository, houseRepository, memberRepository, companyParameterUtils);
  }
}
