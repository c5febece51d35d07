/*
 * Supplies ImageManager instances to Dagger. Each get call asks the stored provider for an
 * Application and builds a fresh ImageManager from it. The static newImageManager skips the
 * provider and takes the Application as an argument.
 */
package com.solvidor.datang.data.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageManager_Factory implements Factory<ImageManager> {
  private final Provider<Application> contextProvider;

  public ImageManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageManager get() {
    return provideInstance(contextProvider);
  }

  public static ImageManager provideInstance(Provider<Application> contextProvider) {
    return new ImageManager(contextProvider.get());
  }

  public static ImageManager_Factory create(Provider<Application> contextProvider) {
    return new ImageManager_Factory(contextProvider);
  }

  public static ImageManager newImageManager(Application context) {
    return new ImageManager(context);
  }
}
