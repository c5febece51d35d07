/*
 * Fills the five injectable fields of an existing HouseDetailPresenter: mGson,
 * mExamineSelectUtils, mNormalOrgUtils, mSessionHelper and imageManager. An instance built by
 * create resolves all five providers inside injectMembers. The static inject methods each set one
 * field from a value the caller already holds, which is how HouseDetailPresenter_Factory uses them
 * right after construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailPresenter_MembersInjector implements MembersInjector<HouseDetailPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched on each injectMembers call, not
   * at construction.
   */
  public HouseDetailPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<SessionHelper> mSessionHelperProvider, Provider<ImageManager> imageManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<HouseDetailPresenter> create(Provider<Gson> mGsonProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<SessionHelper> mSessionHelperProvider, Provider<ImageManager> imageManagerProvider) {
    return new HouseDetailPresenter_MembersInjector(mGsonProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider, mSessionHelperProvider, imageManagerProvider);
  }

  @Override
  public void injectMembers(HouseDetailPresenter instance) {
    // Calls each provider once per invocation and assigns in a fixed order, Gson first and
    // ImageManager last; running it again on the same presenter overwrites all five fields with
    // newly fetched values.
    injectMGson(instance, mGsonProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the fields must be visible to this package; a
   * null argument is stored as is, with no check.
   */
  public static void injectMGson(HouseDetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMExamineSelectUtils(HouseDetailPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMNormalOrgUtils(HouseDetailPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMSessionHelper(HouseDetailPresenter instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectImageManager(HouseDetailPresenter instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
