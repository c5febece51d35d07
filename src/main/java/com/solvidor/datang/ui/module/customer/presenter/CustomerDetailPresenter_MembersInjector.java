/*
 * Writes CustomerDetailPresenter's three field-injected dependencies, a HouseRepository, an
 * ExamineSelectUtils and a Gson, into an already constructed presenter. injectMembers draws one
 * value from each stored provider per call. The three static methods each set one field from a
 * given value, and CustomerDetailPresenter_Factory calls them right after the constructor.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailPresenter_MembersInjector implements MembersInjector<CustomerDetailPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  public CustomerDetailPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider, Provider<Gson> mGsonProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CustomerDetailPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider, Provider<Gson> mGsonProvider) {
    return new CustomerDetailPresenter_MembersInjector(mHouseRepositoryProvider, mExamineSelectUtilsProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(CustomerDetailPresenter instance) {
    // The assignment order matches the factory's provideInstance. Calling this a second time swaps
    // all three fields for new provider values.
    instance.mHouseRepository = mHouseRepositoryProvider.get();
    instance.mExamineSelectUtils = mExamineSelectUtilsProvider.get();
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Direct setter that needs no provider, for example to put a prepared HouseRepository in place.
   */
  public static void injectMHouseRepository(CustomerDetailPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMExamineSelectUtils(CustomerDetailPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMGson(CustomerDetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
