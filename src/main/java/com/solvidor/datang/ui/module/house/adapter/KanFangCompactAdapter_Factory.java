/*
 * Dagger factory for KanFangCompactAdapter. get, provideInstance and newKanFangCompactAdapter each
 * call the no-argument constructor and return a new object.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class KanFangCompactAdapter_Factory implements Factory<KanFangCompactAdapter> {
  /**
   * The factory holds no state, so create hands out this single shared instance.
   */
  private static final KanFangCompactAdapter_Factory INSTANCE = new KanFangCompactAdapter_Factory();

  @Override
  public KanFangCompactAdapter get() {
    return provideInstance();
  }

  public static KanFangCompactAdapter provideInstance() {
    return new KanFangCompactAdapter();
  }

  public static KanFangCompactAdapter_Factory create() {
    return INSTANCE;
  }

  public static KanFangCompactAdapter newKanFangCompactAdapter() {
    return new KanFangCompactAdapter();
  }
}
