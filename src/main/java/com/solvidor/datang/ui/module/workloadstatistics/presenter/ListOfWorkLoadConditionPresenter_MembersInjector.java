/*
 * Sets the NormalOrgUtils field of an existing ListOfWorkLoadConditionPresenter. injectMembers
 * takes a value from the stored provider on each call and hands it to the static
 * injectMNormalOrgUtils, which the presenter's factory also calls directly after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOfWorkLoadConditionPresenter_MembersInjector
    implements MembersInjector<ListOfWorkLoadConditionPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public ListOfWorkLoadConditionPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<ListOfWorkLoadConditionPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new ListOfWorkLoadConditionPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(ListOfWorkLoadConditionPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Assigns the package-visible field directly; a second call overwrites the earlier value.
   */
  public static void injectMNormalOrgUtils(
      ListOfWorkLoadConditionPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
