/*
 * Sets the package-visible appointUrlInterceptor field of an existing EntrustListPresenter from a
 * provider. The factory calls the static injectAppointUrlInterceptor straight after constructing
 * the presenter.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustListPresenter_MembersInjector
    implements MembersInjector<EntrustListPresenter> {
  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  public EntrustListPresenter_MembersInjector(
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
  }

  public static MembersInjector<EntrustListPresenter> create(
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return new EntrustListPresenter_MembersInjector(appointUrlInterceptorProvider);
  }

  @Override
  public void injectMembers(EntrustListPresenter instance) {
    // The provider is resolved again on every injectMembers call.
    injectAppointUrlInterceptor(instance, appointUrlInterceptorProvider.get());
  }

  public static void injectAppointUrlInterceptor(
      EntrustListPresenter instance, AppointUrlInterceptor appointUrlInterceptor) {
    instance.appointUrlInterceptor = appointUrlInterceptor;
  }
}
