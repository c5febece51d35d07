/*
 * Dagger factory that hands out a new MessageSettingAdapter on each get(); the factory is
 * stateless, so create() returns one shared instance.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import dagger.internal.Factory;

public final class MessageSettingAdapter_Factory implements Factory<MessageSettingAdapter> {
  private static final MessageSettingAdapter_Factory INSTANCE = new MessageSettingAdapter_Factory();

  @Override
  public MessageSettingAdapter get() {
    return provideInstance();
  }

  public static MessageSettingAdapter provideInstance() {
    return new MessageSettingAdapter();
  }

  public static MessageSettingAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the adapter directly, without using a provider.
   */
  public static MessageSettingAdapter newMessageSettingAdapter() {
    return new MessageSettingAdapter();
  }
}
