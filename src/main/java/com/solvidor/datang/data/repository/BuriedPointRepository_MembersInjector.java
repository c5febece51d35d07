/*
 * Dagger MembersInjector that fills the DAO and service fields of an existing
 * BuriedPointRepository. injectMembers takes one value from each provider and passes it to the
 * static setters. The factory calls those same setters right after construction. The setters
 * assign the package-visible fields directly, so this class must stay in the repository's package.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.BuriedPointService;
import com.solvidor.datang.data.dao.BuriedPointDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuriedPointRepository_MembersInjector implements MembersInjector<BuriedPointRepository> {
  private final Provider<BuriedPointDao> mBuriedPointDaoProvider;

  private final Provider<BuriedPointService> mBuriedPointServiceProvider;

  public BuriedPointRepository_MembersInjector(Provider<BuriedPointDao> mBuriedPointDaoProvider,
      Provider<BuriedPointService> mBuriedPointServiceProvider) {
    // Stores the providers only; values are taken from them in injectMembers.
    this.mBuriedPointDaoProvider = mBuriedPointDaoProvider;
    this.mBuriedPointServiceProvider = mBuriedPointServiceProvider;
  }

  public static MembersInjector<BuriedPointRepository> create(
      Provider<BuriedPointDao> mBuriedPointDaoProvider,
      Provider<BuriedPointService> mBuriedPointServiceProvider) {
    return new BuriedPointRepository_MembersInjector(mBuriedPointDaoProvider, mBuriedPointServiceProvider);
  }

  @Override
  public void injectMembers(BuriedPointRepository instance) {
    // Each call takes fresh provider values and overwrites both fields, DAO first.
    injectMBuriedPointDao(instance, mBuriedPointDaoProvider.get());
    injectMBuriedPointService(instance, mBuriedPointServiceProvider.get());
  }

  public static void injectMBuriedPointDao(BuriedPointRepository instance,
      BuriedPointDao mBuriedPointDao) {
    // Direct field write, with no null check on either argument.
    instance.mBuriedPointDao = mBuriedPointDao;
  }

  public static void injectMBuriedPointService(BuriedPointRepository instance,
      BuriedPointService mBuriedPointService) {
    // Direct field write for the upload service.
    instance.mBuriedPointService = mBuriedPointService;
  }
}
