/*
 * Dagger factory that builds a new CreateRidgepoleAdapter on each get, provideInstance or
 * newCreateRidgepoleAdapter call, while create always returns the one shared factory instance.
 */
package com.solvidor.datang.ui.module.buildingrule.adapter;

import dagger.internal.Factory;

public final class CreateRidgepoleAdapter_Factory implements Factory<CreateRidgepoleAdapter> {
  private static final CreateRidgepoleAdapter_Factory INSTANCE = new CreateRidgepoleAdapter_Factory();

  @Override
  public CreateRidgepoleAdapter get() {
    return provideInstance();
  }

  public static CreateRidgepoleAdapter provideInstance() {
    return new CreateRidgepoleAdapter();
  }

  public static CreateRidgepoleAdapter_Factory create() {
    return INSTANCE;
  }

  public static CreateRidgepoleAdapter newCreateRidgepoleAdapter() {
    return new CreateRidgepoleAdapter();
  }
}
