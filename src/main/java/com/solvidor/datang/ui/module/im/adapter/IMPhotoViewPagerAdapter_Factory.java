/*
 * Supplies IMPhotoViewPagerAdapter instances to Dagger through one shared factory object from
 * create; get, provideInstance and newIMPhotoViewPagerAdapter each build a new adapter with its
 * no-argument constructor, passing in no dependencies.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMPhotoViewPagerAdapter_Factory implements Factory<IMPhotoViewPagerAdapter> {
  private static final IMPhotoViewPagerAdapter_Factory INSTANCE = new IMPhotoViewPagerAdapter_Factory();

  @Override
  public IMPhotoViewPagerAdapter get() {
    return provideInstance();
  }

  public static IMPhotoViewPagerAdapter provideInstance() {
    return new IMPhotoViewPagerAdapter();
  }

  public static IMPhotoViewPagerAdapter_Factory create() {
    return INSTANCE;
  }

  public static IMPhotoViewPagerAdapter newIMPhotoViewPagerAdapter() {
    return new IMPhotoViewPagerAdapter();
  }
}
