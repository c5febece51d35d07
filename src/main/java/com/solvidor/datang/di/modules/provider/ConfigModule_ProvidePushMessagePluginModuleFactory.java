/*
 * Supplies a PushMessagePluginManager by passing a RentInstalmentRepository to
 * ConfigModule.providePushMessagePluginModule. Each get goes through provideInstance, which reads
 * the repository provider, and then through proxyProvidePushMessagePluginModule, which makes the
 * module call and rejects null.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.receiver.strategy.PushMessagePluginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidePushMessagePluginModuleFactory implements Factory<PushMessagePluginManager> {
  private final ConfigModule module;

  private final Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider;

  public ConfigModule_ProvidePushMessagePluginModuleFactory(ConfigModule module,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider) {
    this.module = module;
    this.rentInstalmentRepositoryProvider = rentInstalmentRepositoryProvider;
  }

  @Override
  public PushMessagePluginManager get() {
    return provideInstance(module, rentInstalmentRepositoryProvider);
  }

  public static PushMessagePluginManager provideInstance(ConfigModule module,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider) {
    // The repository is taken from its provider on every get, not once at construction, and no
    // manager is cached here.
    return proxyProvidePushMessagePluginModule(module, rentInstalmentRepositoryProvider.get());
  }

  public static ConfigModule_ProvidePushMessagePluginModuleFactory create(ConfigModule module,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider) {
    return new ConfigModule_ProvidePushMessagePluginModuleFactory(module, rentInstalmentRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly. If the module returns null, it
   * throws NullPointerException with the message below.
   */
  public static PushMessagePluginManager proxyProvidePushMessagePluginModule(ConfigModule instance,
      RentInstalmentRepository rentInstalmentRepository) {
    return Preconditions.checkNotNull(instance.providePushMessagePluginModule(rentInstalmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
