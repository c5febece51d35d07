/*
 * Supplies NimNotificationReceiver's pushMessagePluginManager field. injectMembers asks the
 * provider for a manager, and the static helper writes it straight into the receiver's field,
 * which is why that field is package-visible and not private.
 */
package com.solvidor.datang.receiver;

import com.solvidor.datang.receiver.strategy.PushMessagePluginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NimNotificationReceiver_MembersInjector implements MembersInjector<NimNotificationReceiver> {

  private final Provider<PushMessagePluginManager> pushMessagePluginManagerProvider;

  public NimNotificationReceiver_MembersInjector(
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider) {
    this.pushMessagePluginManagerProvider = pushMessagePluginManagerProvider;
  }

  public static MembersInjector<NimNotificationReceiver> create(
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider) {
    return new NimNotificationReceiver_MembersInjector(pushMessagePluginManagerProvider);
  }

  @Override
  public void injectMembers(NimNotificationReceiver instance) {
    // get() runs once per injection, so whether receivers share one manager depends on the
    // provider's scope.
    injectPushMessagePluginManager(instance, pushMessagePluginManagerProvider.get());
  }

  public static void injectPushMessagePluginManager(NimNotificationReceiver instance,
      PushMessagePluginManager pushMessagePluginManager) {
    // A plain field write, so the receiver must be in this package and the field must not be
    // private.
    instance.pushMessagePluginManager = pushMessagePluginManager;
  }
}
