/*
 * Dagger factory for JSDistributionNativeMethods. get and provideInstance build a new bridge on
 * every call, around whatever DistributionWebFragment the provider yields at that moment, so each
 * bridge stays bound to that one fragment. newJSDistributionNativeMethods builds one around a
 * fragment the caller passes in, and create only wraps the provider.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.ui.module.common.DistributionWebFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JSDistributionNativeMethods_Factory implements Factory<JSDistributionNativeMethods> {
  private final Provider<DistributionWebFragment> mFragmentProvider;

  public JSDistributionNativeMethods_Factory(
      Provider<DistributionWebFragment> mFragmentProvider) {
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public JSDistributionNativeMethods get() {
    return provideInstance(mFragmentProvider);
  }

  public static JSDistributionNativeMethods provideInstance(
      Provider<DistributionWebFragment> mFragmentProvider) {
    return new JSDistributionNativeMethods(mFragmentProvider.get());
  }

  public static JSDistributionNativeMethods_Factory create(
      Provider<DistributionWebFragment> mFragmentProvider) {
    return new JSDistributionNativeMethods_Factory(mFragmentProvider);
  }

  public static JSDistributionNativeMethods newJSDistributionNativeMethods(
      DistributionWebFragment mFragment) {
    return new JSDistributionNativeMethods(mFragment);
  }
}
