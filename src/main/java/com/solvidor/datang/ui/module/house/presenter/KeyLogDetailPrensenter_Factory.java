/*
 * Dagger factory for KeyLogDetailPrensenter. With nothing to inject, one factory object serves
 * every create call, and every get call builds a new presenter through the constructor.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class KeyLogDetailPrensenter_Factory implements Factory<KeyLogDetailPrensenter> {
  /**
   * Holds no state, so sharing a single instance is enough.
   */
  private static final KeyLogDetailPrensenter_Factory INSTANCE = new KeyLogDetailPrensenter_Factory();

  @Override
  public KeyLogDetailPrensenter get() {
    return provideInstance();
  }

  public static KeyLogDetailPrensenter provideInstance() {
    return new KeyLogDetailPrensenter();
  }

  public static KeyLogDetailPrensenter_Factory create() {
    return INSTANCE;
  }

  public static KeyLogDetailPrensenter newKeyLogDetailPrensenter() {
    return new KeyLogDetailPrensenter();
  }
}
