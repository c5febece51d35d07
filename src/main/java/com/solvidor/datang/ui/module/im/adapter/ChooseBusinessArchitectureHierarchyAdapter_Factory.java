/*
 * Supplies ChooseBusinessArchitectureHierarchyAdapter instances to Dagger. create() always returns
 * the one shared factory object, and its get() builds a new adapter with the no-argument
 * constructor on every call. The two static builders create an adapter directly, without going
 * through the factory.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class ChooseBusinessArchitectureHierarchyAdapter_Factory implements Factory<ChooseBusinessArchitectureHierarchyAdapter> {
  private static final ChooseBusinessArchitectureHierarchyAdapter_Factory INSTANCE = new ChooseBusinessArchitectureHierarchyAdapter_Factory();

  @Override
  public ChooseBusinessArchitectureHierarchyAdapter get() {
    return provideInstance();
  }

  public static ChooseBusinessArchitectureHierarchyAdapter provideInstance() {
    return new ChooseBusinessArchitectureHierarchyAdapter();
  }

  public static ChooseBusinessArchitectureHierarchyAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChooseBusinessArchitectureHierarchyAdapter newChooseBusinessArchitectureHierarchyAdapter() {
    return new ChooseBusinessArchitectureHierarchyAdapter();
  }
}
