/*
 * Supplies HomeRecommendHouseAdapter instances to Dagger. create returns one shared stateless
 * factory, and get, provideInstance and newHomeRecommendHouseAdapter each build a new adapter with
 * its no-argument constructor.
 */
package com.solvidor.datang.ui.module.home.adapter;

import dagger.internal.Factory;

public final class HomeRecommendHouseAdapter_Factory implements Factory<HomeRecommendHouseAdapter> {
  private static final HomeRecommendHouseAdapter_Factory INSTANCE = new HomeRecommendHouseAdapter_Factory();

  @Override
  public HomeRecommendHouseAdapter get() {
    return provideInstance();
  }

  public static HomeRecommendHouseAdapter provideInstance() {
    return new HomeRecommendHouseAdapter();
  }

  public static HomeRecommendHouseAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeRecommendHouseAdapter newHomeRecommendHouseAdapter() {
    return new HomeRecommendHouseAdapter();
  }
}
