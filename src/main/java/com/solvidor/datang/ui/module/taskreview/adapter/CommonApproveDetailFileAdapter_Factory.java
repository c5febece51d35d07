/*
 * Supplies CommonApproveDetailFileAdapter objects through Dagger's Factory interface. create()
 * returns one shared, stateless factory, while get(), provideInstance() and
 * newCommonApproveDetailFileAdapter() each build a new adapter with its no-argument constructor.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class CommonApproveDetailFileAdapter_Factory implements Factory<CommonApproveDetailFileAdapter> {
  private static final CommonApproveDetailFileAdapter_Factory INSTANCE = new CommonApproveDetailFileAdapter_Factory();

  @Override
  public CommonApproveDetailFileAdapter get() {
    return provideInstance();
  }

  public static CommonApproveDetailFileAdapter provideInstance() {
    return new CommonApproveDetailFileAdapter();
  }

  public static CommonApproveDetailFileAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommonApproveDetailFileAdapter newCommonApproveDetailFileAdapter() {
    return new CommonApproveDetailFileAdapter();
  }
}
