/*
 * Builds HomePresenter objects for Dagger from twelve stored providers. Each get() draws seven of
 * them as constructor arguments and creates the presenter. It then draws the other five and writes
 * them into fields through HomePresenter_MembersInjector's static setters. create wires the
 * factory, and newHomePresenter builds a presenter from ready values without the field step.
 */
package com.solvidor.datang.ui.module.home.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HomeRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not instances, so one factory can produce any number of presenters, and
 * each get() returns a new HomePresenter.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The first seven providers feed the HomePresenter constructor in the same order they are
   * declared here.
   */
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<MobilePayRepository> mobilePayRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * This provider and the four below are not constructor inputs; their values are assigned to
   * HomePresenter fields after construction.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  /**
   * Stores the twelve providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public HomePresenter_Factory(
      Provider<HomeRepository> repositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mobilePayRepositoryProvider = mobilePayRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  /**
   * Delegates to the static provideInstance, so this instance path and any caller holding
   * providers directly share the same build steps.
   */
  @Override
  public HomePresenter get() {
    return provideInstance(
        repositoryProvider,
        mobilePayRepositoryProvider,
        memberRepositoryProvider,
        entrustRepositoryProvider,
        newHouseRepositoryProvider,
        discountRepositoryProvider,
        prefManagerProvider,
        mCompanyParameterUtilsProvider,
        appointUrlInterceptorProvider,
        mCommonRepositoryProvider,
        mGsonProvider,
        mHouseRepositoryProvider);
  }

  /**
   * Resolves every provider exactly once per call: seven get() calls for the constructor, then
   * five for the fields, twelve in all. If a provider throws, the exception propagates and no
   * presenter is returned, even one already constructed.
   */
  public static HomePresenter provideInstance(
      Provider<HomeRepository> repositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    // The argument order must match HomePresenter's constructor parameters; because all seven
    // types differ, a misplaced argument fails to compile rather than binding the wrong value.
    HomePresenter instance =
        new HomePresenter(
            repositoryProvider.get(),
            mobilePayRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            entrustRepositoryProvider.get(),
            newHouseRepositoryProvider.get(),
            discountRepositoryProvider.get(),
            prefManagerProvider.get());
    // Field injection runs only after the constructor has returned, so the constructor cannot rely
    // on mCompanyParameterUtils, appointUrlInterceptor, mCommonRepository, mGson or
    // mHouseRepository.
    HomePresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    HomePresenter_MembersInjector.injectAppointUrlInterceptor(
        instance, appointUrlInterceptorProvider.get());
    HomePresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HomePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomePresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    // At this point all twelve dependencies are in place, seven via the constructor and five via
    // fields.
    return instance;
  }

  /**
   * Static entry used to wire this factory. It only stores the providers and takes them in the
   * same parameter order as the constructor.
   */
  public static HomePresenter_Factory create(
      Provider<HomeRepository> repositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HomePresenter_Factory(
        repositoryProvider,
        mobilePayRepositoryProvider,
        memberRepositoryProvider,
        entrustRepositoryProvider,
        newHouseRepositoryProvider,
        discountRepositoryProvider,
        prefManagerProvider,
        mCompanyParameterUtilsProvider,
        appointUrlInterceptorProvider,
        mCommonRepositoryProvider,
        mGsonProvider,
        mHouseRepositoryProvider);
  }

  /**
   * Builds a presenter from seven already-resolved values and skips field injection, so the five
   * injected fields are not set here. A caller that needs them can fill them, for example through
   * HomePresenter_MembersInjector.injectMembers.
   */
  public static HomePresenter newHomePresenter(
      HomeRepository repository,
      MobilePayRepository mobilePayRepository,
      MemberRepository memberRepository,
      EntrustRepository entrustRepository,
      NewHouseRepository newHouseRepository,
      DiscountRepository discountRepository,
      PrefManager prefManager) {
    return new HomePresenter(
        repository,
        mobilePayRepository,
        memberRepository,
        entrustRepository,
        newHouseRepository,
        discountRepository,
        prefManager);
  }
}
