/*
 * Populates the injectable members of a HouseMatchActivity from eleven javax.inject Providers. The
 * constructor or create() keeps the providers. injectMembers takes one value from each and routes
 * it through a static setter: the eight members inherited from FrameActivity go through
 * FrameActivity_MembersInjector, and the activity's four own members are set by this class. The
 * four own members are a presenter, a data-model adapter, a session helper and a second
 * CompanyParameterUtils. All inherited members are set before any of the activity's own.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseMatchDataModelAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseMatchPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HouseMatchActivity_MembersInjector implements MembersInjector<HouseMatchActivity> {
  /**
   * Each dependency is held as a Provider, so no value is obtained until injectMembers runs, and
   * every call asks the providers again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseMatchPresenter> mHouseMatchPresenterProvider;

  private final Provider<HouseMatchDataModelAdapter> mHouseMatchDataModelAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Receives the eight base-activity providers first, then the presenter, adapter and
   * session-helper providers. None of them is checked for null here; a null provider fails only
   * when injectMembers calls get() on it.
   */
  public HouseMatchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseMatchPresenter> mHouseMatchPresenterProvider,
      Provider<HouseMatchDataModelAdapter> mHouseMatchDataModelAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseMatchPresenterProvider = mHouseMatchPresenterProvider;
    this.mHouseMatchDataModelAdapterProvider = mHouseMatchDataModelAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory that forwards all eleven providers in constructor order and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<HouseMatchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseMatchPresenter> mHouseMatchPresenterProvider,
      Provider<HouseMatchDataModelAdapter> mHouseMatchDataModelAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseMatchActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mHouseMatchPresenterProvider, mHouseMatchDataModelAdapterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(HouseMatchActivity instance) {
    // The first eight calls fill FrameActivity-level members. The HouseMatchActivity members start
    // at 417, after the base members are complete.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter, adapter and session helper are filled in that order, each from its own
    // provider. None of these setters depends on another, so the order among them does not affect
    // the result.
    injectMHouseMatchPresenter(instance, mHouseMatchPresenterProvider.get());
    injectMHouseMatchDataModelAdapter(instance, mHouseMatchDataModelAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    // A second get() on the company-parameter provider, after 416, fills the activity's own
    // mCompanyParameterUtils, separate from the base member. With a scoped binding both hold one
    // instance; with an unscoped binding they may differ.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly, so mHouseMatchPresenter on HouseMatchActivity must stay non-private
   * and in this package. The setter can also be used alone, for example from a test.
   */
  public static void injectMHouseMatchPresenter(HouseMatchActivity instance,
      HouseMatchPresenter mHouseMatchPresenter) {
    instance.mHouseMatchPresenter = mHouseMatchPresenter;
  }

  /**
   * Same direct write for the data-model adapter field. Whatever this receives replaces any
   * adapter already stored on the instance.
   */
  public static void injectMHouseMatchDataModelAdapter(HouseMatchActivity instance,
      HouseMatchDataModelAdapter mHouseMatchDataModelAdapter) {
    instance.mHouseMatchDataModelAdapter = mHouseMatchDataModelAdapter;
  }

  /**
   * Stores the SessionHelper on the activity. Calling it again, or calling injectMembers twice,
   * simply overwrites the previous reference.
   */
  public static void injectMSessionHelper(HouseMatchActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  /**
   * Fills the activity-level CompanyParameterUtils field, distinct from the one
   * FrameActivity_MembersInjector sets at 416.
   */
  public static void injectMCompanyParameterUtils(HouseMatchActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
