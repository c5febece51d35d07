/*
 * Dagger factory for ItemSmallCommonApproveAdapter. The factory holds no state, so create hands
 * out one static instance. Every call to get, provideInstance or newItemSmallCommonApproveAdapter
 * builds a separate adapter with no dependencies.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class ItemSmallCommonApproveAdapter_Factory implements Factory<ItemSmallCommonApproveAdapter> {
  private static final ItemSmallCommonApproveAdapter_Factory INSTANCE = new ItemSmallCommonApproveAdapter_Factory();

  @Override
  public ItemSmallCommonApproveAdapter get() {
    return provideInstance();
  }

  public static ItemSmallCommonApproveAdapter provideInstance() {
    return new ItemSmallCommonApproveAdapter();
  }

  public static ItemSmallCommonApproveAdapter_Factory create() {
    return INSTANCE;
  }

  public static ItemSmallCommonApproveAdapter newItemSmallCommonApproveAdapter() {
    return new ItemSmallCommonApproveAdapter();
  }
}
