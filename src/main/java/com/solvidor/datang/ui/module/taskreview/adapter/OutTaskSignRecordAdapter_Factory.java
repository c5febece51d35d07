/*
 * Builds OutTaskSignRecordAdapter objects for Dagger. The adapter takes no constructor arguments,
 * so the factory needs no providers and is kept as one static instance. get delegates to
 * provideInstance, which makes a new adapter on each call.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class OutTaskSignRecordAdapter_Factory implements Factory<OutTaskSignRecordAdapter> {
  private static final OutTaskSignRecordAdapter_Factory INSTANCE = new OutTaskSignRecordAdapter_Factory();

  @Override
  public OutTaskSignRecordAdapter get() {
    return provideInstance();
  }

  public static OutTaskSignRecordAdapter provideInstance() {
    return new OutTaskSignRecordAdapter();
  }

  public static OutTaskSignRecordAdapter_Factory create() {
    return INSTANCE;
  }

  public static OutTaskSignRecordAdapter newOutTaskSignRecordAdapter() {
    return new OutTaskSignRecordAdapter();
  }
}
