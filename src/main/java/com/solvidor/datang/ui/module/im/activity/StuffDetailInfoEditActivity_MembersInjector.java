/*
 * Fills the dependency fields of a StuffDetailInfoEditActivity from eleven providers held since
 * construction. injectMembers calls get() on each provider once per call and hands the value to a
 * setter. The first eight values go through FrameActivity_MembersInjector's static setters, which
 * cover fields the activity inherits. The last three go through this class's own static setters,
 * which assign the activity's fields directly. Base-class fields are therefore filled before the
 * activity's own presenter, camera presenter and adapter, and any static setter can also be called
 * alone to set one field.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.im.adapter.StuffDetailInfoEditAdapter;
import com.solvidor.datang.ui.module.im.presenter.StuffDetailInfoEditPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only the providers and creates or caches no dependency itself, so each injectMembers call
 * asks every provider again.
 */
public final class StuffDetailInfoEditActivity_MembersInjector implements MembersInjector<StuffDetailInfoEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework Fragment type is written with its full name because the import already binds
   * Fragment to the support-library class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<StuffDetailInfoEditPresenter> mPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<StuffDetailInfoEditAdapter> mStuffDetailInfoEditAdapterProvider;

  /**
   * Stores the providers without calling them. A provider's get() runs only later, inside
   * injectMembers, so nothing is resolved at construction time.
   */
  public StuffDetailInfoEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<StuffDetailInfoEditPresenter> mPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<StuffDetailInfoEditAdapter> mStuffDetailInfoEditAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.mStuffDetailInfoEditAdapterProvider = mStuffDetailInfoEditAdapterProvider;
  }

  /**
   * Takes the same argument order as the constructor. Each parameter has a distinct type argument,
   * so a misordered call fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<StuffDetailInfoEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<StuffDetailInfoEditPresenter> mPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<StuffDetailInfoEditAdapter> mStuffDetailInfoEditAdapterProvider) {
    return new StuffDetailInfoEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, cameraPresenterProvider, mStuffDetailInfoEditAdapterProvider);
  }

  @Override
  public void injectMembers(StuffDetailInfoEditActivity instance) {
    // Inherited fields come first, through the base class's setters, before the subclass fields
    // below. Each get() runs at this moment, so the values reflect the providers at injection
    // time.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These are fields only the subclass has. Their setters write the fields directly, so the
    // fields must be visible from this package rather than private.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectMStuffDetailInfoEditAdapter(instance, mStuffDetailInfoEditAdapterProvider.get());
  }

  /**
   * A plain assignment with no null check: whatever the provider returned, including null, ends up
   * in the field, and a null instance raises NullPointerException here.
   */
  public static void injectMPresenter(StuffDetailInfoEditActivity instance,
      StuffDetailInfoEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCameraPresenter(StuffDetailInfoEditActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectMStuffDetailInfoEditAdapter(StuffDetailInfoEditActivity instance,
      StuffDetailInfoEditAdapter mStuffDetailInfoEditAdapter) {
    instance.mStuffDetailInfoEditAdapter = mStuffDetailInfoEditAdapter;
  }
}
