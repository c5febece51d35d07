/*
 * Implements Dagger's Factory for LookVideoRepository. Each get() reads a LookVideoDao from the
 * stored provider and constructs a fresh repository, so this factory keeps no instance of its own.
 * create wraps a provider, and newLookVideoRepository builds directly from an existing DAO.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.dao.LookVideoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookVideoRepository_Factory implements Factory<LookVideoRepository> {
  private final Provider<LookVideoDao> lookVideoDaoProvider;

  public LookVideoRepository_Factory(Provider<LookVideoDao> lookVideoDaoProvider) {
    this.lookVideoDaoProvider = lookVideoDaoProvider;
  }

  @Override
  public LookVideoRepository get() {
    return provideInstance(lookVideoDaoProvider);
  }

  public static LookVideoRepository provideInstance(Provider<LookVideoDao> lookVideoDaoProvider) {
    return new LookVideoRepository(lookVideoDaoProvider.get());
  }

  public static LookVideoRepository_Factory create(Provider<LookVideoDao> lookVideoDaoProvider) {
    return new LookVideoRepository_Factory(lookVideoDaoProvider);
  }

  public static LookVideoRepository newLookVideoRepository(LookVideoDao lookVideoDao) {
    return new LookVideoRepository(lookVideoDao);
  }
}
