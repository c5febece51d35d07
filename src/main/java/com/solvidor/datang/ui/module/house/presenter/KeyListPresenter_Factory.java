/*
 * Dagger factory that builds a KeyListPresenter through its empty constructor and then fills the
 * normalOrgUtils field. A presenter obtained through get or provideInstance therefore already has
 * that field set.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyListPresenter_Factory implements Factory<KeyListPresenter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public KeyListPresenter_Factory(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public KeyListPresenter get() {
    return provideInstance(normalOrgUtilsProvider);
  }

  public static KeyListPresenter provideInstance(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    KeyListPresenter instance = new KeyListPresenter();
    // Field injection happens after construction, so the presenter's constructor cannot use
    // normalOrgUtils.
    KeyListPresenter_MembersInjector.injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    return instance;
  }

  public static KeyListPresenter_Factory create(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new KeyListPresenter_Factory(normalOrgUtilsProvider);
  }

  /**
   * Only runs the constructor, so the caller must inject normalOrgUtils separately.
   */
  public static KeyListPresenter newKeyListPresenter() {
    return new KeyListPresenter();
  }
}
