/*
 * Dagger factory for KanFangMealAdapter. Every creation path calls its no-argument constructor, so
 * each call yields a separate adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class KanFangMealAdapter_Factory implements Factory<KanFangMealAdapter> {
  private static final KanFangMealAdapter_Factory INSTANCE = new KanFangMealAdapter_Factory();

  @Override
  public KanFangMealAdapter get() {
    return provideInstance();
  }

  public static KanFangMealAdapter provideInstance() {
    return new KanFangMealAdapter();
  }

  /**
   * create returns the same static instance each time because the factory has no other fields.
   */
  public static KanFangMealAdapter_Factory create() {
    return INSTANCE;
  }

  public static KanFangMealAdapter newKanFangMealAdapter() {
    return new KanFangMealAdapter();
  }
}
