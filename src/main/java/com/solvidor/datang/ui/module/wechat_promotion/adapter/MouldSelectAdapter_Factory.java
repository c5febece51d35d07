/*
 * Supplies MouldSelectAdapter instances to Dagger through a no-argument factory.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MouldSelectAdapter_Factory implements Factory<MouldSelectAdapter> {
  private static final MouldSelectAdapter_Factory INSTANCE = new MouldSelectAdapter_Factory();

  /**
   * create always returns the single shared factory, but get and the two static builders each
   * construct a new adapter on every call.
   */
  @Override
  public MouldSelectAdapter get() {
    return provideInstance();
  }

  public static MouldSelectAdapter provideInstance() {
    return new MouldSelectAdapter();
  }

  public static MouldSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static MouldSelectAdapter newMouldSelectAdapter() {
    return new MouldSelectAdapter();
  }
}
