/*
 * Supplies IMSettingMemberAdapter instances for dependency injection. One shared factory builds a
 * new adapter on each get or newIMSettingMemberAdapter call, since the adapter needs no
 * dependencies.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMSettingMemberAdapter_Factory implements Factory<IMSettingMemberAdapter> {
  private static final IMSettingMemberAdapter_Factory INSTANCE = new IMSettingMemberAdapter_Factory();

  @Override
  public IMSettingMemberAdapter get() {
    return provideInstance();
  }

  public static IMSettingMemberAdapter provideInstance() {
    return new IMSettingMemberAdapter();
  }

  public static IMSettingMemberAdapter_Factory create() {
    return INSTANCE;
  }

  public static IMSettingMemberAdapter newIMSettingMemberAdapter() {
    return new IMSettingMemberAdapter();
  }
}
