/*
 * Supplies FrescoManager instances to Dagger. get and provideInstance read an Application from the
 * stored provider and construct a new FrescoManager on every call. newFrescoManager does the same
 * from an Application passed in directly.
 */
package com.solvidor.datang.data.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrescoManager_Factory implements Factory<FrescoManager> {
  private final Provider<Application> contextProvider;

  public FrescoManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FrescoManager get() {
    return provideInstance(contextProvider);
  }

  public static FrescoManager provideInstance(Provider<Application> contextProvider) {
    return new FrescoManager(contextProvider.get());
  }

  public static FrescoManager_Factory create(Provider<Application> contextProvider) {
    return new FrescoManager_Factory(contextProvider);
  }

  public static FrescoManager newFrescoManager(Application context) {
    return new FrescoManager(context);
  }
}
