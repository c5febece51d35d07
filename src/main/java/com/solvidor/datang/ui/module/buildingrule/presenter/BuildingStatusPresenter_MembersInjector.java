/*
 * Sets the three dependency fields of an existing BuildingStatusPresenter: repository, company
 * parameters and Gson. The constructor keeps one provider per field. injectMembers asks each
 * provider for a value and hands it to the matching static method, which assigns the presenter's
 * field directly. BuildingStatusPresenter_Factory calls these same static methods after
 * constructing a presenter, so both routes fill the fields the same way.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingStatusPresenter_MembersInjector implements MembersInjector<BuildingStatusPresenter> {
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Providers are stored without null checks. A null one fails only when injectMembers calls get
   * on it.
   */
  public BuildingStatusPresenter_MembersInjector(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<BuildingStatusPresenter> create(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider) {
    return new BuildingStatusPresenter_MembersInjector(mBuildingRuleRepositoryProvider, mCompanyParameterUtilsProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(BuildingStatusPresenter instance) {
    // Called again on the same presenter, this re-runs every provider and replaces all three
    // values.
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Direct field write from the same package. A null argument is stored as null.
   */
  public static void injectMBuildingRuleRepository(BuildingStatusPresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  public static void injectMCompanyParameterUtils(BuildingStatusPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * The Gson object is kept as passed and not configured here.
   */
  public static void injectMGson(BuildingStatusPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
