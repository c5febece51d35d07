/*
 * Supplies IMTeamNoticePresenter instances for dagger. The presenter needs no dependencies, so
 * create() always returns one shared stateless factory, while get(), provideInstance() and
 * newIMTeamNoticePresenter() each build a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMTeamNoticePresenter_Factory implements Factory<IMTeamNoticePresenter> {
  private static final IMTeamNoticePresenter_Factory INSTANCE = new IMTeamNoticePresenter_Factory();

  @Override
  public IMTeamNoticePresenter get() {
    return provideInstance();
  }

  public static IMTeamNoticePresenter provideInstance() {
    return new IMTeamNoticePresenter();
  }

  public static IMTeamNoticePresenter_Factory create() {
    return INSTANCE;
  }

  public static IMTeamNoticePresenter newIMTeamNoticePresenter() {
    return new IMTeamNoticePresenter();
  }
}
