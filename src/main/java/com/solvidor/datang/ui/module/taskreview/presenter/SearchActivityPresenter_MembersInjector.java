/*
 * Sets mNormalOrgUtils, the one field-injected dependency, on an existing SearchActivityPresenter.
 * injectMembers draws a fresh value from the Provider each time, and the factory reuses the static
 * setter after construction.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityPresenter_MembersInjector implements MembersInjector<SearchActivityPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public SearchActivityPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<SearchActivityPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new SearchActivityPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(SearchActivityPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(SearchActivityPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    // Writes the field directly with no null check; a second call overwrites the earlier value.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
