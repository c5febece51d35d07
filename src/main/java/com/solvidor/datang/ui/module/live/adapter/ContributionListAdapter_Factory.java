/*
 * Dagger factory for ContributionListAdapter: create() hands out one shared factory, and each
 * get() call builds a new adapter with the no-argument constructor.
 */
package com.solvidor.datang.ui.module.live.adapter;

import dagger.internal.Factory;

public final class ContributionListAdapter_Factory implements Factory<ContributionListAdapter> {
  /**
   * Stateless, so one instance can serve every caller.
   */
  private static final ContributionListAdapter_Factory INSTANCE = new ContributionListAdapter_Factory();

  @Override
  public ContributionListAdapter get() {
    return provideInstance();
  }

  public static ContributionListAdapter provideInstance() {
    return new ContributionListAdapter();
  }

  public static ContributionListAdapter_Factory create() {
    return INSTANCE;
  }

  public static ContributionListAdapter newContributionListAdapter() {
    return new ContributionListAdapter();
  }
}
