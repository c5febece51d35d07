/*
 * Creates fully wired WarrantStepAdapter objects for Dagger. Each get() builds a new adapter with
 * its no-argument constructor. It then pulls one value from each provider and hands both to the
 * static setters in WarrantStepAdapter_MembersInjector, so every call yields a separate instance
 * with its own provider lookups.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarrantStepAdapter_Factory implements Factory<WarrantStepAdapter> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WarrantStepAdapter_Factory(
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public WarrantStepAdapter get() {
    // Delegates to the static provideInstance so code holding only the providers can build an
    // adapter without keeping a factory object.
    return provideInstance(mSessionHelperProvider, mCompanyParameterUtilsProvider);
  }

  public static WarrantStepAdapter provideInstance(
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The adapter is constructed before either dependency is set, so its constructor cannot rely
    // on mSessionHelper or mCompanyParameterUtils.
    WarrantStepAdapter instance = new WarrantStepAdapter();
    WarrantStepAdapter_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
    WarrantStepAdapter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static WarrantStepAdapter_Factory create(
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WarrantStepAdapter_Factory(mSessionHelperProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Returns an adapter with both injected fields left unset; a caller must inject them before the
   * adapter uses them.
   */
  public static WarrantStepAdapter newWarrantStepAdapter() {
    return new WarrantStepAdapter();
  }
}
