/*
 * Builds LocationAction instances for dependency injection from a provider of IMSendMessageUtil.
 * create wraps that provider in a new factory, get and provideInstance query it once per new
 * action, and newLocationAction takes the utility directly.
 */
package com.solvidor.datang.ui.module.im.action;

import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAction_Factory implements Factory<LocationAction> {
  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public LocationAction_Factory(Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public LocationAction get() {
    return provideInstance(imSendMessageUtilProvider);
  }

  public static LocationAction provideInstance(
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    // The provider is queried on every call, so each action gets whatever instance it returns at
    // that moment.
    return new LocationAction(imSendMessageUtilProvider.get());
  }

  public static LocationAction_Factory create(Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new LocationAction_Factory(imSendMessageUtilProvider);
  }

  public static LocationAction newLocationAction(IMSendMessageUtil imSendMessageUtil) {
    return new LocationAction(imSendMessageUtil);
  }
}
