/*
 * Fills three fields of an already built FjdScopePresenter with values from Dagger providers. The
 * constructor and create store one provider per field. injectMembers then calls get on each
 * provider, in the order org utils, Gson, company parameters, and passes each value to a static
 * setter. Those setters write the presenter's package-visible fields directly, so they also work
 * alone when a value is already at hand.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FjdScopePresenter_MembersInjector implements MembersInjector<FjdScopePresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public FjdScopePresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static entry point that only wraps the three providers, the same as calling the constructor.
   */
  public static MembersInjector<FjdScopePresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new FjdScopePresenter_MembersInjector(
        mNormalOrgUtilsProvider, mGsonProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(FjdScopePresenter instance) {
    // Each get happens at injection time, so a provider that returns new objects gives every
    // injected presenter its own instance.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must stay non-private and in this package.
   */
  public static void injectMNormalOrgUtils(
      FjdScopePresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMGson(FjdScopePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(
      FjdScopePresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
