/*
 * Supplies KanFangMealActivityPresenter instances. The presenter has no injected fields, so every
 * path calls the no-argument constructor and returns a new object.
 */
package com.solvidor.datang.ui.module.member.presenter;

import dagger.internal.Factory;

public final class KanFangMealActivityPresenter_Factory implements Factory<KanFangMealActivityPresenter> {
  /**
   * The factory holds no state, so create() returns this one shared object each time.
   */
  private static final KanFangMealActivityPresenter_Factory INSTANCE = new KanFangMealActivityPresenter_Factory();

  @Override
  public KanFangMealActivityPresenter get() {
    return provideInstance();
  }

  public static KanFangMealActivityPresenter provideInstance() {
    return new KanFangMealActivityPresenter();
  }

  public static KanFangMealActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static KanFangMealActivityPresenter newKanFangMealActivityPresenter() {
    return new KanFangMealActivityPresenter();
  }
}
