/*
 * Injects ManageMyNewBuildActivity's dependencies with Dagger. It holds one Provider per
 * dependency and, in injectMembers, asks each for a value and assigns it. The eight fields
 * inherited from FrameActivity are assigned through FrameActivity_MembersInjector, and the
 * activity's own presenters and adapter through the static helpers below. The activity must be
 * injected before onCreate reads mAdapter and the presenters.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantPresenter;
import com.solvidor.datang.ui.module.newhouse.adapter.ManageMyNewBuildAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.ManageMyNewBuildPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManageMyNewBuildActivity_MembersInjector implements MembersInjector<ManageMyNewBuildActivity> {
  /**
   * The providers are stored unchanged. get() is called on them only inside injectMembers, once
   * per field for each activity instance injected.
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

  private final Provider<ManageMyNewBuildPresenter> mPresenterProvider;

  private final Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider;

  private final Provider<ManageMyNewBuildAdapter> mAdapterProvider;

  /**
   * The constructor only stores the eleven providers; no dependency is created until injectMembers
   * runs.
   */
  public ManageMyNewBuildActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ManageMyNewBuildPresenter> mPresenterProvider,
      Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider,
      Provider<ManageMyNewBuildAdapter> mAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.newDishConsultantPresenterProvider = newDishConsultantPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * The factory takes its arguments in the same order as the constructor, and callers must keep
   * that order, because both fragment injector providers have the same raw type,
   * DispatchingAndroidInjector.
   */
  public static MembersInjector<ManageMyNewBuildActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ManageMyNewBuildPresenter> mPresenterProvider,
      Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider,
      Provider<ManageMyNewBuildAdapter> mAdapterProvider) {
    return new ManageMyNewBuildActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, newDishConsultantPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ManageMyNewBuildActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectNewDishConsultantPresenter(instance, newDishConsultantPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, which is why those fields in
   * ManageMyNewBuildActivity are not private.
   */
  public static void injectMPresenter(ManageMyNewBuildActivity instance,
      ManageMyNewBuildPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectNewDishConsultantPresenter(ManageMyNewBuildActivity instance,
      NewDishConsultantPresenter newDishConsultantPresenter) {
    instance.newDishConsultantPresenter = newDishConsultantPresenter;
  }

  public static void injectMAdapter(ManageMyNewBuildActivity instance,
      ManageMyNewBuildAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
