/*
 * Dagger factory for the history presenter; the presenter needs no arguments, so one shared
 * factory serves every caller, and each get builds a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMSearchHistoryPresenter_Factory implements Factory<IMSearchHistoryPresenter> {
  private static final IMSearchHistoryPresenter_Factory INSTANCE = new IMSearchHistoryPresenter_Factory();

  @Override
  public IMSearchHistoryPresenter get() {
    return provideInstance();
  }

  public static IMSearchHistoryPresenter provideInstance() {
    return new IMSearchHistoryPresenter();
  }

  public static IMSearchHistoryPresenter_Factory create() {
    return INSTANCE;
  }

  public static IMSearchHistoryPresenter newIMSearchHistoryPresenter() {
    return new IMSearchHistoryPresenter();
  }
}
