/*
 * Fills the dependency fields of a HouseCooperationListActivity from eleven providers that are
 * stored at construction and not read until injection. injectMembers first sets the fields that
 * FrameActivity_MembersInjector handles for the base activity. It then sets the activity's own
 * presenter, adapter and session helper, and writes PrefManager and MemberRepository a second time
 * through this class's setters. Each get() asks its provider again, so whether both writes receive
 * the same object depends on how the provider is bound. The public static setters let other code
 * assign one field without building an injector.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseCooperationAdapter;
import com.solvidor.datang.ui.module.house.presenter.HoserCooperationListPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can fill any number of activity instances,
 * each on its own injectMembers call.
 */
public final class HouseCooperationListActivity_MembersInjector
    implements MembersInjector<HouseCooperationListActivity> {
  /**
   * Serves the support-library Fragment type; the next field serves the framework
   * android.app.Fragment type, so the activity can inject either kind.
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

  private final Provider<HoserCooperationListPresenter> mPresenterProvider;

  private final Provider<HouseCooperationAdapter> mAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Only stores the providers, with no get() here, so no dependency is created until injectMembers
   * runs.
   */
  public HouseCooperationListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HoserCooperationListPresenter> mPresenterProvider,
      Provider<HouseCooperationAdapter> mAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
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
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Factory with the same parameters, in the same order, as the constructor, which it calls
   * directly.
   */
  public static MembersInjector<HouseCooperationListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HoserCooperationListPresenter> mPresenterProvider,
      Provider<HouseCooperationAdapter> mAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseCooperationListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider,
        mAdapterProvider,
        mSessionHelperProvider);
  }

  /**
   * Base-class fields are set before the activity's own fields, so the later setters for
   * mPrefManager and mMemberRepository are the last writes to instance.mPrefManager and
   * instance.mMemberRepository.
   */
  @Override
  public void injectMembers(HouseCooperationListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // mMemberRepositoryProvider is read here and again in the last step, which gives two get()
    // calls per injection.
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These three providers are used only for this activity's fields and never for base-class
    // fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    // A second read of mPrefManagerProvider, now assigned through this class's own setter to
    // instance.mPrefManager as seen from HouseCooperationListActivity.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this class in the same package,
   * or this line stops compiling; a null argument is stored as is.
   */
  public static void injectMPresenter(
      HouseCooperationListActivity instance, HoserCooperationListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      HouseCooperationListActivity instance, HouseCooperationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSessionHelper(
      HouseCooperationListActivity instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  /**
   * Same direct write as the other setters; it runs after the FrameActivity setter for
   * PrefManager, so it keeps the last value.
   */
  public static void injectMPrefManager(
      HouseCooperationListActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMMemberRepository(
      HouseCooperationListActivity instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
