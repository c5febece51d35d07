/*
 * Supplies PermissionUtilForCamera objects for dependency injection. With no dependencies, create
 * returns one shared factory, yet every get call still builds a new object.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class PermissionUtilForCamera_Factory implements Factory<PermissionUtilForCamera> {
  private static final PermissionUtilForCamera_Factory INSTANCE = new PermissionUtilForCamera_Factory();

  @Override
  public PermissionUtilForCamera get() {
    return provideInstance();
  }

  public static PermissionUtilForCamera provideInstance() {
    return new PermissionUtilForCamera();
  }

  public static PermissionUtilForCamera_Factory create() {
    return INSTANCE;
  }

  public static PermissionUtilForCamera newPermissionUtilForCamera() {
    return new PermissionUtilForCamera();
  }
}
