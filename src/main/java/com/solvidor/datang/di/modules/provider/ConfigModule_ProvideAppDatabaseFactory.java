/*
 * Supplies AppDatabase instances by calling ConfigModule.provideAppDatabase. A call to get passes
 * through provideInstance and proxyProvideAppDatabase to that method, and nothing is cached here,
 * so each get calls the module method again.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final ConfigModule module;

  public ConfigModule_ProvideAppDatabaseFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabase provideInstance(ConfigModule module) {
    return proxyProvideAppDatabase(module);
  }

  public static ConfigModule_ProvideAppDatabaseFactory create(ConfigModule module) {
    return new ConfigModule_ProvideAppDatabaseFactory(module);
  }

  /**
   * If the module returns null, this line throws a NullPointerException with the message below, so
   * the null never reaches an injection site.
   */
  public static AppDatabase proxyProvideAppDatabase(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
