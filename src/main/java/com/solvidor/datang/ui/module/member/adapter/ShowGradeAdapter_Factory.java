/*
 * Dagger factory for ShowGradeAdapter: create returns one shared stateless factory, and get,
 * provideInstance and newShowGradeAdapter each build a new adapter.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

public final class ShowGradeAdapter_Factory implements Factory<ShowGradeAdapter> {
  private static final ShowGradeAdapter_Factory INSTANCE = new ShowGradeAdapter_Factory();

  @Override
  public ShowGradeAdapter get() {
    return provideInstance();
  }

  public static ShowGradeAdapter provideInstance() {
    return new ShowGradeAdapter();
  }

  public static ShowGradeAdapter_Factory create() {
    return INSTANCE;
  }

  public static ShowGradeAdapter newShowGradeAdapter() {
    return new ShowGradeAdapter();
  }
}
