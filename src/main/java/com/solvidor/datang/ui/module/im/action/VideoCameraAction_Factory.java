/*
 * Supplies VideoCameraAction objects for Dagger through one static factory shared by every create
 * call; get and both static builders each return a new action, since its constructor takes no
 * arguments.
 */
package com.solvidor.datang.ui.module.im.action;

import dagger.internal.Factory;

public final class VideoCameraAction_Factory implements Factory<VideoCameraAction> {
  private static final VideoCameraAction_Factory INSTANCE = new VideoCameraAction_Factory();

  @Override
  public VideoCameraAction get() {
    return provideInstance();
  }

  public static VideoCameraAction provideInstance() {
    return new VideoCameraAction();
  }

  public static VideoCameraAction_Factory create() {
    return INSTANCE;
  }

  public static VideoCameraAction newVideoCameraAction() {
    return new VideoCameraAction();
  }
}
