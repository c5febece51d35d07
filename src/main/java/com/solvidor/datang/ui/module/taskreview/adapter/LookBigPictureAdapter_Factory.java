/*
 * Gives Dagger a way to build LookBigPictureAdapter with its no-argument constructor. create
 * reuses a single factory object, but each get call returns a fresh adapter rather than a cached
 * one.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class LookBigPictureAdapter_Factory implements Factory<LookBigPictureAdapter> {
  private static final LookBigPictureAdapter_Factory INSTANCE = new LookBigPictureAdapter_Factory();

  @Override
  public LookBigPictureAdapter get() {
    return provideInstance();
  }

  public static LookBigPictureAdapter provideInstance() {
    return new LookBigPictureAdapter();
  }

  public static LookBigPictureAdapter_Factory create() {
    return INSTANCE;
  }

  public static LookBigPictureAdapter newLookBigPictureAdapter() {
    return new LookBigPictureAdapter();
  }
}
