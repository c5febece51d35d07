/*
 * Dagger members injector for IMDepListActivity. It keeps one Provider for each of twelve
 * dependencies and writes their values into the activity on every injectMembers call. The eight
 * FrameActivity base-class fields are filled first through FrameActivity_MembersInjector. Then
 * come the activity's own presenter, adapter, session helper and call helper, through the static
 * setters below. The activity needs all of these before onCreate touches the adapter and
 * presenter.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMDepListPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMDepListActivity_MembersInjector implements MembersInjector<IMDepListActivity> {
  /**
   * Only provider references are kept, and get is called once per provider on each injection, so
   * every new activity instance gets values taken at the moment it is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMDepListPresenter> presenterProvider;

  private final Provider<AddressBookFrameworkAdapter> adapterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * The parameter order is positional and must match create: the base-class providers come first,
   * then the four for this activity.
   */
  public IMDepListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMDepListPresenter> presenterProvider,
      Provider<AddressBookFrameworkAdapter> adapterProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory that only calls the constructor with the same arguments in the same order.
   */
  public static MembersInjector<IMDepListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMDepListPresenter> presenterProvider,
      Provider<AddressBookFrameworkAdapter> adapterProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<CallUtils> mCallUtilsProvider) {
    return new IMDepListActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider,
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider,
        presenterProvider, adapterProvider, sessionHelperProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(IMDepListActivity instance) {
    // Base-class fields are written first. Subclass dependencies are filled only after everything
    // FrameActivity holds has been set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Set after the base fields; onCreate subscribes to this adapter's click subjects and calls
    // this presenter, so both must be non-null before the activity builds its list.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
  }

  /**
   * Each setter assigns one package-visible field directly. Making a field private or moving the
   * activity to another package would break these assignments at compile time.
   */
  public static void injectPresenter(IMDepListActivity instance, IMDepListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(IMDepListActivity instance, AddressBookFrameworkAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSessionHelper(IMDepListActivity instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMCallUtils(IMDepListActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }
}
