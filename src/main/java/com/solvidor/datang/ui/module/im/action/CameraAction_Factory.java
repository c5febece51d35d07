/*
 * Supplies CameraAction instances for dependency injection: create returns one shared factory,
 * while get, provideInstance and newCameraAction each build a new CameraAction with its
 * no-argument constructor.
 */
package com.solvidor.datang.ui.module.im.action;

import dagger.internal.Factory;

public final class CameraAction_Factory implements Factory<CameraAction> {
  private static final CameraAction_Factory INSTANCE = new CameraAction_Factory();

  @Override
  public CameraAction get() {
    return provideInstance();
  }

  public static CameraAction provideInstance() {
    return new CameraAction();
  }

  public static CameraAction_Factory create() {
    return INSTANCE;
  }

  public static CameraAction newCameraAction() {
    return new CameraAction();
  }
}
