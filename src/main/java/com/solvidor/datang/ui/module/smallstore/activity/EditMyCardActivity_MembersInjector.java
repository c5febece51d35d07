/*
 * Fills the activity's injected fields from Dagger providers. It holds one provider per field:
 * eight for FrameActivity's fields and three for this activity's own adapter and presenters.
 * injectMembers takes a value from each provider and assigns it, filling the base-class fields
 * through FrameActivity_MembersInjector first and then the three own fields. The static inject
 * methods write the fields directly, so those fields must stay non-private and in this package.
 * Injection has to finish before onCreate, whose initData already uses the adapter and camera
 * presenter.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.smallstore.adapter.MyCardAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.EditMyCardPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Bound to EditMyCardActivity only; each instance can inject any number of activities with the
 * same providers.
 */
public final class EditMyCardActivity_MembersInjector implements MembersInjector<EditMyCardActivity> {
  /**
   * Each provider field is read only in injectMembers, once per injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MyCardAdapter> myCardAdapterProvider;

  private final Provider<EditMyCardPresenter> editMyCardPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider would fail only when
   * injectMembers calls get on it.
   */
  public EditMyCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MyCardAdapter> myCardAdapterProvider,
      Provider<EditMyCardPresenter> editMyCardPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.myCardAdapterProvider = myCardAdapterProvider;
    this.editMyCardPresenterProvider = editMyCardPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * Same as the constructor. The parameter order must match it exactly, since several providers
   * share a type parameter shape.
   */
  public static MembersInjector<EditMyCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MyCardAdapter> myCardAdapterProvider,
      Provider<EditMyCardPresenter> editMyCardPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new EditMyCardActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        myCardAdapterProvider,
        editMyCardPresenterProvider,
        cameraPresenterProvider);
  }

  @Override
  public void injectMembers(EditMyCardActivity instance) {
    // Base-class fields are filled first, in the same order as the provider fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields come last. Whether each get returns a new or shared instance
    // depends on the provider's scope.
    injectMyCardAdapter(instance, myCardAdapterProvider.get());
    injectEditMyCardPresenter(instance, editMyCardPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  /**
   * Direct field write; renaming the field or making it private breaks this assignment.
   */
  public static void injectMyCardAdapter(EditMyCardActivity instance, MyCardAdapter myCardAdapter) {
    instance.myCardAdapter = myCardAdapter;
  }

  /**
   * Sets the presenter that the activity's click, reset, save and result handlers call.
   */
  public static void injectEditMyCardPresenter(EditMyCardActivity instance,
      EditMyCardPresenter editMyCardPresenter) {
    instance.editMyCardPresenter = editMyCardPresenter;
  }

  /**
   * Sets the camera presenter that initData registers its result listener on.
   */
  public static void injectCameraPresenter(EditMyCardActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
