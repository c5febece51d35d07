/*
 * Supplies AudioRecordHelper instances to Dagger. create() returns one shared factory, while
 * get(), provideInstance() and newAudioRecordHelper() each construct a new helper with no
 * dependencies.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class AudioRecordHelper_Factory implements Factory<AudioRecordHelper> {
  private static final AudioRecordHelper_Factory INSTANCE = new AudioRecordHelper_Factory();

  @Override
  public AudioRecordHelper get() {
    return provideInstance();
  }

  public static AudioRecordHelper provideInstance() {
    return new AudioRecordHelper();
  }

  public static AudioRecordHelper_Factory create() {
    return INSTANCE;
  }

  public static AudioRecordHelper newAudioRecordHelper() {
    return new AudioRecordHelper();
  }
}
