/*
 * Dagger factory for HideButtonVirtualButtonsUtils. That class takes no dependencies, so create
 * returns one shared factory INSTANCE. Each get() still builds a new
 * HideButtonVirtualButtonsUtils.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class HideButtonVirtualButtonsUtils_Factory implements Factory<HideButtonVirtualButtonsUtils> {
  private static final HideButtonVirtualButtonsUtils_Factory INSTANCE = new HideButtonVirtualButtonsUtils_Factory();

  @Override
  public HideButtonVirtualButtonsUtils get() {
    return provideInstance();
  }

  public static HideButtonVirtualButtonsUtils provideInstance() {
    return new HideButtonVirtualButtonsUtils();
  }

  public static HideButtonVirtualButtonsUtils_Factory create() {
    return INSTANCE;
  }

  public static HideButtonVirtualButtonsUtils newHideButtonVirtualButtonsUtils() {
    return new HideButtonVirtualButtonsUtils();
  }
}
