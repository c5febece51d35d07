/*
 * Fills six field dependencies on an existing TrackHouseKeyPresenter. injectMembers reads one
 * value from each stored provider and hands it to a matching static setter, and each setter writes
 * one field directly. TrackHouseKeyPresenter_Factory calls the same static setters right after
 * running the constructor, so constructor arguments and these fields reach the presenter by
 * different paths. The injector holds only provider references and no per-presenter state, so one
 * injector can fill any number of presenters.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackHouseKeyPresenter_MembersInjector implements MembersInjector<TrackHouseKeyPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Stores the providers unresolved; fresh values are fetched on every injectMembers call.
   */
  public TrackHouseKeyPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; the providers are taken in the same
   * order injectMembers uses them.
   */
  public static MembersInjector<TrackHouseKeyPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new TrackHouseKeyPresenter_MembersInjector(mCompanyParameterUtilsProvider, mImageManagerProvider, mPrefManagerProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(TrackHouseKeyPresenter instance) {
    // Fields are filled one at a time in this order. If a provider throws, the fields before it
    // are already set and the rest keep their old values.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument is stored as is. It works because
   * the presenter field is reachable from this package.
   */
  public static void injectMCompanyParameterUtils(TrackHouseKeyPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMImageManager(TrackHouseKeyPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMPrefManager(TrackHouseKeyPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMExamineSelectUtils(TrackHouseKeyPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMNormalOrgUtils(TrackHouseKeyPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Like the other setters, it overwrites any earlier value, so calling injectMembers again
   * replaces all six fields with new provider values.
   */
  public static void injectMPermissionUtils(TrackHouseKeyPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
