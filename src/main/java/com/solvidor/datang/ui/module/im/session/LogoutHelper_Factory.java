/*
 * Dagger factory for LogoutHelper in which each get() resolves the PrefManager provider again and
 * passes the result to the constructor, so this factory caches no LogoutHelper.
 */
package com.solvidor.datang.ui.module.im.session;

import com.solvidor.datang.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  private final Provider<PrefManager> prefManagerProvider;

  public LogoutHelper_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public LogoutHelper get() {
    return provideInstance(prefManagerProvider);
  }

  /**
   * Shared by get(), this calls prefManagerProvider.get() once for each instance it builds.
   */
  public static LogoutHelper provideInstance(Provider<PrefManager> prefManagerProvider) {
    return new LogoutHelper(prefManagerProvider.get());
  }

  /**
   * Returns a fresh factory on each call because each factory captures its own provider.
   */
  public static LogoutHelper_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new LogoutHelper_Factory(prefManagerProvider);
  }

  /**
   * Skips the provider when the caller already holds a PrefManager.
   */
  public static LogoutHelper newLogoutHelper(PrefManager prefManager) {
    return new LogoutHelper(prefManager);
  }
}
