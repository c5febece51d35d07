/*
 * Dagger factory for EntrustHouseAdapter, which needs a SessionHelper. The factory stores only a
 * Provider, and each get call passes through provideInstance to pull a helper from it and
 * construct a new adapter. newEntrustHouseAdapter builds one from a helper the caller already has.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustHouseAdapter_Factory implements Factory<EntrustHouseAdapter> {
  private final Provider<SessionHelper> sessionHelperProvider;

  public EntrustHouseAdapter_Factory(Provider<SessionHelper> sessionHelperProvider) {
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public EntrustHouseAdapter get() {
    return provideInstance(sessionHelperProvider);
  }

  public static EntrustHouseAdapter provideInstance(Provider<SessionHelper> sessionHelperProvider) {
    return new EntrustHouseAdapter(sessionHelperProvider.get());
  }

  public static EntrustHouseAdapter_Factory create(Provider<SessionHelper> sessionHelperProvider) {
    return new EntrustHouseAdapter_Factory(sessionHelperProvider);
  }

  public static EntrustHouseAdapter newEntrustHouseAdapter(SessionHelper sessionHelper) {
    return new EntrustHouseAdapter(sessionHelper);
  }
}
