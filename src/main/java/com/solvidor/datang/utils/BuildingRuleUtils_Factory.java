/*
 * Supplies BuildingRuleUtils to Dagger through one shared factory object; get, provideInstance and
 * newBuildingRuleUtils each build a new instance with the no-argument constructor, leaving scoping
 * to the component.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class BuildingRuleUtils_Factory implements Factory<BuildingRuleUtils> {
  private static final BuildingRuleUtils_Factory INSTANCE = new BuildingRuleUtils_Factory();

  @Override
  public BuildingRuleUtils get() {
    return provideInstance();
  }

  public static BuildingRuleUtils provideInstance() {
    return new BuildingRuleUtils();
  }

  public static BuildingRuleUtils_Factory create() {
    return INSTANCE;
  }

  public static BuildingRuleUtils newBuildingRuleUtils() {
    return new BuildingRuleUtils();
  }
}
