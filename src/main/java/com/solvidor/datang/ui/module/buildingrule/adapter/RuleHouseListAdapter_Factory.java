/*
 * Dagger factory for RuleHouseListAdapter: get, provideInstance and newRuleHouseListAdapter each
 * build a new adapter with its no-argument constructor, and create returns one shared factory. No
 * instance is cached here, so any reuse within a scope must come from outside this class.
 */
package com.solvidor.datang.ui.module.buildingrule.adapter;

import dagger.internal.Factory;

public final class RuleHouseListAdapter_Factory implements Factory<RuleHouseListAdapter> {
  private static final RuleHouseListAdapter_Factory INSTANCE = new RuleHouseListAdapter_Factory();

  @Override
  public RuleHouseListAdapter get() {
    return provideInstance();
  }

  public static RuleHouseListAdapter provideInstance() {
    return new RuleHouseListAdapter();
  }

  public static RuleHouseListAdapter_Factory create() {
    return INSTANCE;
  }

  public static RuleHouseListAdapter newRuleHouseListAdapter() {
    return new RuleHouseListAdapter();
  }
}
