/*
 * Assembles a HouseRepository in two stages. Four dependencies go through the constructor, and
 * three more are set on fields afterward through the static helpers of
 * HouseRepository_MembersInjector. get() passes all seven stored providers to provideInstance, so
 * each call builds a new, fully populated instance. Code in HouseRepository that reads the three
 * field-injected members cannot rely on them inside its constructor, because they are still unset
 * at that point.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.EntrustBookService;
import com.solvidor.datang.data.api.HouseErpService;
import com.solvidor.datang.data.api.HouseService;
import com.solvidor.datang.data.api.PrivateService;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRepository_Factory implements Factory<HouseRepository> {
  private final Provider<HouseService> serviceProvider;

  private final Provider<EntrustBookService> bookServiceProvider;

  private final Provider<PrivateService> privateServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HouseErpService> houseErpServiceProvider;

  /**
   * These two provider names keep the m prefix of the fields they fill.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseRepository_Factory(Provider<HouseService> serviceProvider,
      Provider<EntrustBookService> bookServiceProvider,
      Provider<PrivateService> privateServiceProvider, Provider<Gson> gsonProvider,
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.bookServiceProvider = bookServiceProvider;
    this.privateServiceProvider = privateServiceProvider;
    this.gsonProvider = gsonProvider;
    this.houseErpServiceProvider = houseErpServiceProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public HouseRepository get() {
    return provideInstance(serviceProvider, bookServiceProvider, privateServiceProvider, gsonProvider, houseErpServiceProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  public static HouseRepository provideInstance(Provider<HouseService> serviceProvider,
      Provider<EntrustBookService> bookServiceProvider,
      Provider<PrivateService> privateServiceProvider, Provider<Gson> gsonProvider,
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Constructor arguments are fetched in the order service, bookService, privateService, gson.
    // The remaining three providers are not touched until the instance exists.
    HouseRepository instance = new HouseRepository(serviceProvider.get(), bookServiceProvider.get(), privateServiceProvider.get(), gsonProvider.get());
    // Field injection follows construction in a fixed order: ERP service, then company parameters,
    // then org utilities. Each step is a plain field write, so a null from a provider is stored as
    // is.
    HouseRepository_MembersInjector.injectHouseErpService(instance, houseErpServiceProvider.get());
    HouseRepository_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    HouseRepository_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static HouseRepository_Factory create(Provider<HouseService> serviceProvider,
      Provider<EntrustBookService> bookServiceProvider,
      Provider<PrivateService> privateServiceProvider, Provider<Gson> gsonProvider,
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseRepository_Factory(serviceProvider, bookServiceProvider, privateServiceProvider, gsonProvider, houseErpServiceProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Builds from ready objects through the constructor only. The three field-injected members keep
   * their default null values unless the caller sets them, for example through
   * HouseRepository_MembersInjector.
   */
  public static HouseRepository newHouseRepository(HouseService service,
      EntrustBookService bookService, PrivateService privateService, Gson gson) {
    return new HouseRepository(service, bookService, privateService, gson);
  }
}
