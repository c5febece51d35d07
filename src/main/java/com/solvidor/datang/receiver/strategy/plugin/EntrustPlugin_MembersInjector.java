/*
 * Supplies EntrustPlugin's mRepositiory field. injectMembers takes an instance from the provider
 * on each call, and the static helper assigns it directly, so the field must stay non-private and
 * in this package.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import com.solvidor.datang.data.repository.FreeCarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustPlugin_MembersInjector implements MembersInjector<EntrustPlugin> {

  private final Provider<FreeCarRepository> mRepositioryProvider;

  public EntrustPlugin_MembersInjector(Provider<FreeCarRepository> mRepositioryProvider) {
    this.mRepositioryProvider = mRepositioryProvider;
  }

  public static MembersInjector<EntrustPlugin> create(
      Provider<FreeCarRepository> mRepositioryProvider) {
    return new EntrustPlugin_MembersInjector(mRepositioryProvider);
  }

  @Override
  public void injectMembers(EntrustPlugin instance) {
    injectMRepositiory(instance, mRepositioryProvider.get());
  }

  public static void injectMRepositiory(EntrustPlugin instance,
      FreeCarRepository mRepositiory) {
    instance.mRepositiory = mRepositiory;
  }
}
