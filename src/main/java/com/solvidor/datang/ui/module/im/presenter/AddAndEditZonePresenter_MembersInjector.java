/*
 * Sets the ValueCheckUtils field on an already built AddAndEditZonePresenter, either from its
 * provider in injectMembers or directly through the static helper that the factory calls.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.utils.valuecheck.ValueCheckUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditZonePresenter_MembersInjector implements MembersInjector<AddAndEditZonePresenter> {
  private final Provider<ValueCheckUtils> mValueCheckUtilsProvider;

  public AddAndEditZonePresenter_MembersInjector(
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    this.mValueCheckUtilsProvider = mValueCheckUtilsProvider;
  }

  public static MembersInjector<AddAndEditZonePresenter> create(
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    return new AddAndEditZonePresenter_MembersInjector(mValueCheckUtilsProvider);
  }

  @Override
  public void injectMembers(AddAndEditZonePresenter instance) {
    injectMValueCheckUtils(instance, mValueCheckUtilsProvider.get());
  }

  public static void injectMValueCheckUtils(AddAndEditZonePresenter instance,
      ValueCheckUtils mValueCheckUtils) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.mValueCheckUtils = mValueCheckUtils;
  }
}
