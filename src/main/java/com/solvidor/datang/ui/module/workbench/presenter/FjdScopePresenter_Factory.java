/*
 * Supplies FjdScopePresenter instances to Dagger. Each get() makes a new presenter with the
 * no-argument constructor and sets its three injected fields from the providers through the static
 * setters of FjdScopePresenter_MembersInjector. Nothing is cached in this class, so any sharing of
 * one presenter comes from the scope Dagger applies around it.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FjdScopePresenter_Factory implements Factory<FjdScopePresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public FjdScopePresenter_Factory(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Delegates to provideInstance, so this path and callers holding their own providers build the
   * presenter the same way.
   */
  @Override
  public FjdScopePresenter get() {
    return provideInstance(mNormalOrgUtilsProvider, mGsonProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * The fields are set only after construction, so the presenter's constructor cannot use them.
   */
  public static FjdScopePresenter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    FjdScopePresenter instance = new FjdScopePresenter();
    FjdScopePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    FjdScopePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FjdScopePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor.
   */
  public static FjdScopePresenter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new FjdScopePresenter_Factory(mNormalOrgUtilsProvider, mGsonProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Returns a presenter with all three fields null. They must be set before onCreate gets past the
   * permission check to the user lookup.
   */
  public static FjdScopePresenter newFjdScopePresenter() {
    return new FjdScopePresenter();
  }
}
