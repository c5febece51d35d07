/*
 * Dagger factory for TeamMessageFragmentPresenter. The presenter has no dependencies, so one
 * shared factory instance serves all requests, and each get() builds a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class TeamMessageFragmentPresenter_Factory implements Factory<TeamMessageFragmentPresenter> {
  /**
   * Shared stateless singleton returned by create().
   */
  private static final TeamMessageFragmentPresenter_Factory INSTANCE = new TeamMessageFragmentPresenter_Factory();

  @Override
  public TeamMessageFragmentPresenter get() {
    return provideInstance();
  }

  public static TeamMessageFragmentPresenter provideInstance() {
    return new TeamMessageFragmentPresenter();
  }

  public static TeamMessageFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static TeamMessageFragmentPresenter newTeamMessageFragmentPresenter() {
    return new TeamMessageFragmentPresenter();
  }
}
