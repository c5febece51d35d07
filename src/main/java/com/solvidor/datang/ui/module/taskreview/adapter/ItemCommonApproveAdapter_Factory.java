/*
 * Supplies ItemCommonApproveAdapter instances to Dagger. get and both static builders call the
 * no-argument constructor, so each request yields a new adapter, while create always returns one
 * shared factory.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class ItemCommonApproveAdapter_Factory implements Factory<ItemCommonApproveAdapter> {
  private static final ItemCommonApproveAdapter_Factory INSTANCE = new ItemCommonApproveAdapter_Factory();

  @Override
  public ItemCommonApproveAdapter get() {
    return provideInstance();
  }

  public static ItemCommonApproveAdapter provideInstance() {
    return new ItemCommonApproveAdapter();
  }

  public static ItemCommonApproveAdapter_Factory create() {
    return INSTANCE;
  }

  public static ItemCommonApproveAdapter newItemCommonApproveAdapter() {
    return new ItemCommonApproveAdapter();
  }
}
