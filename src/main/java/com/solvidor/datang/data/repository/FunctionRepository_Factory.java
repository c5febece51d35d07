/*
 * Builds FunctionRepository instances from a single FunctionService provider, asking it for a
 * service on every get(). The static methods expose the same construction to callers holding a
 * provider and to callers holding a ready service.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.FunctionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionRepository_Factory implements Factory<FunctionRepository> {
  private final Provider<FunctionService> functionServiceProvider;

  public FunctionRepository_Factory(Provider<FunctionService> functionServiceProvider) {
    this.functionServiceProvider = functionServiceProvider;
  }

  @Override
  public FunctionRepository get() {
    return provideInstance(functionServiceProvider);
  }

  public static FunctionRepository provideInstance(
      Provider<FunctionService> functionServiceProvider) {
    // Nothing is cached here, so each call yields a new repository. Whether the service inside it
    // is shared depends on the provider.
    return new FunctionRepository(functionServiceProvider.get());
  }

  public static FunctionRepository_Factory create(
      Provider<FunctionService> functionServiceProvider) {
    return new FunctionRepository_Factory(functionServiceProvider);
  }

  public static FunctionRepository newFunctionRepository(FunctionService functionService) {
    return new FunctionRepository(functionService);
  }
}
