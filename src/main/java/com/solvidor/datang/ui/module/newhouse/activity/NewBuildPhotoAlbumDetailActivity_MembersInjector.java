/*
 * Dagger members injector for NewBuildPhotoAlbumDetailActivity. It keeps one provider per injected
 * field, and injectMembers fetches a value from each and assigns it to the activity. The shared
 * FrameActivity fields go through FrameActivity_MembersInjector's static methods first, then the
 * detail presenter and photo adapter are set through the static methods below. Those two fields
 * are package-private on the activity, so this class must live in the same package. Whether a
 * get() call yields a new or a shared object depends on the providers' bindings, not on this
 * class.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildPhotoDetailAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildPhotoAlbumDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildPhotoAlbumDetailActivity_MembersInjector implements MembersInjector<NewBuildPhotoAlbumDetailActivity> {
  /**
   * Providers for the FrameActivity fields, kept in the order the constructor, create and
   * injectMembers all use.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Providers for the detail presenter and photo adapter declared on the activity itself.
   */
  private final Provider<NewBuildPhotoAlbumDetailPresenter> mPresenterProvider;

  private final Provider<NewBuildPhotoDetailAdapter> mAdapterProvider;

  /**
   * Stores the providers only; nothing is fetched from them until injectMembers.
   */
  public NewBuildPhotoAlbumDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewBuildPhotoAlbumDetailPresenter> mPresenterProvider,
      Provider<NewBuildPhotoDetailAdapter> mAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory whose parameters follow the constructor's positional order exactly.
   */
  public static MembersInjector<NewBuildPhotoAlbumDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewBuildPhotoAlbumDetailPresenter> mPresenterProvider,
      Provider<NewBuildPhotoDetailAdapter> mAdapterProvider) {
    return new NewBuildPhotoAlbumDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NewBuildPhotoAlbumDetailActivity instance) {
    // Base-class fields first, then the activity's own; every provider is called once for each
    // activity injected.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // onCreate hands mAdapter to the ViewPager and subscribes to its long-press subject, so the
    // adapter must be injected before onCreate reaches that code.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field write with no null check, usable for injecting just the presenter.
   */
  public static void injectMPresenter(NewBuildPhotoAlbumDetailActivity instance,
      NewBuildPhotoAlbumDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same as injectMPresenter, for the adapter field.
   */
  public static void injectMAdapter(NewBuildPhotoAlbumDetailActivity instance,
      NewBuildPhotoDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
