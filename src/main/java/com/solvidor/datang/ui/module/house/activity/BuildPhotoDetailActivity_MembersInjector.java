/*
 * Sets the injected fields of a BuildPhotoDetailActivity from Dagger providers. The constructor
 * and the static create factory only store one Provider per dependency, and nothing is resolved
 * until injectMembers runs. injectMembers calls get() on each provider and passes the value to a
 * static setter. The first eight values go to setters on FrameActivity_MembersInjector for fields
 * of the shared base activity, and the last two go to this class's own setters for the presenter
 * and the photo adapter. The static setters can also be called alone to set a single field.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildPhotoDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildPhotoDetailActivity_MembersInjector implements MembersInjector<BuildPhotoDetailActivity> {
  /**
   * Support-library fragments and platform android.app.Fragment are distinct types, so each gets
   * its own DispatchingAndroidInjector provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BuildPhotoDetailPresenter> buildPhotoDetailPresenterProvider;

  private final Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider;

  /**
   * Only stores the providers and calls none of them, so any problem creating a dependency shows
   * up later, when injectMembers runs.
   */
  public BuildPhotoDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildPhotoDetailPresenter> buildPhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildPhotoDetailPresenterProvider = buildPhotoDetailPresenterProvider;
    this.mHousePhotoDetailAdapterProvider = mHousePhotoDetailAdapterProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface, with the arguments in the same order.
   */
  public static MembersInjector<BuildPhotoDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildPhotoDetailPresenter> buildPhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
    return new BuildPhotoDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, buildPhotoDetailPresenterProvider, mHousePhotoDetailAdapterProvider);
  }

  @Override
  public void injectMembers(BuildPhotoDetailActivity instance) {
    // Base-class fields are filled first, then the two fields declared on
    // BuildPhotoDetailActivity. Each provider's get() runs exactly once per call, so whether a
    // value is fresh or shared depends only on how that provider is bound.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectBuildPhotoDetailPresenter(instance, buildPhotoDetailPresenterProvider.get());
    injectMHousePhotoDetailAdapter(instance, mHousePhotoDetailAdapterProvider.get());
  }

  public static void injectBuildPhotoDetailPresenter(BuildPhotoDetailActivity instance,
      BuildPhotoDetailPresenter buildPhotoDetailPresenter) {
    // Assigns the field directly, so buildPhotoDetailPresenter must stay visible to this package;
    // making it private would break this line.
    instance.buildPhotoDetailPresenter = buildPhotoDetailPresenter;
  }

  public static void injectMHousePhotoDetailAdapter(BuildPhotoDetailActivity instance,
      HousePhotoDetailAdapter mHousePhotoDetailAdapter) {
    // Same direct write as above; a null adapter is stored as-is, with no check.
    instance.mHousePhotoDetailAdapter = mHousePhotoDetailAdapter;
  }
}
