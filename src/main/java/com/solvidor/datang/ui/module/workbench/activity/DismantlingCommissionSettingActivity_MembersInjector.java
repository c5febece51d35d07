/*
 * Fills the injected fields of a DismantlingCommissionSettingActivity from eleven providers. The
 * constructor, or create, only stores the providers. injectMembers calls get on them at injection
 * time and assigns the results, first through FrameActivity_MembersInjector's static setters for
 * the base-class fields, then through this class's own static setters. Whether repeated injections
 * share instances therefore depends on what each provider's get returns. The static setters each
 * assign one field and can also be called on their own.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.DismantlingTypeAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DismantlingCommissionSettingActivity_MembersInjector implements MembersInjector<DismantlingCommissionSettingActivity> {
  /**
   * Providers are never queried here; each is read only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<DismantlingTypeAdapter> mDismantlingTypeAdapterProvider;

  public DismantlingCommissionSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, 
      Provider<ImageManager> mImageManagerProvider, 
      Provider<DismantlingTypeAdapter> mDismantlingTypeAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mDismantlingTypeAdapterProvider = mDismantlingTypeAdapterProvider;
  }

  /**
   * Static factory that builds an injector holding the given providers, passing them on in the
   * same order the constructor expects.
   */
  public static MembersInjector<DismantlingCommissionSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, 
      Provider<ImageManager> mImageManagerProvider, 
      Provider<DismantlingTypeAdapter> mDismantlingTypeAdapterProvider) {
    return new DismantlingCommissionSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mWorkBenchRepositoryProvider, mImageManagerProvider, mDismantlingTypeAdapterProvider);
  }

  @Override
  public void injectMembers(DismantlingCommissionSettingActivity instance) {
    // Base-class setters run first, so by the time this class's own setters run, the FrameActivity
    // fields are already filled.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The company-parameter and Gson providers are each queried twice, once for the base setter
    // and once here. The two assignments receive whatever each separate get call returns, which is
    // the same object only if the provider returns one.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMDismantlingTypeAdapter(instance, mDismantlingTypeAdapterProvider.get());
  }

  /**
   * Plain assignment with no null check: a null dependency is stored as given.
   */
  public static void injectMCompanyParameterUtils(
      DismantlingCommissionSettingActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWorkBenchRepository(
      DismantlingCommissionSettingActivity instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMImageManager(DismantlingCommissionSettingActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMGson(DismantlingCommissionSettingActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Sets the adapter field; like the other setters here it leaves every other field untouched.
   */
  public static void injectMDismantlingTypeAdapter(
      DismantlingCommissionSettingActivity instance,
      DismantlingTypeAdapter mDismantlingTypeAdapter) {
    instance.mDismantlingTypeAdapter = mDismantlingTypeAdapter;
  }
}
