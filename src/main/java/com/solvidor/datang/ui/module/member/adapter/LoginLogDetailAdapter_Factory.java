/*
 * Supplies LoginLogDetailAdapter, which needs no dependencies, through one shared factory object.
 * Each get still builds a new adapter.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

public final class LoginLogDetailAdapter_Factory implements Factory<LoginLogDetailAdapter> {
  /**
   * Holds no state, so create hands out this one instance.
   */
  private static final LoginLogDetailAdapter_Factory INSTANCE = new LoginLogDetailAdapter_Factory();

  @Override
  public LoginLogDetailAdapter get() {
    return provideInstance();
  }

  public static LoginLogDetailAdapter provideInstance() {
    return new LoginLogDetailAdapter();
  }

  public static LoginLogDetailAdapter_Factory create() {
    return INSTANCE;
  }

  public static LoginLogDetailAdapter newLoginLogDetailAdapter() {
    return new LoginLogDetailAdapter();
  }
}
