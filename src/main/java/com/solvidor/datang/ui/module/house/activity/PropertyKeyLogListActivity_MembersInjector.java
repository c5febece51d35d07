/*
 * Fills a PropertyKeyLogListActivity's injected fields from ten providers held since construction.
 * injectMembers resolves each provider with get() and sends the first eight to
 * FrameActivity_MembersInjector's setters for inherited fields. It then sets the activity's own
 * adapter, file manager and company parameter fields through the static setters here. The company
 * parameter provider is read twice, once for the inherited setter and once for the activity's own
 * field. The two hold the same object only if that provider returns the same instance each time.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.PropertyKeyLogListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("JavadocReference")
public final class PropertyKeyLogListActivity_MembersInjector
    implements MembersInjector<PropertyKeyLogListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Used for two targets: the setter FrameActivity_MembersInjector exposes and the
   * mCompanyParameterUtils field the activity declares itself.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The adapter and file manager are the two providers only this subclass needs; onCreate uses
   * both at once, so they must be set before it runs.
   */
  private final Provider<PropertyKeyLogListAdapter> mAdapterProvider;

  private final Provider<FileManager> mFileManagerProvider;

  public PropertyKeyLogListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertyKeyLogListAdapter> mAdapterProvider,
      Provider<FileManager> mFileManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mFileManagerProvider = mFileManagerProvider;
  }

  /**
   * Static factory taking the ten providers in constructor order; each call returns a new
   * injector.
   */
  public static MembersInjector<PropertyKeyLogListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertyKeyLogListAdapter> mAdapterProvider,
      Provider<FileManager> mFileManagerProvider) {
    return new PropertyKeyLogListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mAdapterProvider, mFileManagerProvider);
  }

  @Override
  public void injectMembers(PropertyKeyLogListActivity instance) {
    // Inherited fields are filled first, in the same order as in
    // PropertyHouseKeyListActivity_MembersInjector.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    // A second get() on the same provider fills the field the activity declares itself. Without
    // this call that field would stay null, and onCreate reads it when building the position text.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * These public static setters write the package-visible fields directly and can be called
   * without an injector; none of them checks for null.
   */
  public static void injectMAdapter(
      PropertyKeyLogListActivity instance, PropertyKeyLogListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMFileManager(PropertyKeyLogListActivity instance,
      FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMCompanyParameterUtils(PropertyKeyLogListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
