/*
 * Dagger factory that builds ItemApprovePersonalAdapter through its no-argument constructor.
 * create() returns one shared factory instance, and get(), provideInstance() and
 * newItemApprovePersonalAdapter() each return a new adapter.
 */
package com.solvidor.datang.ui.module.attendance.adapter;

import dagger.internal.Factory;

public final class ItemApprovePersonalAdapter_Factory implements Factory<ItemApprovePersonalAdapter> {
  private static final ItemApprovePersonalAdapter_Factory INSTANCE = new ItemApprovePersonalAdapter_Factory();

  @Override
  public ItemApprovePersonalAdapter get() {
    return provideInstance();
  }

  public static ItemApprovePersonalAdapter provideInstance() {
    return new ItemApprovePersonalAdapter();
  }

  public static ItemApprovePersonalAdapter_Factory create() {
    return INSTANCE;
  }

  public static ItemApprovePersonalAdapter newItemApprovePersonalAdapter() {
    return new ItemApprovePersonalAdapter();
  }
}
