/*
 * Builds HouseMatchPresenter instances for Dagger by combining constructor injection with field
 * injection. Six providers are held here. On each get() call, the first three supply the
 * presenter's constructor arguments. The other three are then assigned onto the new object through
 * the static setters of HouseMatchPresenter_MembersInjector. Because those fields are filled only
 * after construction, the presenter's constructor cannot rely on the customer repository,
 * preference manager or org utils.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseMatchPresenter_Factory implements Factory<HouseMatchPresenter> {
  /**
   * Provider for the first constructor argument; the three providers that follow keep the
   * constructor's parameter order.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * Providers from here down feed fields that are set after the constructor returns, not
   * constructor arguments.
   */
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseMatchPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public HouseMatchPresenter get() {
    // Delegates to the static provideInstance so the same wiring can also be used without holding
    // a factory object.
    return provideInstance(
        houseRepositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        mCustomerRepositoryProvider,
        mPrefManagerProvider,
        mNormalOrgUtilsProvider);
  }

  public static HouseMatchPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The object must exist before the setters below run, since they write onto this instance
    // rather than build it.
    HouseMatchPresenter instance =
        new HouseMatchPresenter(
            houseRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            companyParameterUtilsProvider.get());
    // Each setter writes one independent field, so their relative order does not matter to the
    // shown code.
    HouseMatchPresenter_MembersInjector.injectMCustomerRepository(
        instance, mCustomerRepositoryProvider.get());
    HouseMatchPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HouseMatchPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no presenter or dependency is created
   * until get() is called.
   */
  public static HouseMatchPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseMatchPresenter_Factory(
        houseRepositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        mCustomerRepositoryProvider,
        mPrefManagerProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Builds with the three constructor arguments only, leaving the customer repository, preference
   * manager and org utils fields unset until the caller assigns them.
   */
  public static HouseMatchPresenter newHouseMatchPresenter(
      HouseRepository houseRepository,
      MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new HouseMatchPresenter(houseRepository, memberRepository, companyParameterUtils);
  }
}
