/*
 * Assigns the LocationUtil field of SearchBuildAttentionPresenter. The value comes from its stored
 * provider in injectMembers, or is passed in to the static injectLocationUtil, which the factory
 * also calls.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBuildAttentionPresenter_MembersInjector implements MembersInjector<SearchBuildAttentionPresenter> {
  private final Provider<LocationUtil> locationUtilProvider;

  public SearchBuildAttentionPresenter_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<SearchBuildAttentionPresenter> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new SearchBuildAttentionPresenter_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(SearchBuildAttentionPresenter instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * Overwrites the field directly; a null value is stored as is.
   */
  public static void injectLocationUtil(SearchBuildAttentionPresenter instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
