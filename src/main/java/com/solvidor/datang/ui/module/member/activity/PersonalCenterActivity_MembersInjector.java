/*
 * Fills the injectable fields of a PersonalCenterActivity from ten providers that are stored at
 * construction. injectMembers first passes eight values to FrameActivity_MembersInjector's static
 * setters for the fields the activity inherits. It then sets the activity's presenter, preference
 * and company-parameter fields through the static setters below. The PrefManager and
 * CompanyParameterUtils providers are each read twice, once for the inherited setter and once for
 * the local one. Both writes get the same object only if the provider returns one shared instance.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.member.presenter.MemberSettingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalCenterActivity_MembersInjector implements MembersInjector<PersonalCenterActivity> {
  /**
   * The support-library fragment injector. The next field holds the one for platform android.app
   * fragments, and both go to inherited fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberSettingPresenter> memberSettingPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Only stores the providers, with no get() call here. Nothing is built until injectMembers runs,
   * so each injection takes whatever the providers return at that moment.
   */
  public PersonalCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberSettingPresenter> memberSettingPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.memberSettingPresenterProvider = memberSettingPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor and
   * returns the injector through the MembersInjector interface.
   */
  public static MembersInjector<PersonalCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberSettingPresenter> memberSettingPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new PersonalCenterActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, memberSettingPresenterProvider, cameraPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterActivity instance) {
    // Inherited fields are filled first, in this fixed order, before the activity's own fields.
    // Each get() happens during this call, so a provider that builds a new object per call gives
    // each injected activity its own instance.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on, the setters are this class's own and write fields that the activity declares
    // or exposes to this package.
    injectMemberSettingPresenter(instance, memberSettingPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    // This is the second get() on these two providers; the first fed the inherited setters above.
    // With a provider that creates a fresh object per call, the two fields would hold different
    // objects.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check, so a null from a provider is stored as
   * is. The assignment compiles only because the field is visible from this package.
   */
  public static void injectMemberSettingPresenter(PersonalCenterActivity instance,
      MemberSettingPresenter memberSettingPresenter) {
    instance.memberSettingPresenter = memberSettingPresenter;
  }

  public static void injectCameraPresenter(PersonalCenterActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectMPrefManager(PersonalCenterActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCompanyParameterUtils(PersonalCenterActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
