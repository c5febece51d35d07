/*
 * Fills the injected fields of MyMessageListActivity from Dagger providers. injectMembers first
 * sets the eight fields declared on FrameActivity through FrameActivity_MembersInjector, then the
 * four fields the activity declares itself. It has to run before onCreate reads mListAdapter,
 * mListPresenter and the other injected fields. Each provider is stored once at construction and
 * queried with get() on every injectMembers call, so a provider without a scope hands each
 * activity fresh objects.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.work_circle.adapter.MyMessageListAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.MyMessageListPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyMessageListActivity_MembersInjector implements MembersInjector<MyMessageListActivity> {
  /**
   * One provider per injected field, except the CompanyParameterUtils provider, which serves two
   * fields: the base class's and the activity's own.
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

  private final Provider<MyMessageListPresenter> mListPresenterProvider;

  private final Provider<MyMessageListAdapter> mListAdapterProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public MyMessageListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MyMessageListPresenter> mListPresenterProvider,
      Provider<MyMessageListAdapter> mListAdapterProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mListPresenterProvider = mListPresenterProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  /**
   * Same as the constructor; arguments are positional, and the two DispatchingAndroidInjector
   * providers differ only in their Fragment type, so their order matters.
   */
  public static MembersInjector<MyMessageListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MyMessageListPresenter> mListPresenterProvider,
      Provider<MyMessageListAdapter> mListAdapterProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new MyMessageListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mListPresenterProvider, mListAdapterProvider, mWorkNormalUtilsProvider);
  }

  @Override
  public void injectMembers(MyMessageListActivity instance) {
    // The base-class fields come first, through FrameActivity's own static injector helpers.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMListPresenter(instance, mListPresenterProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    // This is a second get() on the same provider. It fills the activity's own
    // mCompanyParameterUtils, which hides the FrameActivity field of that name. Whether the two
    // fields share one object depends on how that provider is scoped.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMListPresenter(MyMessageListActivity instance,
      MyMessageListPresenter mListPresenter) {
    // Writes the package-private field directly, which needs this class to be in the activity's
    // package.
    instance.mListPresenter = mListPresenter;
  }

  public static void injectMListAdapter(MyMessageListActivity instance,
      MyMessageListAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  public static void injectMWorkNormalUtils(MyMessageListActivity instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  public static void injectMCompanyParameterUtils(MyMessageListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Targets the activity's own field; the base field with the same name is set through
    // FrameActivity_MembersInjector.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
