/*
 * Sets the three field-injected dependencies of a CooperationDetailsPresenter that already exists:
 * Gson, PrefManager and CompanyParameterUtils. The six constructor dependencies are not handled
 * here. injectMembers draws one value from each provider and passes it to the static setters. The
 * factory calls those setters directly after construction, so both paths assign the fields the
 * same way.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationDetailsPresenter_MembersInjector implements MembersInjector<CooperationDetailsPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CooperationDetailsPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<CooperationDetailsPresenter> create(Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CooperationDetailsPresenter_MembersInjector(mGsonProvider, mPrefManagerProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Sets Gson, then PrefManager, then CompanyParameterUtils, in the same order the factory uses.
   * Calling it again replaces all three fields with fresh provider values.
   */
  @Override
  public void injectMembers(CooperationDetailsPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Plain assignment to a field of the presenter, which must be visible from this package. Null is
   * stored unchecked.
   */
  public static void injectMGson(CooperationDetailsPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(CooperationDetailsPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCompanyParameterUtils(CooperationDetailsPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
