/*
 * Fills the injectable fields of an IMTeamPhotoActivity from ten providers held since
 * construction. injectMembers first sets the eight fields declared by FrameActivity through
 * FrameActivity_MembersInjector. It then sets the presenter and the adapter declared by the
 * activity itself, calling get() on each provider once per call. The two static inject methods
 * write the activity's fields directly, which compiles only because those fields are not private
 * and this class shares the activity's package.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.IMTeamPhotoAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMTeamPhotoPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMTeamPhotoActivity_MembersInjector implements MembersInjector<IMTeamPhotoActivity> {
  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs, and
   * each run fetches again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMTeamPhotoPresenter> photoPresenterProvider;

  private final Provider<IMTeamPhotoAdapter> mTeamPhotoAdapterProvider;

  /**
   * Stores the providers as given, without null checks. A null provider fails only when
   * injectMembers calls get() on it, with a NullPointerException.
   */
  public IMTeamPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMTeamPhotoPresenter> photoPresenterProvider,
      Provider<IMTeamPhotoAdapter> mTeamPhotoAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.photoPresenterProvider = photoPresenterProvider;
    this.mTeamPhotoAdapterProvider = mTeamPhotoAdapterProvider;
  }

  /**
   * Static factory with the same parameters as the constructor. Arguments must keep this order,
   * because each position feeds one specific field.
   */
  public static MembersInjector<IMTeamPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMTeamPhotoPresenter> photoPresenterProvider,
      Provider<IMTeamPhotoAdapter> mTeamPhotoAdapterProvider) {
    return new IMTeamPhotoActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        photoPresenterProvider,
        mTeamPhotoAdapterProvider);
  }

  /**
   * Runs the ten assignments in a fixed order. If a provider's get() throws, fields assigned
   * earlier keep their new values and later ones are left untouched.
   */
  @Override
  public void injectMembers(IMTeamPhotoActivity instance) {
    // Inherited fields are set first, through the base class's injector helpers, so the
    // FrameActivity part is complete before the activity's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter and adapter come last; they are the only fields this injector writes through
    // its own static helpers.
    injectPhotoPresenter(instance, photoPresenterProvider.get());
    injectMTeamPhotoAdapter(instance, mTeamPhotoAdapterProvider.get());
  }

  /**
   * Plain field write with no null check. Being static, it needs no injector instance, only an
   * activity and a value.
   */
  public static void injectPhotoPresenter(IMTeamPhotoActivity instance,
      IMTeamPhotoPresenter photoPresenter) {
    instance.photoPresenter = photoPresenter;
  }

  /**
   * Same direct write for the adapter. onCreate reads this field, so injection has to have
   * happened by the time onCreate uses it.
   */
  public static void injectMTeamPhotoAdapter(IMTeamPhotoActivity instance,
      IMTeamPhotoAdapter mTeamPhotoAdapter) {
    instance.mTeamPhotoAdapter = mTeamPhotoAdapter;
  }
}
