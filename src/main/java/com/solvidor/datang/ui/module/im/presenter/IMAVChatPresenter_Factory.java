/*
 * Creates IMAVChatPresenter with its no-argument constructor. The factory holds no state, so
 * create() always returns the one shared factory, while every get() returns a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMAVChatPresenter_Factory implements Factory<IMAVChatPresenter> {
  private static final IMAVChatPresenter_Factory INSTANCE = new IMAVChatPresenter_Factory();

  @Override
  public IMAVChatPresenter get() {
    return provideInstance();
  }

  public static IMAVChatPresenter provideInstance() {
    return new IMAVChatPresenter();
  }

  public static IMAVChatPresenter_Factory create() {
    return INSTANCE;
  }

  public static IMAVChatPresenter newIMAVChatPresenter() {
    return new IMAVChatPresenter();
  }
}
