/*
 * Injects HouseAlbumActivity's dependencies by holding one Provider per dependency and, in
 * injectMembers, calling get on each and writing the result into the activity. The first eight
 * values go through FrameActivity_MembersInjector's static setters, which fill fields declared for
 * the FrameActivity base. The last value, the presenter, is set through this class's own
 * injectHouseAlbumPresenter. create is a static factory that passes its arguments to the
 * constructor in the same order. Until injectMembers has run on an instance, none of these fields
 * are set by this class.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseAlbumPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseAlbumActivity_MembersInjector implements MembersInjector<HouseAlbumActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseAlbumPresenter> houseAlbumPresenterProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so each get call is deferred until
   * injectMembers runs on a concrete activity.
   */
  public HouseAlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseAlbumPresenter> houseAlbumPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseAlbumPresenterProvider = houseAlbumPresenterProvider;
  }

  /**
   * The parameter order must match the constructor's, because each provider is passed on by
   * position. Swapping two providers of the same type would compile but inject the wrong values.
   */
  public static MembersInjector<HouseAlbumActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseAlbumPresenter> houseAlbumPresenterProvider) {
    return new HouseAlbumActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseAlbumPresenterProvider);
  }

  @Override
  public void injectMembers(HouseAlbumActivity instance) {
    // The inherited FrameActivity fields are filled first, through the base injector's setters, so
    // this class does not have to reach into the base class's fields directly.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own presenter is injected last, after every base-class field is already in
    // place.
    injectHouseAlbumPresenter(instance, houseAlbumPresenterProvider.get());
  }

  /**
   * Static so other code can set the presenter on an existing activity without building an
   * injector; it assigns the field directly, so that field cannot be private.
   */
  public static void injectHouseAlbumPresenter(HouseAlbumActivity instance,
      HouseAlbumPresenter houseAlbumPresenter) {
    instance.houseAlbumPresenter = houseAlbumPresenter;
  }
}
