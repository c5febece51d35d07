/*
 * Injects the repository and Gson fields into an already constructed AddEditHousePresenter.
 * injectMembers pulls one value from each provider and hands it to the matching static setter,
 * which assigns the package-private field directly. The factory reuses those static setters right
 * after calling the constructor, so both paths set the fields the same way.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditHousePresenter_MembersInjector implements MembersInjector<AddEditHousePresenter> {
  /**
   * The providers are stored, not resolved, so each injectMembers call fetches its values from
   * them anew.
   */
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public AddEditHousePresenter_MembersInjector(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AddEditHousePresenter> create(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new AddEditHousePresenter_MembersInjector(mBuildingRuleRepositoryProvider, mCommonRepositoryProvider, mGsonProvider);
  }

  /**
   * Overwrites all three fields on each call, so injecting the same presenter twice replaces the
   * earlier dependencies.
   */
  @Override
  public void injectMembers(AddEditHousePresenter instance) {
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included.
   */
  public static void injectMBuildingRuleRepository(
      AddEditHousePresenter instance, BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  public static void injectMCommonRepository(
      AddEditHousePresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMGson(AddEditHousePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
