/*
 * Supplies ImageAction instances for dependency injection: create returns one shared factory,
 * while get, provideInstance and newImageAction each build a new ImageAction with no arguments.
 */
package com.solvidor.datang.ui.module.im.action;

import dagger.internal.Factory;

public final class ImageAction_Factory implements Factory<ImageAction> {
  private static final ImageAction_Factory INSTANCE = new ImageAction_Factory();

  @Override
  public ImageAction get() {
    return provideInstance();
  }

  public static ImageAction provideInstance() {
    return new ImageAction();
  }

  public static ImageAction_Factory create() {
    return INSTANCE;
  }

  public static ImageAction newImageAction() {
    return new ImageAction();
  }
}
