/*
 * Supplies AuthenticationProfileUploadPresenter without any dependencies. create() always returns
 * the same stateless factory, while get(), provideInstance() and
 * newAuthenticationProfileUploadPresenter() each return a new presenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import dagger.internal.Factory;

public final class AuthenticationProfileUploadPresenter_Factory implements Factory<AuthenticationProfileUploadPresenter> {
  /**
   * Safe to share because the factory holds no fields that change.
   */
  private static final AuthenticationProfileUploadPresenter_Factory INSTANCE = new AuthenticationProfileUploadPresenter_Factory();

  @Override
  public AuthenticationProfileUploadPresenter get() {
    return provideInstance();
  }

  public static AuthenticationProfileUploadPresenter provideInstance() {
    return new AuthenticationProfileUploadPresenter();
  }

  public static AuthenticationProfileUploadPresenter_Factory create() {
    return INSTANCE;
  }

  public static AuthenticationProfileUploadPresenter newAuthenticationProfileUploadPresenter() {
    return new AuthenticationProfileUploadPresenter();
  }
}
