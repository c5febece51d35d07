/*
 * Dagger members injector that sets the presenter's ImageManager field after construction, either
 * from its stored provider or from a value passed to the static method.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerTrackTakeLookHousePresenter_MembersInjector
    implements MembersInjector<CustomerTrackTakeLookHousePresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  public CustomerTrackTakeLookHousePresenter_MembersInjector(
      Provider<ImageManager> mImageManagerProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
  }

  public static MembersInjector<CustomerTrackTakeLookHousePresenter> create(
      Provider<ImageManager> mImageManagerProvider) {
    return new CustomerTrackTakeLookHousePresenter_MembersInjector(mImageManagerProvider);
  }

  @Override
  public void injectMembers(CustomerTrackTakeLookHousePresenter instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
  }

  public static void injectMImageManager(
      CustomerTrackTakeLookHousePresenter instance, ImageManager mImageManager) {
    // Direct field assignment, which works because the field is package-private and this class
    // shares the presenter's package.
    instance.mImageManager = mImageManager;
  }
}
