/*
 * Dagger factory that builds a WechatMinUtils from the Application supplied by a provider.
 */
package com.solvidor.datang.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatMinUtils_Factory implements Factory<WechatMinUtils> {
  private final Provider<Application> contextProvider;

  public WechatMinUtils_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WechatMinUtils get() {
    return provideInstance(contextProvider);
  }

  public static WechatMinUtils provideInstance(Provider<Application> contextProvider) {
    // The provider is queried on every call, so each get returns a new WechatMinUtils.
    return new WechatMinUtils(contextProvider.get());
  }

  public static WechatMinUtils_Factory create(Provider<Application> contextProvider) {
    return new WechatMinUtils_Factory(contextProvider);
  }

  /**
   * Builds directly from an Application that has already been resolved, without going through the
   * provider.
   */
  public static WechatMinUtils newWechatMinUtils(Application mContext) {
    return new WechatMinUtils(mContext);
  }
}
