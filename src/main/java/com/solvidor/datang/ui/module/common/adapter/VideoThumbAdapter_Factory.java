/*
 * Builds VideoThumbAdapter instances for dependency injection: get() pulls a Context from the
 * provider and constructs a new adapter on each call. Static helpers either create the factory or
 * build an adapter straight from a Context.
 */
package com.solvidor.datang.ui.module.common.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoThumbAdapter_Factory implements Factory<VideoThumbAdapter> {
  private final Provider<Context> contextProvider;

  public VideoThumbAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoThumbAdapter get() {
    return provideInstance(contextProvider);
  }

  public static VideoThumbAdapter provideInstance(Provider<Context> contextProvider) {
    return new VideoThumbAdapter(contextProvider.get());
  }

  public static VideoThumbAdapter_Factory create(Provider<Context> contextProvider) {
    return new VideoThumbAdapter_Factory(contextProvider);
  }

  public static VideoThumbAdapter newVideoThumbAdapter(Context context) {
    return new VideoThumbAdapter(context);
  }
}
