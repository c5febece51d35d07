/*
 * Dagger factory for TracePresenter with a single sign repository provider. On each call, get
 * reads it and constructs a new presenter. create wraps a provider, and newTracePresenter takes
 * the repository directly.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.repository.SignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracePresenter_Factory implements Factory<TracePresenter> {
  private final Provider<SignRepository> signRepositoryProvider;

  public TracePresenter_Factory(Provider<SignRepository> signRepositoryProvider) {
    this.signRepositoryProvider = signRepositoryProvider;
  }

  @Override
  public TracePresenter get() {
    return provideInstance(signRepositoryProvider);
  }

  public static TracePresenter provideInstance(Provider<SignRepository> signRepositoryProvider) {
    // A new presenter per call; activity-scope reuse is applied by the component around this
    // factory, not here.
    return new TracePresenter(signRepositoryProvider.get());
  }

  public static TracePresenter_Factory create(Provider<SignRepository> signRepositoryProvider) {
    return new TracePresenter_Factory(signRepositoryProvider);
  }

  public static TracePresenter newTracePresenter(SignRepository signRepository) {
    return new TracePresenter(signRepository);
  }
}
