/*
 * Fills the dependency fields of a HouseBrowseHistoryActivity from Dagger providers. The
 * constructor, or the static create factory, stores eleven providers. injectMembers then calls
 * get() once on each provider and hands the value to a setter. The first eight values go through
 * FrameActivity_MembersInjector's static setters, which assign the fields inherited from
 * FrameActivity. The last three go through this class's own static setters for the presenter, the
 * adapter and the session helper. Base-class fields are set before the activity's own, and
 * injection must finish before any code reads these fields.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.adapter.HouseBrowseHistoryAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.HouseBrowseHistoryPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseBrowseHistoryActivity_MembersInjector implements MembersInjector<HouseBrowseHistoryActivity> {
  /**
   * Providers are held instead of instances, so no dependency is obtained until injectMembers
   * runs, and each get() happens once per injected activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework Fragment injector is typed with the fully qualified android.app.Fragment because
   * the imported short name already means the support-library Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * This provider and the next two feed fields declared on HouseBrowseHistoryActivity itself, not
   * on FrameActivity.
   */
  private final Provider<HouseBrowseHistoryPresenter> houseBrowseHistoryPresenterProvider;

  private final Provider<HouseBrowseHistoryAdapter> houseBrowseHistoryAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Providers are stored exactly as given, in this order. A null provider does not fail here; it
   * throws a NullPointerException only when injectMembers calls its get().
   */
  public HouseBrowseHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseBrowseHistoryPresenter> houseBrowseHistoryPresenterProvider,
      Provider<HouseBrowseHistoryAdapter> houseBrowseHistoryAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseBrowseHistoryPresenterProvider = houseBrowseHistoryPresenterProvider;
    this.houseBrowseHistoryAdapterProvider = houseBrowseHistoryAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor: it takes the same eleven providers in the same
   * order and returns the injector behind the MembersInjector interface.
   */
  public static MembersInjector<HouseBrowseHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseBrowseHistoryPresenter> houseBrowseHistoryPresenterProvider,
      Provider<HouseBrowseHistoryAdapter> houseBrowseHistoryAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseBrowseHistoryActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseBrowseHistoryPresenterProvider, houseBrowseHistoryAdapterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(HouseBrowseHistoryActivity instance) {
    // Inherited fields come first and are set through FrameActivity_MembersInjector's shared
    // static setters, so those assignments are written in one place for every FrameActivity
    // subclass.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Activity-specific fields follow. Whether the presenter and adapter are shared or newly built
    // on each call depends on how their providers were bound.
    injectHouseBrowseHistoryPresenter(instance, houseBrowseHistoryPresenterProvider.get());
    injectHouseBrowseHistoryAdapter(instance, houseBrowseHistoryAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Public and static so a field can be set without an injector instance. A null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectHouseBrowseHistoryPresenter(HouseBrowseHistoryActivity instance,
      HouseBrowseHistoryPresenter houseBrowseHistoryPresenter) {
    instance.houseBrowseHistoryPresenter = houseBrowseHistoryPresenter;
  }

  /**
   * Assigns the adapter field directly, so the field must stay at least package-visible for this
   * setter to compile.
   */
  public static void injectHouseBrowseHistoryAdapter(HouseBrowseHistoryActivity instance,
      HouseBrowseHistoryAdapter houseBrowseHistoryAdapter) {
    instance.houseBrowseHistoryAdapter = houseBrowseHistoryAdapter;
  }

  /**
   * Assigns the session helper last. Code that needs it must run after injectMembers has returned.
   */
  public static void injectMSessionHelper(HouseBrowseHistoryActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
