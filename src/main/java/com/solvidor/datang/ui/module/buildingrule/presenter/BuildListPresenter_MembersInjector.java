/*
 * Sets the five injected fields of an already constructed BuildListPresenter. injectMembers takes
 * one value from each stored provider and passes it to a static setter for each field. These
 * setters write the presenter's fields directly, which works because they are package-private and
 * this class is in the same package. Because the setters are static, other code can also use them
 * one at a time without an instance of this class, and the factory does this when it builds a
 * presenter.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildListPresenter_MembersInjector implements MembersInjector<BuildListPresenter> {
  /**
   * One provider for each field set by injectMembers; nothing is taken from them until injection
   * runs.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  public BuildListPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Only wraps the given providers in a new injector; no fields are set until injectMembers is
   * called.
   */
  public static MembersInjector<BuildListPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider) {
    return new BuildListPresenter_MembersInjector(
        mCommonRepositoryProvider,
        mBuildingRuleRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(BuildListPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the presenter without a
   * repository.
   */
  public static void injectMCommonRepository(BuildListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMBuildingRuleRepository(BuildListPresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  public static void injectMCompanyParameterUtils(BuildListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(BuildListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Sets the Gson instance that getBuildList uses to copy the request body before each request.
   */
  public static void injectMGson(BuildListPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
