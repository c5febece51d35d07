/*
 * Dagger factory that supplies the video recorder for an activity: get() asks its Provider for the
 * current Activity and passes it to VideoRecorderActivityModule.provideRecorder. create() wraps a
 * provider, and the static methods let generated components take the same path without an
 * instance.
 */
package com.solvidor.datang.di.modules.provider;

import android.app.Activity;

import com.aliyun.recorder.supply.AliyunIRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoRecorderActivityModule_ProvideRecorderFactory implements Factory<AliyunIRecorder> {
  private final Provider<Activity> activityProvider;

  public VideoRecorderActivityModule_ProvideRecorderFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AliyunIRecorder get() {
    return provideInstance(activityProvider);
  }

  public static AliyunIRecorder provideInstance(Provider<Activity> activityProvider) {
    return proxyProvideRecorder(activityProvider.get());
  }

  public static VideoRecorderActivityModule_ProvideRecorderFactory create(
      Provider<Activity> activityProvider) {
    return new VideoRecorderActivityModule_ProvideRecorderFactory(activityProvider);
  }

  /**
   * Rejects a null recorder with a NullPointerException carrying the message below, because the
   * provides method is not marked nullable.
   */
  public static AliyunIRecorder proxyProvideRecorder(Activity activity) {
    return Preconditions.checkNotNull(
        VideoRecorderActivityModule.provideRecorder(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
