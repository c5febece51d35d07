/*
 * Dagger factory for CommissionRulePresenter. The presenter needs no dependencies, so create
 * always returns one shared stateless factory, while get, provideInstance and
 * newCommissionRulePresenter each build a new presenter on every call.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import dagger.internal.Factory;

public final class CommissionRulePresenter_Factory implements Factory<CommissionRulePresenter> {
  private static final CommissionRulePresenter_Factory INSTANCE = new CommissionRulePresenter_Factory();

  @Override
  public CommissionRulePresenter get() {
    return provideInstance();
  }

  public static CommissionRulePresenter provideInstance() {
    return new CommissionRulePresenter();
  }

  public static CommissionRulePresenter_Factory create() {
    return INSTANCE;
  }

  public static CommissionRulePresenter newCommissionRulePresenter() {
    return new CommissionRulePresenter();
  }
}
