/*
 * Builds CreateBuildingRoomPresenter instances for Dagger from five providers: the building rule
 * helper, company parameters, the common repository, the building rule repository and Gson. get
 * forwards all five providers to the static provideInstance. That method constructs the presenter
 * with its no-argument constructor and sets each field through
 * CreateBuildingRoomPresenter_MembersInjector's static methods. The providers are read once per
 * presenter built, in the order listed.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBuildingRoomPresenter_Factory implements Factory<CreateBuildingRoomPresenter> {
  private final Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the five providers as given. None is called until get runs, so a null provider shows up
   * only at that point.
   */
  public CreateBuildingRoomPresenter_Factory(Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    this.mBuildingRuleUtilsProvider = mBuildingRuleUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CreateBuildingRoomPresenter get() {
    // Returns a new presenter on every call. No instance is cached here.
    return provideInstance(mBuildingRuleUtilsProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mBuildingRuleRepositoryProvider, mGsonProvider);
  }

  public static CreateBuildingRoomPresenter provideInstance(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    // While the constructor runs, all five fields are still null, because injection follows it.
    CreateBuildingRoomPresenter instance = new CreateBuildingRoomPresenter();
    // These five calls set the same fields as
    // CreateBuildingRoomPresenter_MembersInjector.injectMembers does, in the same order.
    CreateBuildingRoomPresenter_MembersInjector.injectMBuildingRuleUtils(instance, mBuildingRuleUtilsProvider.get());
    CreateBuildingRoomPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CreateBuildingRoomPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CreateBuildingRoomPresenter_MembersInjector.injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    CreateBuildingRoomPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same five providers in the same order.
   */
  public static CreateBuildingRoomPresenter_Factory create(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new CreateBuildingRoomPresenter_Factory(mBuildingRuleUtilsProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mBuildingRuleRepositoryProvider, mGsonProvider);
  }

  /**
   * Returns a presenter with none of its five fields set. The caller has to inject them, for
   * example through CreateBuildingRoomPresenter_MembersInjector, before the presenter can reach
   * its repositories.
   */
  public static CreateBuildingRoomPresenter newCreateBuildingRoomPresenter() {
    return new CreateBuildingRoomPresenter();
  }
}
