/*
 * Dagger factory that builds IKnownRepository from providers of the service and the DAO. get() and
 * provideInstance ask each provider for a value and construct a new repository on every call, so
 * no singleton scoping is applied here. create wraps the two providers, and newIKnownRepository
 * builds directly from ready instances.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.IKnownService;
import com.solvidor.datang.data.dao.IKnownQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IKnownRepository_Factory implements Factory<IKnownRepository> {
  private final Provider<IKnownService> iKnownServiceProvider;

  private final Provider<IKnownQuestionDao> iKnownQuestionDaoProvider;

  public IKnownRepository_Factory(Provider<IKnownService> iKnownServiceProvider,
      Provider<IKnownQuestionDao> iKnownQuestionDaoProvider) {
    this.iKnownServiceProvider = iKnownServiceProvider;
    this.iKnownQuestionDaoProvider = iKnownQuestionDaoProvider;
  }

  @Override
  public IKnownRepository get() {
    return provideInstance(iKnownServiceProvider, iKnownQuestionDaoProvider);
  }

  public static IKnownRepository provideInstance(Provider<IKnownService> iKnownServiceProvider,
      Provider<IKnownQuestionDao> iKnownQuestionDaoProvider) {
    // Each provider is called once per construction, so the repository receives whatever instances
    // those providers hand out.
    return new IKnownRepository(iKnownServiceProvider.get(), iKnownQuestionDaoProvider.get());
  }

  public static IKnownRepository_Factory create(Provider<IKnownService> iKnownServiceProvider,
      Provider<IKnownQuestionDao> iKnownQuestionDaoProvider) {
    return new IKnownRepository_Factory(iKnownServiceProvider, iKnownQuestionDaoProvider);
  }

  public static IKnownRepository newIKnownRepository(IKnownService iKnownService,
      IKnownQuestionDao iKnownQuestionDao) {
    return new IKnownRepository(iKnownService, iKnownQuestionDao);
  }
}
