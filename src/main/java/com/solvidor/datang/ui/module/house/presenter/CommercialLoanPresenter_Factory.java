/*
 * Supplies CommercialLoanPresenter instances to Dagger through its Factory interface; get,
 * provideInstance and newCommercialLoanPresenter each build a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class CommercialLoanPresenter_Factory implements Factory<CommercialLoanPresenter> {
  private static final CommercialLoanPresenter_Factory INSTANCE = new CommercialLoanPresenter_Factory();

  @Override
  public CommercialLoanPresenter get() {
    return provideInstance();
  }

  public static CommercialLoanPresenter provideInstance() {
    return new CommercialLoanPresenter();
  }

  public static CommercialLoanPresenter_Factory create() {
    // Every caller receives the same factory, yet each presenter it yields is newly built.
    return INSTANCE;
  }

  public static CommercialLoanPresenter newCommercialLoanPresenter() {
    return new CommercialLoanPresenter();
  }
}
