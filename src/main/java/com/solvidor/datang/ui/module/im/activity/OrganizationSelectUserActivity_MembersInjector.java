/*
 * Fills the dependency fields of an OrganizationSelectUserActivity through Dagger's
 * MembersInjector contract. The constructor or create stores eleven providers without calling
 * them. Each call to injectMembers then asks every provider for one value and writes it into the
 * activity. The first eight values go through FrameActivity_MembersInjector's static setters. The
 * last three go through this class's own setters, which assign the activity's presenter, list
 * adapter and session helper fields directly.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.OrganizationSelectUserListAdapter;
import com.solvidor.datang.ui.module.im.presenter.OrganizationSelectUserPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrganizationSelectUserActivity_MembersInjector implements MembersInjector<OrganizationSelectUserActivity> {
  /**
   * Providers for the support-library and framework DispatchingAndroidInjector instances, which
   * injectMembers hands to the base-class setters.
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
   * Providers for the three fields declared on the activity itself; they are read only in
   * injectMembers, after the eight base-class values.
   */
  private final Provider<OrganizationSelectUserPresenter> mUserPresenterProvider;

  private final Provider<OrganizationSelectUserListAdapter> mOrganizationSelectUserListAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Stores the providers in the same order as the fields. No provider is resolved here, so a
   * failing provider only fails when injectMembers runs.
   */
  public OrganizationSelectUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationSelectUserPresenter> mUserPresenterProvider,
      Provider<OrganizationSelectUserListAdapter> mOrganizationSelectUserListAdapterProvider,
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
   * Static factory equal to calling the constructor with the same eleven providers in the same
   * order; it returns a fresh injector on every call.
   */
  public static MembersInjector<OrganizationSelectUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationSelectUserPresenter> mUserPresenterProvider,
      Provider<OrganizationSelectUserListAdapter> mOrganizationSelectUserListAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new OrganizationSelectUserActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mUserPresenterProvider, mOrganizationSelectUserListAdapterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(OrganizationSelectUserActivity instance) {
    // Base-class fields are set first, so if any of these provider calls throws partway through,
    // the activity's own three fields are still unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each provider's get runs once per injectMembers call, so an unscoped binding gives a fresh
    // presenter, adapter and helper to every activity instance injected.
    injectMUserPresenter(instance, mUserPresenterProvider.get());
    injectMOrganizationSelectUserListAdapter(instance, mOrganizationSelectUserListAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Writes the value straight into the activity's field with no null check, so passing null leaves
   * the field null.
   */
  public static void injectMUserPresenter(OrganizationSelectUserActivity instance,
      OrganizationSelectUserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }

  /**
   * Same direct field write as injectMUserPresenter, here for the list adapter.
   */
  public static void injectMOrganizationSelectUserListAdapter(
      OrganizationSelectUserActivity instance,
      OrganizationSelectUserListAdapter mOrganizationSelectUserListAdapter) {
    instance.mOrganizationSelectUserListAdapter = mOrganizationSelectUserListAdapter;
  }

  /**
   * Direct field write for the session helper; injectMembers calls it last, after the presenter
   * and adapter are in place.
   */
  public static void injectMSessionHelper(OrganizationSelectUserActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
