/*
 * Fills in the two package-private fields of TeamMessagePresenter that the constructor does not
 * take. injectMembers resolves both providers and assigns them to a given instance. The static
 * helpers do the assignment and are also called directly by the presenter's factory. Both helpers
 * assign whatever value they receive, including null.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMessagePresenter_MembersInjector implements MembersInjector<TeamMessagePresenter> {
  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public TeamMessagePresenter_MembersInjector(
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  public static MembersInjector<TeamMessagePresenter> create(
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new TeamMessagePresenter_MembersInjector(
        appointUrlInterceptorProvider, imSendMessageUtilProvider);
  }

  @Override
  public void injectMembers(TeamMessagePresenter instance) {
    // Each call resolves both providers again, so repeated injection replaces both fields.
    injectAppointUrlInterceptor(instance, appointUrlInterceptorProvider.get());
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
  }

  public static void injectAppointUrlInterceptor(
      TeamMessagePresenter instance, AppointUrlInterceptor appointUrlInterceptor) {
    // Writes the field directly, which works only because the field is non-private and in the same
    // package.
    instance.appointUrlInterceptor = appointUrlInterceptor;
  }

  public static void injectImSendMessageUtil(
      TeamMessagePresenter instance, IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }
}
