/*
 * Dagger Factory that builds BuriedPointRepository. It calls the no-argument constructor, then
 * sets the DAO field and then the service field through BuriedPointRepository_MembersInjector's
 * static setters. Each get() asks both providers for a value and returns a new instance; whether
 * that instance is reused depends on the component that holds the factory.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.BuriedPointService;
import com.solvidor.datang.data.dao.BuriedPointDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuriedPointRepository_Factory implements Factory<BuriedPointRepository> {
  /**
   * Source of the DAO placed into mBuriedPointDao.
   */
  private final Provider<BuriedPointDao> mBuriedPointDaoProvider;

  /**
   * Source of the remote service placed into mBuriedPointService.
   */
  private final Provider<BuriedPointService> mBuriedPointServiceProvider;

  public BuriedPointRepository_Factory(Provider<BuriedPointDao> mBuriedPointDaoProvider,
      Provider<BuriedPointService> mBuriedPointServiceProvider) {
    this.mBuriedPointDaoProvider = mBuriedPointDaoProvider;
    this.mBuriedPointServiceProvider = mBuriedPointServiceProvider;
  }

  @Override
  public BuriedPointRepository get() {
    // Delegates to the static builder, so get() and provideInstance produce instances the same
    // way.
    return provideInstance(mBuriedPointDaoProvider, mBuriedPointServiceProvider);
  }

  public static BuriedPointRepository provideInstance(
      Provider<BuriedPointDao> mBuriedPointDaoProvider,
      Provider<BuriedPointService> mBuriedPointServiceProvider) {
    BuriedPointRepository instance = new BuriedPointRepository();
    // The DAO is set first and the service second, and both are set before the instance is
    // returned.
    BuriedPointRepository_MembersInjector.injectMBuriedPointDao(instance, mBuriedPointDaoProvider.get());
    BuriedPointRepository_MembersInjector.injectMBuriedPointService(instance, mBuriedPointServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point a component uses to obtain a factory for these two providers.
   */
  public static BuriedPointRepository_Factory create(
      Provider<BuriedPointDao> mBuriedPointDaoProvider,
      Provider<BuriedPointService> mBuriedPointServiceProvider) {
    return new BuriedPointRepository_Factory(mBuriedPointDaoProvider, mBuriedPointServiceProvider);
  }

  /**
   * Returns an instance whose DAO and service are both unset; they must be injected before use.
   */
  public static BuriedPointRepository newBuriedPointRepository() {
    return new BuriedPointRepository();
  }
}
