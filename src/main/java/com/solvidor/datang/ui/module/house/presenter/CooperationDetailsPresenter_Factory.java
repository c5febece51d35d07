/*
 * Builds a CooperationDetailsPresenter for Dagger using two kinds of injection. Six dependencies
 * go through the constructor: the house, customer, member, common and workbench repositories and
 * the session helper. Three more, Gson, PrefManager and CompanyParameterUtils, are set afterwards
 * through the static setters of CooperationDetailsPresenter_MembersInjector. get() delegates to
 * provideInstance with all nine stored providers. Each call builds a new presenter and calls each
 * provider's get() once. create only wraps the providers. newCooperationDetailsPresenter covers
 * only the constructor part and leaves the three injected fields unset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CooperationDetailsPresenter_Factory implements Factory<CooperationDetailsPresenter> {
  /**
   * Each of the nine fields holds a provider rather than a dependency, so the value is only
   * resolved when a presenter is built.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CooperationDetailsPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public CooperationDetailsPresenter get() {
    // Passes the providers in the same order that provideInstance declares its parameters.
    return provideInstance(houseRepositoryProvider, customerRepositoryProvider, mMemberRepositoryProvider, sessionHelperProvider, commonRepositoryProvider, workBenchRepositoryProvider, mGsonProvider, mPrefManagerProvider, mCompanyParameterUtilsProvider);
  }

  public static CooperationDetailsPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The arguments follow the constructor's parameter order. All six types differ, so a swapped
    // argument fails to compile instead of wiring the wrong dependency.
    CooperationDetailsPresenter instance = new CooperationDetailsPresenter(houseRepositoryProvider.get(), customerRepositoryProvider.get(), mMemberRepositoryProvider.get(), sessionHelperProvider.get(), commonRepositoryProvider.get(), workBenchRepositoryProvider.get());
    // Field injection runs only after the constructor returns. Gson, PrefManager and
    // CompanyParameterUtils are therefore still null while the constructor runs, so the
    // constructor cannot use them.
    CooperationDetailsPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CooperationDetailsPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    CooperationDetailsPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Does not call any provider, so no dependency is resolved until get() is called.
   */
  public static CooperationDetailsPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CooperationDetailsPresenter_Factory(houseRepositoryProvider, customerRepositoryProvider, mMemberRepositoryProvider, sessionHelperProvider, commonRepositoryProvider, workBenchRepositoryProvider, mGsonProvider, mPrefManagerProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Returns a presenter without Gson, PrefManager or CompanyParameterUtils; the caller must inject
   * these before any code reads them.
   */
  public static CooperationDetailsPresenter newCooperationDetailsPresenter(
      HouseRepository houseRepository, CustomerRepository customerRepository,
      MemberRepository mMemberRepository, SessionHelper sessionHelper,
      CommonRepository commonRepository, WorkBenchRepository workBenchRepository) {
    return new CooperationDetailsPresenter(houseRepository, customerRepository, mMemberRepository, sessionHelper, commonRepository, workBenchRepository);
  }
}
