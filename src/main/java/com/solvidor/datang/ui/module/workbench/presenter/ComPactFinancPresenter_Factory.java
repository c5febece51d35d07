/*
 * Supplies ComPactFinancPresenter instances for Dagger. The presenter has no injected members, so
 * each get builds a plain new one, and create always returns the single shared factory.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import dagger.internal.Factory;

public final class ComPactFinancPresenter_Factory implements Factory<ComPactFinancPresenter> {
  private static final ComPactFinancPresenter_Factory INSTANCE =
      new ComPactFinancPresenter_Factory();

  @Override
  public ComPactFinancPresenter get() {
    return provideInstance();
  }

  public static ComPactFinancPresenter provideInstance() {
    return new ComPactFinancPresenter();
  }

  public static ComPactFinancPresenter_Factory create() {
    return INSTANCE;
  }

  public static ComPactFinancPresenter newComPactFinancPresenter() {
    return new ComPactFinancPresenter();
  }
}
