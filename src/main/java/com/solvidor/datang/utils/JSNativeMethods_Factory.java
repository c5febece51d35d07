/*
 * Builds JSNativeMethods objects for Dagger: each get() call constructs one with a Fragment from
 * its provider and then sets its CompanyParameterUtils field through the members injector. The
 * static create method wraps the two providers in a factory, while newJSNativeMethods only runs
 * the constructor and leaves that field unset.
 */
package com.solvidor.datang.utils;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JSNativeMethods_Factory implements Factory<JSNativeMethods> {
  private final Provider<Fragment> mFragmentProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public JSNativeMethods_Factory(Provider<Fragment> mFragmentProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mFragmentProvider = mFragmentProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public JSNativeMethods get() {
    return provideInstance(mFragmentProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Asks each provider once per call, so every call yields a new JSNativeMethods; the field is set
   * only after the constructor has returned.
   */
  public static JSNativeMethods provideInstance(Provider<Fragment> mFragmentProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    JSNativeMethods instance = new JSNativeMethods(mFragmentProvider.get());
    JSNativeMethods_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static JSNativeMethods_Factory create(Provider<Fragment> mFragmentProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new JSNativeMethods_Factory(mFragmentProvider, mCompanyParameterUtilsProvider);
  }

  public static JSNativeMethods newJSNativeMethods(Fragment mFragment) {
    return new JSNativeMethods(mFragment);
  }
}
