/*
 * Dagger factory that builds a new LeagueMessageListAdapter on every get(), with no dependencies
 * to supply.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import dagger.internal.Factory;

/**
 * 帮会消息列表
 */
public final class LeagueMessageListAdapter_Factory implements Factory<LeagueMessageListAdapter> {
  /**
   * The factory holds no state, so create() hands out this one shared instance.
   */
  private static final LeagueMessageListAdapter_Factory INSTANCE =
      new LeagueMessageListAdapter_Factory();

  @Override
  public LeagueMessageListAdapter get() {
    return provideInstance();
  }

  public static LeagueMessageListAdapter provideInstance() {
    return new LeagueMessageListAdapter();
  }

  public static LeagueMessageListAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the adapter directly, without going through the factory instance.
   */
  public static LeagueMessageListAdapter newLeagueMessageListAdapter() {
    return new LeagueMessageListAdapter();
  }
}
