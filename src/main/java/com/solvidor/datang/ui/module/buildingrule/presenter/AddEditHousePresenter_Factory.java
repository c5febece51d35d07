/*
 * Builds AddEditHousePresenter instances for Dagger. Each get() constructs a fresh presenter and
 * fills its three dependency fields from the held providers. The static helpers can build the
 * factory, build and inject an instance from given providers, or return a bare instance.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditHousePresenter_Factory implements Factory<AddEditHousePresenter> {
  /**
   * One provider per injected field; each call to get() asks every provider again, so whether the
   * repositories and Gson are shared depends on how those providers are bound.
   */
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public AddEditHousePresenter_Factory(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public AddEditHousePresenter get() {
  return provideInstance(mBuildingRuleRepositoryProvider, mCommonRepositoryProvider, mGsonProvider);
  }

  public static AddEditHousePresenter provideInstance(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    // Constructs first, then injects the fields; the constructor does no work, so nothing reads
    // the fields before they are set.
    AddEditHousePresenter instance = new AddEditHousePresenter();
    AddEditHousePresenter_MembersInjector.injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    AddEditHousePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AddEditHousePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static AddEditHousePresenter_Factory create(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new AddEditHousePresenter_Factory(mBuildingRuleRepositoryProvider, mCommonRepositoryProvider, mGsonProvider);
  }

  /**
   * Returns a presenter whose three fields are still null, so it must be injected before use.
   */
  public static AddEditHousePresenter newAddEditHousePresenter() {
    return new AddEditHousePresenter();
  }
}
