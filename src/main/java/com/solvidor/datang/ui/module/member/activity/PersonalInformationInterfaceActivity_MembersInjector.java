/*
 * Fills an activity's injected fields from providers. It first sets the eight fields that
 * FrameActivity declares, through FrameActivity_MembersInjector, and then sets this activity's two
 * presenters. The constructor and create only store the providers. get() is called on each
 * provider only inside injectMembers, once per provider per call.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.member.presenter.AuthenticationResultPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalInformationInterfaceActivity_MembersInjector implements MembersInjector<PersonalInformationInterfaceActivity> {
  /**
   * The first eight providers serve FrameActivity's fields, and the last two serve the presenters
   * declared on the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<AuthenticationResultPresenter> authenticationResultPresenterProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is built before injection.
   */
  public PersonalInformationInterfaceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<AuthenticationResultPresenter> authenticationResultPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.authenticationResultPresenterProvider = authenticationResultPresenterProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns a new injector.
   */
  public static MembersInjector<PersonalInformationInterfaceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<AuthenticationResultPresenter> authenticationResultPresenterProvider) {
    return new PersonalInformationInterfaceActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, cameraPresenterProvider, authenticationResultPresenterProvider);
  }

  /**
   * Sets the base-class fields before the activity's own presenters. Each call asks every provider
   * again, so whether two activities share an instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(PersonalInformationInterfaceActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectAuthenticationResultPresenter(instance, authenticationResultPresenterProvider.get());
  }

  /**
   * Assigns the field directly from another class in the same package, so cameraPresenter in the
   * activity must not be private.
   */
  public static void injectCameraPresenter(PersonalInformationInterfaceActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * Like injectCameraPresenter, this needs authenticationResultPresenter to stay non-private.
   */
  public static void injectAuthenticationResultPresenter(
      PersonalInformationInterfaceActivity instance,
      AuthenticationResultPresenter authenticationResultPresenter) {
    instance.authenticationResultPresenter = authenticationResultPresenter;
  }
}
