/*
 * Sets the dependencies of a WorkCircleVideoPreviewActivity that already exists, following
 * Dagger's MembersInjector contract. One Provider is kept per dependency, and nothing is fetched
 * until injectMembers runs. At that point eight values are passed to
 * FrameActivity_MembersInjector's static setters, and the ImageManager is written straight onto
 * the activity's own field.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkCircleVideoPreviewActivity_MembersInjector implements MembersInjector<WorkCircleVideoPreviewActivity> {
  /**
   * Each field holds a Provider rather than a value, so a fresh get happens for every activity
   * that is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Only stores the providers. The parameter order must match the order that create passes them
   * in, because several providers share generic shapes and a swap could still compile.
   */
  public WorkCircleVideoPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can take the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<WorkCircleVideoPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new WorkCircleVideoPreviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, imageManagerProvider);
  }

  /**
   * Each provider's get is called once per call here. Whether two activities share an instance
   * therefore depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(WorkCircleVideoPreviewActivity instance) {
    // The eight inherited dependencies are set through FrameActivity_MembersInjector, so this
    // class does not repeat that field-setting logic.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The ImageManager goes last and uses this class's own setter, since the field belongs to the
    // preview activity.
    injectImageManager(instance, imageManagerProvider.get());
  }

  /**
   * Public and static so the field can be set without building a full injector. The value is
   * assigned as given, with no null check.
   */
  public static void injectImageManager(WorkCircleVideoPreviewActivity instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
