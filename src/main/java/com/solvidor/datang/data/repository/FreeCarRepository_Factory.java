/*
 * Builds FreeCarRepository instances from two providers, drawing a service and a DAO from them on
 * every get(). The static helpers build an instance from providers or from ready objects, or wrap
 * providers in a new factory.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.FreeCarService;
import com.solvidor.datang.data.dao.FreeCarDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeCarRepository_Factory implements Factory<FreeCarRepository> {
  private final Provider<FreeCarService> serviceProvider;

  private final Provider<FreeCarDao> carDaoProvider;

  public FreeCarRepository_Factory(Provider<FreeCarService> serviceProvider,
      Provider<FreeCarDao> carDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.carDaoProvider = carDaoProvider;
  }

  @Override
  public FreeCarRepository get() {
    return provideInstance(serviceProvider, carDaoProvider);
  }

  public static FreeCarRepository provideInstance(Provider<FreeCarService> serviceProvider,
      Provider<FreeCarDao> carDaoProvider) {
    // The service provider is asked first, then the DAO provider. This factory caches nothing, so
    // whether both objects are shared depends only on the providers passed in.
    return new FreeCarRepository(serviceProvider.get(), carDaoProvider.get());
  }

  public static FreeCarRepository_Factory create(Provider<FreeCarService> serviceProvider,
      Provider<FreeCarDao> carDaoProvider) {
    return new FreeCarRepository_Factory(serviceProvider, carDaoProvider);
  }

  public static FreeCarRepository newFreeCarRepository(FreeCarService service, FreeCarDao carDao) {
    return new FreeCarRepository(service, carDao);
  }
}
