/*
 * Dagger factory for VoiceLogAdapter: create returns one shared factory, and get, provideInstance
 * and newVoiceLogAdapter each build a new adapter with the no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class VoiceLogAdapter_Factory implements Factory<VoiceLogAdapter> {
  private static final VoiceLogAdapter_Factory INSTANCE = new VoiceLogAdapter_Factory();

  @Override
  public VoiceLogAdapter get() {
    return provideInstance();
  }

  public static VoiceLogAdapter provideInstance() {
    return new VoiceLogAdapter();
  }

  public static VoiceLogAdapter_Factory create() {
    return INSTANCE;
  }

  public static VoiceLogAdapter newVoiceLogAdapter() {
    return new VoiceLogAdapter();
  }
}
