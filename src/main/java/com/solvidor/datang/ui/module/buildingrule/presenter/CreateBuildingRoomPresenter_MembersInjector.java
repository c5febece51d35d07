/*
 * Fills the five dependency fields of an existing CreateBuildingRoomPresenter: building rule
 * helper, company parameters, common repository, building rule repository and Gson. The
 * constructor keeps one provider per field. injectMembers asks each provider for a value and
 * passes it to the matching static method, which assigns the presenter's package-visible field.
 * CreateBuildingRoomPresenter_Factory reuses these static methods after constructing a presenter,
 * so both paths set the fields the same way.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBuildingRoomPresenter_MembersInjector implements MembersInjector<CreateBuildingRoomPresenter> {
  private final Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Providers are kept as passed, with no null checks. A null provider fails only at get time in
   * injectMembers.
   */
  public CreateBuildingRoomPresenter_MembersInjector(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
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

  /**
   * Static shortcut that returns a new injector for the five providers, in constructor order.
   */
  public static MembersInjector<CreateBuildingRoomPresenter> create(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<Gson> mGsonProvider) {
    return new CreateBuildingRoomPresenter_MembersInjector(mBuildingRuleUtilsProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mBuildingRuleRepositoryProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(CreateBuildingRoomPresenter instance) {
    // Fields are set in declaration order, with one get per provider per call. A second call on
    // the same presenter overwrites all five values.
    injectMBuildingRuleUtils(instance, mBuildingRuleUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Plain assignment of the argument, so null is stored unchanged.
   */
  public static void injectMBuildingRuleUtils(CreateBuildingRoomPresenter instance,
      BuildingRuleUtils mBuildingRuleUtils) {
    instance.mBuildingRuleUtils = mBuildingRuleUtils;
  }

  public static void injectMCompanyParameterUtils(CreateBuildingRoomPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Sets only the common repository field and leaves the other four as they were.
   */
  public static void injectMCommonRepository(CreateBuildingRoomPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMBuildingRuleRepository(CreateBuildingRoomPresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  /**
   * The Gson object is kept exactly as handed in.
   */
  public static void injectMGson(CreateBuildingRoomPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
