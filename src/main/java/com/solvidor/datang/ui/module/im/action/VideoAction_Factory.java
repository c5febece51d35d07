/*
 * Supplies VideoAction objects through one shared, stateless factory; VideoAction needs no
 * dependencies, so get and both static builders just call its no-argument constructor.
 */
package com.solvidor.datang.ui.module.im.action;

import dagger.internal.Factory;

public final class VideoAction_Factory implements Factory<VideoAction> {
  private static final VideoAction_Factory INSTANCE = new VideoAction_Factory();

  @Override
  public VideoAction get() {
    return provideInstance();
  }

  public static VideoAction provideInstance() {
    return new VideoAction();
  }

  public static VideoAction_Factory create() {
    return INSTANCE;
  }

  public static VideoAction newVideoAction() {
    return new VideoAction();
  }
}
