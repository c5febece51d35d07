/*
 * Fills a CommonMultiImageShareActivity's injected fields from ten providers. The constructor or
 * create stores the providers. injectMembers first sets the eight base-class fields through
 * FrameActivity_MembersInjector's static setters, then the activity's own adapter, presenter and
 * share-utils fields through the setters at the end. The activity's onCreate uses the adapter
 * right after super.onCreate, so injection has to be complete before onCreate reaches the adapter.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.MultiImageShareAdapter;
import com.solvidor.datang.ui.module.house.presenter.CommonMultiImageSharePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonMultiImageShareActivity_MembersInjector
    implements MembersInjector<CommonMultiImageShareActivity> {
  /**
   * Each field holds a provider, not a value. get is called once for each field it feeds on every
   * injectMembers call, and whether a new object comes back each time depends on the provider.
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

  private final Provider<MultiImageShareAdapter> multiImageShareAdapterProvider;

  private final Provider<CommonMultiImageSharePresenter> commonMultiImageSharePresenterProvider;

  /**
   * Stores the providers without null checks. A null one fails only when injectMembers calls get
   * on it.
   */
  public CommonMultiImageShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider,
      Provider<CommonMultiImageSharePresenter> commonMultiImageSharePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.multiImageShareAdapterProvider = multiImageShareAdapterProvider;
    this.commonMultiImageSharePresenterProvider = commonMultiImageSharePresenterProvider;
  }

  /**
   * Static factory that forwards its ten arguments to the constructor in the same order.
   */
  public static MembersInjector<CommonMultiImageShareActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MultiImageShareAdapter> multiImageShareAdapterProvider,
      Provider<CommonMultiImageSharePresenter> commonMultiImageSharePresenterProvider) {
    return new CommonMultiImageShareActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        multiImageShareAdapterProvider,
        commonMultiImageSharePresenterProvider);
  }

  /**
   * Base-class fields come first and the activity's own fields last.
   */
  @Override
  public void injectMembers(CommonMultiImageShareActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // mShareUtilsProvider is read here for the base-class field and again at the last step for the
    // activity's own mShareUtils. The two fields hold one object only if the provider returns the
    // same instance both times.
    FrameActivity_MembersInjector.injectMShareUtils(
        instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // The adapter must be set here, because onCreate subscribes to it and hands it to the grid
    // without a null check.
    injectMultiImageShareAdapter(instance, multiImageShareAdapterProvider.get());
    injectCommonMultiImageSharePresenter(
        instance, commonMultiImageSharePresenterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Writes the field directly from outside the class, so the field must stay non-private for this
   * to compile.
   */
  public static void injectMultiImageShareAdapter(
      CommonMultiImageShareActivity instance, MultiImageShareAdapter multiImageShareAdapter) {
    instance.multiImageShareAdapter = multiImageShareAdapter;
  }

  public static void injectCommonMultiImageSharePresenter(
      CommonMultiImageShareActivity instance,
      CommonMultiImageSharePresenter commonMultiImageSharePresenter) {
    instance.commonMultiImageSharePresenter = commonMultiImageSharePresenter;
  }

  /**
   * Sets the share utility that the activity's wxShare uses to open WeChat. This is a separate
   * setter from FrameActivity_MembersInjector.injectMShareUtils, which handles the base-class
   * field.
   */
  public static void injectMShareUtils(
      CommonMultiImageShareActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
