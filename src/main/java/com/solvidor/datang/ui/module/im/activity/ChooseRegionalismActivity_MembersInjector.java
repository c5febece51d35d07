/*
 * Fills the injected fields of ChooseRegionalismActivity from Dagger providers. Construction,
 * whether direct or through create, only stores the providers. injectMembers fetches an instance
 * from each provider. It writes the inherited FrameActivity fields through
 * FrameActivity_MembersInjector, then sets this activity's presenter and its two adapters. The
 * left and right adapters share one provider, which injectMembers calls twice.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.ChooseRegionalismAdapter;
import com.solvidor.datang.ui.module.im.presenter.ChooseRegionalismPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseRegionalismActivity_MembersInjector
        implements MembersInjector<ChooseRegionalismActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ChooseRegionalismPresenter> mPresenterProvider;

  /**
   * One provider serves both adapter fields because they have the same type. Whether they end up
   * as separate objects depends on what this provider returns on each get().
   */
  private final Provider<ChooseRegionalismAdapter> leftAdapterAndRightAdapterProvider;

  /**
   * Only stores the providers, in the same positional order as the fields; nothing is created
   * until injectMembers runs.
   */
  public ChooseRegionalismActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseRegionalismPresenter> mPresenterProvider,
      Provider<ChooseRegionalismAdapter> leftAdapterAndRightAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.leftAdapterAndRightAdapterProvider = leftAdapterAndRightAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<ChooseRegionalismActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseRegionalismPresenter> mPresenterProvider,
      Provider<ChooseRegionalismAdapter> leftAdapterAndRightAdapterProvider) {
    return new ChooseRegionalismActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        mPresenterProvider, 
        leftAdapterAndRightAdapterProvider);
  }

  /**
   * The activity's initailView sets both adapters on the RecyclerViews and subscribes to their
   * click subjects, so every field here must be set before onCreate runs.
   */
  @Override
  public void injectMembers(ChooseRegionalismActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Own fields follow the inherited ones, so FrameActivity's dependencies are in place first.
    injectMPresenter(instance, mPresenterProvider.get());
    // Two separate get() calls. With an unscoped binding the two columns get independent adapters,
    // while a scoped binding would give both fields a single instance and its data.
    injectLeftAdapter(instance, leftAdapterAndRightAdapterProvider.get());
    injectRightAdapter(instance, leftAdapterAndRightAdapterProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so mPresenter, leftAdapter and
   * rightAdapter must stay non-private.
   */
  public static void injectMPresenter(ChooseRegionalismActivity instance,
      ChooseRegionalismPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Kept separate from injectRightAdapter so each field can be set on its own, even though both
   * draw from one provider.
   */
  public static void injectLeftAdapter(ChooseRegionalismActivity instance,
      ChooseRegionalismAdapter leftAdapter) {
    instance.leftAdapter = leftAdapter;
  }

  public static void injectRightAdapter(ChooseRegionalismActivity instance,
      ChooseRegionalismAdapter rightAdapter) {
    instance.rightAdapter = rightAdapter;
  }
}
