/*
 * Assigns the SessionHelper field of an existing HouseCooperationDetailPresenter. It is the only
 * field set here, because the presenter's other dependencies arrive through its constructor. The
 * static setter is shared with HouseCooperationDetailPresenter_Factory.provideInstance.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCooperationDetailPresenter_MembersInjector
    implements MembersInjector<HouseCooperationDetailPresenter> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  public HouseCooperationDetailPresenter_MembersInjector(
      Provider<SessionHelper> mSessionHelperProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  public static MembersInjector<HouseCooperationDetailPresenter> create(
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseCooperationDetailPresenter_MembersInjector(mSessionHelperProvider);
  }

  /**
   * Draws a new value from the provider on each call and overwrites any earlier one.
   */
  @Override
  public void injectMembers(HouseCooperationDetailPresenter instance) {
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  public static void injectMSessionHelper(
      HouseCooperationDetailPresenter instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
