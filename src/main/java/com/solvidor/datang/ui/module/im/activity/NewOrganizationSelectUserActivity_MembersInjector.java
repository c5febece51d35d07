/*
 * Fills the injectable fields of a NewOrganizationSelectUserActivity from eleven javax.inject
 * Providers captured at construction. Each injectMembers call asks every provider for a value with
 * get() and assigns it straight away. The first eight values go into fields inherited from
 * FrameActivity, through FrameActivity_MembersInjector's static helpers. The last three go into
 * the activity's own presenter, list adapter and session helper fields, through the static inject
 * methods at the bottom. Base-class fields are always set before the subclass fields, so the
 * activity's own objects are assigned last.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.NewOrganizationSelectUserListAdapter;
import com.solvidor.datang.ui.module.im.presenter.NewOrganizationSelectUserPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewOrganizationSelectUserActivity_MembersInjector implements MembersInjector<NewOrganizationSelectUserActivity> {
  /**
   * Supplies the fragment injector for support-library fragments; the next field is the
   * counterpart for framework android.app.Fragment instances, and both end up on the FrameActivity
   * base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This provider and the five after it feed FrameActivity fields shared by every activity built
   * on that base.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * This provider and the two after it feed fields declared on NewOrganizationSelectUserActivity
   * itself.
   */
  private final Provider<NewOrganizationSelectUserPresenter> mUserPresenterProvider;

  private final Provider<NewOrganizationSelectUserListAdapter> mOrganizationSelectUserListAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Only stores the providers and never calls get(), so no dependency is built until injectMembers
   * runs; the parameter order must match create and the field list.
   */
  public NewOrganizationSelectUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewOrganizationSelectUserPresenter> mUserPresenterProvider,
      Provider<NewOrganizationSelectUserListAdapter> mOrganizationSelectUserListAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.mOrganizationSelectUserListAdapterProvider = mOrganizationSelectUserListAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory with the same positional parameters as the constructor; the two
   * fragment-injector providers differ only in their generic Fragment type, so the order here is
   * what keeps them apart.
   */
  public static MembersInjector<NewOrganizationSelectUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewOrganizationSelectUserPresenter> mUserPresenterProvider,
      Provider<NewOrganizationSelectUserListAdapter> mOrganizationSelectUserListAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new NewOrganizationSelectUserActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mUserPresenterProvider, mOrganizationSelectUserListAdapterProvider, mSessionHelperProvider);
  }

  /**
   * Every call draws new values from the providers, so whether two activities share an object
   * depends on how each Provider is bound, not on this class.
   */
  @Override
  public void injectMembers(NewOrganizationSelectUserActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The subclass's own fields are assigned only after all base-class fields are in place.
    injectMUserPresenter(instance, mUserPresenterProvider.get());
    injectMOrganizationSelectUserListAdapter(instance, mOrganizationSelectUserListAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which works only because the field is
   * not private and this class shares the activity's package.
   */
  public static void injectMUserPresenter(NewOrganizationSelectUserActivity instance,
      NewOrganizationSelectUserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }

  /**
   * Same direct field write as the presenter helper; callable on its own to replace the adapter.
   */
  public static void injectMOrganizationSelectUserListAdapter(
      NewOrganizationSelectUserActivity instance,
      NewOrganizationSelectUserListAdapter mOrganizationSelectUserListAdapter) {
    instance.mOrganizationSelectUserListAdapter = mOrganizationSelectUserListAdapter;
  }

  /**
   * Sets the session helper field; it is the last field assigned in injectMembers.
   */
  public static void injectMSessionHelper(NewOrganizationSelectUserActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
