/*
 * Fills the injectable fields of FaFaTemplateActivity from one Provider per field. The constructor
 * or create stores the ten providers. Each injectMembers call then takes a value from every
 * provider and writes it into the given instance. Fields that belong to the FrameActivity base are
 * set through FrameActivity_MembersInjector's static helpers first. After that, the repository and
 * the adapter declared on this activity are set with the two static helpers below.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.fafun.adapter.FaFaTemplateAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FaFaTemplateActivity_MembersInjector implements MembersInjector<FaFaTemplateActivity> {
  /**
   * The support and framework fragment injectors are separate providers because the activity
   * receives both fragment types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FafunRepository> mFafunRepositoryProvider;

  private final Provider<FaFaTemplateAdapter> mFaFaTemplateAdapterProvider;

  /**
   * The constructor only stores the providers; no provider is queried until injectMembers runs.
   */
  public FaFaTemplateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FafunRepository> mFafunRepositoryProvider,
      Provider<FaFaTemplateAdapter> mFaFaTemplateAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    this.mFaFaTemplateAdapterProvider = mFaFaTemplateAdapterProvider;
  }

  /**
   * Static factory that takes the same ten providers, in the same order, as the constructor.
   */
  public static MembersInjector<FaFaTemplateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FafunRepository> mFafunRepositoryProvider,
      Provider<FaFaTemplateAdapter> mFaFaTemplateAdapterProvider) {
    return new FaFaTemplateActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mFafunRepositoryProvider, mFaFaTemplateAdapterProvider);
  }

  /**
   * get() is called once per provider on every injection, so whether instances are shared across
   * activities depends on each provider's scope. The base class fields are set before the
   * activity's own fields.
   */
  @Override
  public void injectMembers(FaFaTemplateActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The repository must be in place before onCreate, because refreshTemplateList calls it when
    // the screen refreshes.
    injectMFafunRepository(instance, mFafunRepositoryProvider.get());
    injectMFaFaTemplateAdapter(instance, mFaFaTemplateAdapterProvider.get());
  }

  /**
   * The field is written directly, so it must not be private in the activity; this helper sets
   * only that one field.
   */
  public static void injectMFafunRepository(FaFaTemplateActivity instance,
      FafunRepository mFafunRepository) {
    instance.mFafunRepository = mFafunRepository;
  }

  /**
   * This provides the adapter that onCreate attaches to the RecyclerView and whose click stream it
   * subscribes to.
   */
  public static void injectMFaFaTemplateAdapter(FaFaTemplateActivity instance,
      FaFaTemplateAdapter mFaFaTemplateAdapter) {
    instance.mFaFaTemplateAdapter = mFaFaTemplateAdapter;
  }
}
