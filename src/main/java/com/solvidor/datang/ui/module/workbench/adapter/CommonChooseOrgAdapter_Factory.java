/*
 * Dagger factory for the adapter. get, provideInstance and newCommonChooseOrgAdapter each return a
 * new adapter, and create hands out one shared factory because the constructor takes no
 * dependencies.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CommonChooseOrgAdapter_Factory implements Factory<CommonChooseOrgAdapter> {
  private static final CommonChooseOrgAdapter_Factory INSTANCE = new CommonChooseOrgAdapter_Factory();

  @Override
  public CommonChooseOrgAdapter get() {
    return provideInstance();
  }

  public static CommonChooseOrgAdapter provideInstance() {
    return new CommonChooseOrgAdapter();
  }

  public static CommonChooseOrgAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommonChooseOrgAdapter newCommonChooseOrgAdapter() {
    return new CommonChooseOrgAdapter();
  }
}
