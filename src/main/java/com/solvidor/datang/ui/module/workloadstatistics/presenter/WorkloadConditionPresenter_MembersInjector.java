/*
 * Sets the mNormalOrgUtils field on an already built WorkloadConditionPresenter. It does this
 * either through injectMembers with the stored provider or through the static helper that the
 * factory calls right after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkloadConditionPresenter_MembersInjector implements MembersInjector<WorkloadConditionPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public WorkloadConditionPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<WorkloadConditionPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new WorkloadConditionPresenter_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(WorkloadConditionPresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(WorkloadConditionPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    // A direct field write, so the field must be visible from this package. It replaces any value
    // set earlier.
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
