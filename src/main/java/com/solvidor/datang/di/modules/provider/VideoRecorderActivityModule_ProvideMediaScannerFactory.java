/*
 * Feeds Dagger MediaScannerConnection objects by resolving an Activity from activityProvider and
 * passing it to the static VideoRecorderActivityModule.provideMediaScanner. Because that method is
 * static, only the activity provider is stored. get() leads to provideInstance and then to
 * proxyProvideMediaScanner, where the null check happens.
 */
package com.solvidor.datang.di.modules.provider;

import android.app.Activity;
import android.media.MediaScannerConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoRecorderActivityModule_ProvideMediaScannerFactory implements Factory<MediaScannerConnection> {
  private final Provider<Activity> activityProvider;

  public VideoRecorderActivityModule_ProvideMediaScannerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MediaScannerConnection get() {
    return provideInstance(activityProvider);
  }

  public static MediaScannerConnection provideInstance(Provider<Activity> activityProvider) {
    // The Activity is resolved on each call. Since this class stores no result, each call
    // constructs a new MediaScannerConnection.
    return proxyProvideMediaScanner(activityProvider.get());
  }

  public static VideoRecorderActivityModule_ProvideMediaScannerFactory create(
      Provider<Activity> activityProvider) {
    return new VideoRecorderActivityModule_ProvideMediaScannerFactory(activityProvider);
  }

  public static MediaScannerConnection proxyProvideMediaScanner(Activity activity) {
    // Throws NullPointerException with this message if provideMediaScanner ever returns null.
    return Preconditions.checkNotNull(VideoRecorderActivityModule.provideMediaScanner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
