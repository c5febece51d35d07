/*
 * Builds CustomerSeekHousePresenter instances for Dagger in two stages. Five dependencies go
 * through the constructor, then four more are assigned to fields by the static setters of
 * CustomerSeekHousePresenter_MembersInjector. get pulls a value from all nine providers each time
 * it runs, so each call yields a new presenter with every dependency set. create wraps the
 * providers into a factory, while newCustomerSeekHousePresenter performs only the constructor
 * stage.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSeekHousePresenter_Factory implements Factory<CustomerSeekHousePresenter> {
  /**
   * The first five providers feed the constructor and appear in constructor-argument order.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  /**
   * This provider and the three after it feed field injection rather than the constructor.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public CustomerSeekHousePresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public CustomerSeekHousePresenter get() {
    // Delegates to the static provideInstance, so instance-based and static creation share one
    // construction path.
    return provideInstance(commonRepositoryProvider, memberRepositoryProvider, customerRepositoryProvider, companyParameterUtilsProvider, houseRepositoryProvider, mPrefManagerProvider, mImSendMessageUtilProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static CustomerSeekHousePresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor runs before any field setter, so the constructor body sees mPrefManager,
    // mImSendMessageUtil, mNormalOrgUtils and mCacheOrganizationRepository not yet assigned by
    // this factory.
    CustomerSeekHousePresenter instance = new CustomerSeekHousePresenter(commonRepositoryProvider.get(), memberRepositoryProvider.get(), customerRepositoryProvider.get(), companyParameterUtilsProvider.get(), houseRepositoryProvider.get());
    // Each setter resolves its provider just before assigning. If a provider throws, the
    // half-built instance is never returned.
    CustomerSeekHousePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    CustomerSeekHousePresenter_MembersInjector.injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    CustomerSeekHousePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    CustomerSeekHousePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    // The instance is returned only after all four field assignments have completed.
    return instance;
  }

  public static CustomerSeekHousePresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new CustomerSeekHousePresenter_Factory(commonRepositoryProvider, memberRepositoryProvider, customerRepositoryProvider, companyParameterUtilsProvider, houseRepositoryProvider, mPrefManagerProvider, mImSendMessageUtilProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter with only its constructor dependencies. The four field dependencies stay
   * unset unless the members injector is applied afterwards.
   */
  public static CustomerSeekHousePresenter newCustomerSeekHousePresenter(
      CommonRepository commonRepository, MemberRepository memberRepository,
      CustomerRepository customerRepository, CompanyParameterUtils companyParameterUtils,
      HouseRepository houseRepository) {
    return new CustomerSeekHousePresenter(commonRepository, memberRepository, customerRepository, companyParameterUtils, houseRepository);
  }
}
