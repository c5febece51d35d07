/*
 * Assigns HomePresenter's five injectable fields. injectMembers resolves the five providers held
 * by an injector made through create and writes each value into the matching field. The static
 * inject methods each do a single write and are also called by HomePresenter_Factory after
 * construction. Because the fields are written directly from this class, they cannot be private in
 * HomePresenter; sharing the package is what allows the access.
 */
package com.solvidor.datang.ui.module.home.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Covers only the fields set after construction; the seven constructor dependencies are handled by
 * HomePresenter_Factory.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HomePresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  /**
   * Returns a MembersInjector typed to HomePresenter that holds the five providers without
   * resolving them.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HomePresenter_MembersInjector(
        mCompanyParameterUtilsProvider,
        appointUrlInterceptorProvider,
        mCommonRepositoryProvider,
        mGsonProvider,
        mHouseRepositoryProvider);
  }

  /**
   * Each call resolves all five providers once, in a fixed order. Calling it again on the same
   * presenter overwrites the fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectAppointUrlInterceptor(instance, appointUrlInterceptorProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMCompanyParameterUtils(
      HomePresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectAppointUrlInterceptor(
      HomePresenter instance, AppointUrlInterceptor appointUrlInterceptor) {
    instance.appointUrlInterceptor = appointUrlInterceptor;
  }

  public static void injectMCommonRepository(
      HomePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Follows the same pattern for the Gson field and replaces any value it held before.
   */
  public static void injectMGson(HomePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMHouseRepository(
      HomePresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
