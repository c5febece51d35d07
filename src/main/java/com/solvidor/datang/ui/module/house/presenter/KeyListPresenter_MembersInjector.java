/*
 * Sets the presenter's package-visible normalOrgUtils field. It does this either through
 * injectMembers, with a value drawn from the stored provider, or through the static
 * injectNormalOrgUtils, with a value supplied by the caller such as the factory.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyListPresenter_MembersInjector implements MembersInjector<KeyListPresenter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public KeyListPresenter_MembersInjector(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  public static MembersInjector<KeyListPresenter> create(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new KeyListPresenter_MembersInjector(normalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(KeyListPresenter instance) {
    // Asks the provider for a value on each call, so whether instances share one NormalOrgUtils
    // depends on the provider's scope.
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
  }

  public static void injectNormalOrgUtils(KeyListPresenter instance,
      NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }
}
