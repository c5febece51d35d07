/*
 * Supplies AnnexAdapter instances for dependency injection without any inputs. create returns one
 * shared stateless factory, while get, provideInstance and newAnnexAdapter each build a new
 * adapter.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class AnnexAdapter_Factory implements Factory<AnnexAdapter> {
  /**
   * The factory has no state, so a single instance serves every caller of create.
   */
  private static final AnnexAdapter_Factory INSTANCE = new AnnexAdapter_Factory();

  @Override
  public AnnexAdapter get() {
    return provideInstance();
  }

  public static AnnexAdapter provideInstance() {
    return new AnnexAdapter();
  }

  public static AnnexAdapter_Factory create() {
    return INSTANCE;
  }

  public static AnnexAdapter newAnnexAdapter() {
    return new AnnexAdapter();
  }
}
