/*
 * Fills three field dependencies on an existing TrackListPresenter. injectMembers reads each
 * stored provider once and hands the value to a static setter that writes one field directly.
 * TrackListPresenter_Factory calls the same setters right after construction. Only provider
 * references are kept, so one injector can serve many presenters.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackListPresenter_MembersInjector implements MembersInjector<TrackListPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Stores the providers unresolved; values are fetched fresh on each injectMembers call.
   */
  public TrackListPresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  public static MembersInjector<TrackListPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new TrackListPresenter_MembersInjector(mNormalOrgUtilsProvider, mExamineSelectUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(TrackListPresenter instance) {
    // Sets the fields in this fixed order. If a provider throws, the earlier fields stay set and
    // the later ones keep their old values.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Each setter writes with no null check and overwrites any earlier value.
   */
  public static void injectMNormalOrgUtils(TrackListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMExamineSelectUtils(TrackListPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMPermissionUtils(TrackListPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
