/*
 * Fills the injected fields of IMTeamFullPhotoActivity from ten providers. injectMembers first
 * sets the eight fields inherited from FrameActivity, using the static helpers of
 * FrameActivity_MembersInjector. It then sets the activity's own presenter and adapter. A
 * provider's get() is called on each injection, so whether an activity gets a fresh object or a
 * shared one depends on how that provider is scoped.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.IMPhotoViewPagerAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMPhotoViewPagerPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMTeamFullPhotoActivity_MembersInjector
    implements MembersInjector<IMTeamFullPhotoActivity> {
  /**
   * The first eight providers feed the FrameActivity fields; the last two feed this activity's own
   * fields.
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

  private final Provider<IMPhotoViewPagerPresenter> pagerPresenterProvider;

  private final Provider<IMPhotoViewPagerAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public IMTeamFullPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMPhotoViewPagerPresenter> pagerPresenterProvider,
      Provider<IMPhotoViewPagerAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.pagerPresenterProvider = pagerPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that passes the same ten providers to the constructor in the same order; both
   * parameter lists must stay aligned, since several share generic shapes.
   */
  public static MembersInjector<IMTeamFullPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMPhotoViewPagerPresenter> pagerPresenterProvider,
      Provider<IMPhotoViewPagerAdapter> adapterProvider) {
    return new IMTeamFullPhotoActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        pagerPresenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(IMTeamFullPhotoActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // Both helpers write the activity's fields directly, which works only because those fields are
    // not private and this class sits in the same package.
    injectPagerPresenter(instance, pagerPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets pagerPresenter alone, so other code can inject just this field without running the whole
   * injector.
   */
  public static void injectPagerPresenter(
      IMTeamFullPhotoActivity instance, IMPhotoViewPagerPresenter pagerPresenter) {
    instance.pagerPresenter = pagerPresenter;
  }

  /**
   * Same as injectPagerPresenter, but for the adapter field.
   */
  public static void injectAdapter(
      IMTeamFullPhotoActivity instance, IMPhotoViewPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
