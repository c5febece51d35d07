/*
 * Sets the presenter's package-private locationUtil field from a provider. injectMembers fetches a
 * value on each call and hands it to the static injectLocationUtil, which the presenter factory
 * also calls right after construction.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerBuildingSearchPresenter_MembersInjector
    implements MembersInjector<CustomerBuildingSearchPresenter> {
  private final Provider<LocationUtil> locationUtilProvider;

  public CustomerBuildingSearchPresenter_MembersInjector(
      Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<CustomerBuildingSearchPresenter> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new CustomerBuildingSearchPresenter_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(CustomerBuildingSearchPresenter instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * Plain assignment; a second call replaces the earlier value.
   */
  public static void injectLocationUtil(
      CustomerBuildingSearchPresenter instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
