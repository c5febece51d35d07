/*
 * Creates SmallStoreListPresenter instances by constructor injection from six held providers. get
 * delegates to provideInstance, which pulls one value from each provider and passes them to a new
 * presenter. create wraps the providers in a factory, and newSmallStoreListPresenter takes ready
 * values instead of providers. Nothing is cached here, so each get returns a new presenter.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreListPresenter_Factory implements Factory<SmallStoreListPresenter> {
  /**
   * Providers are kept rather than their values, so each dependency is fetched only when a
   * presenter is built.
   */
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * Stores the six providers as given; no dependency is fetched until get is called.
   */
  public SmallStoreListPresenter_Factory(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public SmallStoreListPresenter get() {
    // Each call builds a fresh presenter, so any reuse across calls has to come from whoever holds
    // this factory.
    return provideInstance(mSmallStoreRepositoryProvider, memberRepositoryProvider,
        repositoryProvider, commonRepositoryProvider, prefManagerProvider,
        companyParameterUtilsProvider);
  }

  /**
   * Each provider's get is called exactly once per presenter, left to right in the order listed:
   * store, member and house repositories, common repository, preferences, then company parameters.
   */
  public static SmallStoreListPresenter provideInstance(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new SmallStoreListPresenter(mSmallStoreRepositoryProvider.get(), memberRepositoryProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get(), prefManagerProvider.get(), companyParameterUtilsProvider.get());
  }

  /**
   * Static entry point for wiring code that has only providers; it does the same as calling the
   * constructor.
   */
  public static SmallStoreListPresenter_Factory create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new SmallStoreListPresenter_Factory(mSmallStoreRepositoryProvider, memberRepositoryProvider, repositoryProvider, commonRepositoryProvider, prefManagerProvider, companyParameterUtilsProvider);
  }

  /**
   * Skips the providers for callers that already hold all six dependencies, for example to build a
   * presenter by hand.
   */
  public static SmallStoreListPresenter newSmallStoreListPresenter(
      SmallStoreRepository mSmallStoreRepository, MemberRepository memberRepository,
      HouseRepository repository, CommonRepository commonRepository, PrefManager prefManager,
      CompanyParameterUtils companyParameterUtils) {
    return new SmallStoreListPresenter(mSmallStoreRepository, memberRepository, repository, commonRepository, prefManager, companyParameterUtils);
  }
}
