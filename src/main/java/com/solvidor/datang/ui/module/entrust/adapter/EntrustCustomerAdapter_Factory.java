/*
 * Dagger factory that builds EntrustCustomerAdapter around a SessionHelper. get defers to
 * provideInstance, which asks the stored Provider for a SessionHelper at that moment, so whether
 * adapters share one helper depends on how that provider is bound. create wraps a provider, and
 * newEntrustCustomerAdapter takes a ready helper directly.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustCustomerAdapter_Factory implements Factory<EntrustCustomerAdapter> {
  private final Provider<SessionHelper> sessionHelperProvider;

  public EntrustCustomerAdapter_Factory(Provider<SessionHelper> sessionHelperProvider) {
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public EntrustCustomerAdapter get() {
    return provideInstance(sessionHelperProvider);
  }

  public static EntrustCustomerAdapter provideInstance(
      Provider<SessionHelper> sessionHelperProvider) {
    return new EntrustCustomerAdapter(sessionHelperProvider.get());
  }

  public static EntrustCustomerAdapter_Factory create(
      Provider<SessionHelper> sessionHelperProvider) {
    return new EntrustCustomerAdapter_Factory(sessionHelperProvider);
  }

  public static EntrustCustomerAdapter newEntrustCustomerAdapter(SessionHelper sessionHelper) {
    return new EntrustCustomerAdapter(sessionHelper);
  }
}
