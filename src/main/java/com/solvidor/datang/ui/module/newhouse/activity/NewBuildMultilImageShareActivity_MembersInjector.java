/*
 * Fills the injected fields of NewBuildMultilImageShareActivity from ten providers kept since
 * construction. Each injectMembers call asks the providers for values and writes them into the
 * given activity. Eight values go to FrameActivity's fields through FrameActivity_MembersInjector.
 * Then the activity's own presenter, grid adapter and ShareUtils are set. The ShareUtils provider
 * is read twice, because the activity declares an mShareUtils field of its own alongside
 * FrameActivity's. The static helpers at the end each set one field and can be used alone.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.MultiImageShareAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildMultilImageSharePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildMultilImageShareActivity_MembersInjector implements MembersInjector<NewBuildMultilImageShareActivity> {
  /**
   * Providers are stored rather than values, so objects are fetched only when injectMembers runs.
   * Whether get hands back a new or a shared object depends on each binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Feeds two fields: FrameActivity's mShareUtils and the activity's own.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NewBuildMultilImageSharePresenter> mPresenterProvider;

  private final Provider<MultiImageShareAdapter> multiImageShareAdapterProvider;

  /**
   * Only stores the references, with no null checks. A null provider fails later, at its get call
   * inside injectMembers.
   */
  public NewBuildMultilImageShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<NewBuildMultilImageSharePresenter> mPresenterProvider, 
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.multiImageShareAdapterProvider = multiImageShareAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor. The argument order must stay the same as the
   * constructor's.
   */
  public static MembersInjector<NewBuildMultilImageShareActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<NewBuildMultilImageSharePresenter> mPresenterProvider, 
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider) {
    return new NewBuildMultilImageShareActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        mPresenterProvider, 
        multiImageShareAdapterProvider);
  }

  @Override
  public void injectMembers(NewBuildMultilImageShareActivity instance) {
    // Base-class fields come first, then the activity's. If one get throws, the exception
    // propagates and the fields after it are left unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // First read of the ShareUtils provider; this value goes to the field on FrameActivity.
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMultiImageShareAdapter(instance, multiImageShareAdapterProvider.get());
    // Second, separate get on the same provider, this time for the activity's own mShareUtils. The
    // two fields hold one object only if the provider returns the same instance both times.
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Direct field write, so mPresenter must stay visible to this package. It sets only this field.
   */
  public static void injectMPresenter(NewBuildMultilImageShareActivity instance,
      NewBuildMultilImageSharePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets the grid adapter. onCreate subscribes to it, so it must be in place before that runs.
   */
  public static void injectMultiImageShareAdapter(NewBuildMultilImageShareActivity instance,
      MultiImageShareAdapter multiImageShareAdapter) {
    instance.multiImageShareAdapter = multiImageShareAdapter;
  }

  /**
   * Sets the activity's own mShareUtils, the one wxShare uses. FrameActivity's field of the same
   * name is untouched.
   */
  public static void injectMShareUtils(NewBuildMultilImageShareActivity instance,
      ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
