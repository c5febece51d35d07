/*
 * Supplies LiveFanseListAdapter instances for Dagger by passing a SessionHelper to the adapter's
 * constructor. get() and provideInstance() read the provider on each call, while
 * newLiveFanseListAdapter takes a SessionHelper the caller already has; no field injection follows
 * construction.
 */
package com.solvidor.datang.ui.module.live.adapter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveFanseListAdapter_Factory implements Factory<LiveFanseListAdapter> {
  private final Provider<SessionHelper> sessionHelperProvider;

  public LiveFanseListAdapter_Factory(Provider<SessionHelper> sessionHelperProvider) {
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public LiveFanseListAdapter get() {
    return provideInstance(sessionHelperProvider);
  }

  public static LiveFanseListAdapter provideInstance(Provider<SessionHelper> sessionHelperProvider) {
    // The provider is read here, so each adapter gets whatever SessionHelper the provider returns
    // for this call.
    return new LiveFanseListAdapter(sessionHelperProvider.get());
  }

  public static LiveFanseListAdapter_Factory create(Provider<SessionHelper> sessionHelperProvider) {
    return new LiveFanseListAdapter_Factory(sessionHelperProvider);
  }

  public static LiveFanseListAdapter newLiveFanseListAdapter(SessionHelper sessionHelper) {
    return new LiveFanseListAdapter(sessionHelper);
  }
}
