/*
 * Dagger factory for MortgageCalculatorResultPresenter, which needs no dependencies. create()
 * returns one shared factory, while every get() or static build call makes a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class MortgageCalculatorResultPresenter_Factory
    implements Factory<MortgageCalculatorResultPresenter> {
  /**
   * The factory holds no state, so a single static instance serves every create() call.
   */
  private static final MortgageCalculatorResultPresenter_Factory INSTANCE =
      new MortgageCalculatorResultPresenter_Factory();

  @Override
  public MortgageCalculatorResultPresenter get() {
    return provideInstance();
  }

  public static MortgageCalculatorResultPresenter provideInstance() {
    return new MortgageCalculatorResultPresenter();
  }

  public static MortgageCalculatorResultPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a presenter directly without going through the factory instance.
   */
  public static MortgageCalculatorResultPresenter newMortgageCalculatorResultPresenter() {
    return new MortgageCalculatorResultPresenter();
  }
}
