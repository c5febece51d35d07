/*
 * Supplies OrientationDetector objects for dependency injection from a provider of the
 * Application. get and provideInstance build a new detector on every call, each needing its own
 * enable call and listener, and newOrientationDetector does the same from a given Application.
 */
package com.solvidor.datang.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrientationDetector_Factory implements Factory<OrientationDetector> {
  private final Provider<Application> contextProvider;

  public OrientationDetector_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationDetector get() {
    return provideInstance(contextProvider);
  }

  public static OrientationDetector provideInstance(
      Provider<Application> contextProvider) {
    return new OrientationDetector(contextProvider.get());
  }

  public static OrientationDetector_Factory create(Provider<Application> contextProvider) {
    return new OrientationDetector_Factory(contextProvider);
  }

  public static OrientationDetector newOrientationDetector(Application context) {
    return new OrientationDetector(context);
  }
}
