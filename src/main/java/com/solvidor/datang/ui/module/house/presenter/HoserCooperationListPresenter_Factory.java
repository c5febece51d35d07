/*
 * Builds HoserCooperationListPresenter instances for Dagger's Factory interface from ten
 * providers. Four supply the presenter's constructor arguments. Six supply fields that are set
 * right after construction through the static setters of
 * HoserCooperationListPresenter_MembersInjector. get() forwards the stored providers to
 * provideInstance, and create() wraps providers into a factory. newHoserCooperationListPresenter()
 * builds a presenter from the constructor arguments alone. Every get() call constructs a new
 * presenter, and whether its dependencies are shared depends on what each provider returns.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoserCooperationListPresenter_Factory implements Factory<HoserCooperationListPresenter> {
  /**
   * The first four providers feed the constructor, in this order, and the remaining six feed field
   * injection.
   */
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers, so no provider's get() runs until get() is called on the factory
   * and building the factory creates no dependency.
   */
  public HoserCooperationListPresenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider
  ) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public HoserCooperationListPresenter get() {
    // Delegates to the static provideInstance so both paths build the presenter the same way.
    return provideInstance(mHouseRepositoryProvider, memberRepositoryProvider, sessionHelperProvider, companyParameterUtilsProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Static, so a presenter can be built from any set of providers without holding a factory
   * instance; each provider's get() is called exactly once per call.
   */
  public static HoserCooperationListPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider
  ) {
    // Constructor arguments are resolved first, in parameter order. The presenter exists before
    // any of the six fields below is set, so its constructor cannot rely on them.
    HoserCooperationListPresenter instance = new HoserCooperationListPresenter(mHouseRepositoryProvider.get(), memberRepositoryProvider.get(), sessionHelperProvider.get(), companyParameterUtilsProvider.get());
    // Fields are set one at a time in a fixed order. If a provider's get() throws part way, the
    // exception propagates and the presenter is never returned, with only the earlier fields
    // assigned.
    HoserCooperationListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    HoserCooperationListPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HoserCooperationListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HoserCooperationListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    HoserCooperationListPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    HoserCooperationListPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    // Returned with all six fields assigned from their providers.
    return instance;
  }

  /**
   * Static entry that captures providers without resolving them, equivalent to calling the
   * constructor.
   */
  public static HoserCooperationListPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider
  ) {
    return new HoserCooperationListPresenter_Factory(mHouseRepositoryProvider, memberRepositoryProvider, sessionHelperProvider, companyParameterUtilsProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Takes ready objects rather than providers and runs only the constructor, so the six injectable
   * fields are not assigned here; callers must inject them separately, for example with
   * HoserCooperationListPresenter_MembersInjector.
   */
  public static HoserCooperationListPresenter newHoserCooperationListPresenter(
      HouseRepository mHouseRepository, MemberRepository memberRepository,
      SessionHelper sessionHelper, CompanyParameterUtils companyParameterUtils) {
    return new HoserCooperationListPresenter(mHouseRepository, memberRepository, sessionHelper, companyParameterUtils);
  }
}
