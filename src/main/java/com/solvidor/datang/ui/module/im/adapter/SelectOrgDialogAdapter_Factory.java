/*
 * Supplies SelectOrgDialogAdapter instances for Dagger: create returns one shared, stateless
 * factory, and get, provideInstance and newSelectOrgDialogAdapter each build a new adapter through
 * its no-argument constructor.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class SelectOrgDialogAdapter_Factory implements Factory<SelectOrgDialogAdapter> {
  private static final SelectOrgDialogAdapter_Factory INSTANCE = new SelectOrgDialogAdapter_Factory();

  @Override
  public SelectOrgDialogAdapter get() {
    return provideInstance();
  }

  public static SelectOrgDialogAdapter provideInstance() {
    return new SelectOrgDialogAdapter();
  }

  public static SelectOrgDialogAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectOrgDialogAdapter newSelectOrgDialogAdapter() {
    return new SelectOrgDialogAdapter();
  }
}
