/*
 * Supplies SureCustQRCodePresenter for Dagger; since the presenter takes no dependencies, create()
 * returns one shared factory while every get() still builds a new presenter.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import dagger.internal.Factory;

public final class SureCustQRCodePresenter_Factory implements Factory<SureCustQRCodePresenter> {
  private static final SureCustQRCodePresenter_Factory INSTANCE = new SureCustQRCodePresenter_Factory();

  @Override
  public SureCustQRCodePresenter get() {  
    return provideInstance();
  }

  public static SureCustQRCodePresenter provideInstance() {  
    return new SureCustQRCodePresenter();
  }

  public static SureCustQRCodePresenter_Factory create() {  
    return INSTANCE;
  }

  public static SureCustQRCodePresenter newSureCustQRCodePresenter() {  
    return new SureCustQRCodePresenter();
  }
}
