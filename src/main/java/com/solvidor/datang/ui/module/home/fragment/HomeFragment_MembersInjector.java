/*
 * Fills a HomeFragment's dependency fields from javax.inject Providers. The constructor, or the
 * static create factory with the same parameter order, stores sixteen providers. Each
 * injectMembers call asks every provider for a value once and passes it to a static setter that
 * writes the matching field on the fragment. The base-class child fragment injector is written
 * first through FrameFragment_MembersInjector, and then the fragment's own fields are written in
 * declaration order. The static setters only assign fields, so they can also set a single field
 * without the others.
 */
package com.solvidor.datang.ui.module.home.fragment;

import android.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.home.adapter.HomeButtonAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeCenterButtonAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeEntrustAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeExpertAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeFddAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeRecommendHouseAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeToolsAdapter;
import com.solvidor.datang.ui.module.home.presenter.HomePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract. It sets fields on an existing fragment and does
 * not create one. It holds no per-fragment state, so one instance can inject any number of
 * fragments.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Feeds a field declared by the base fragment class. It is written through
   * FrameFragment_MembersInjector and not through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HomeButtonAdapter> mTopButtonAdapterProvider;

  private final Provider<HomeCenterButtonAdapter> mCenterButtonAdapterProvider;

  private final Provider<HomeToolsAdapter> mToolAdapterProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<HomeEntrustAdapter> mEntrustAdapterProvider;

  private final Provider<HomeFddAdapter> mFdddapterProvider;

  private final Provider<HomeExpertAdapter> mExpertAdapterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrivateCloudUtils> mPrivateCloudUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<HomeRecommendHouseAdapter> mRecommendHouseAdapterProvider;

  /**
   * Stores the providers without checking them. A null provider only fails when injectMembers
   * calls get() on it.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeButtonAdapter> mTopButtonAdapterProvider,
      Provider<HomeCenterButtonAdapter> mCenterButtonAdapterProvider,
      Provider<HomeToolsAdapter> mToolAdapterProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeEntrustAdapter> mEntrustAdapterProvider,
      Provider<HomeFddAdapter> mFdddapterProvider,
      Provider<HomeExpertAdapter> mExpertAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrivateCloudUtils> mPrivateCloudUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<HomeRecommendHouseAdapter> mRecommendHouseAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTopButtonAdapterProvider = mTopButtonAdapterProvider;
    this.mCenterButtonAdapterProvider = mCenterButtonAdapterProvider;
    this.mToolAdapterProvider = mToolAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mEntrustAdapterProvider = mEntrustAdapterProvider;
    this.mFdddapterProvider = mFdddapterProvider;
    this.mExpertAdapterProvider = mExpertAdapterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrivateCloudUtilsProvider = mPrivateCloudUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mRecommendHouseAdapterProvider = mRecommendHouseAdapterProvider;
  }

  /**
   * Positional factory that forwards its arguments unchanged to the constructor. Each argument is
   * typed by its Provider parameter, so a provider in the wrong slot only compiles if the two
   * types match.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HomeButtonAdapter> mTopButtonAdapterProvider,
      Provider<HomeCenterButtonAdapter> mCenterButtonAdapterProvider,
      Provider<HomeToolsAdapter> mToolAdapterProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<HomeEntrustAdapter> mEntrustAdapterProvider,
      Provider<HomeFddAdapter> mFdddapterProvider,
      Provider<HomeExpertAdapter> mExpertAdapterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrivateCloudUtils> mPrivateCloudUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<HomeRecommendHouseAdapter> mRecommendHouseAdapterProvider) {
    return new HomeFragment_MembersInjector(childFragmentInjectorProvider, mTopButtonAdapterProvider, mCenterButtonAdapterProvider, mToolAdapterProvider, mPresenterProvider, locationUtilProvider, mEntrustAdapterProvider, mFdddapterProvider, mExpertAdapterProvider, mCompanyParameterUtilsProvider, mPrivateCloudUtilsProvider, mPrefManagerProvider, mGsonProvider, mHouseProjectUtilsProvider, mExamineSelectUtilsProvider, mRecommendHouseAdapterProvider);
  }

  /**
   * Each get() call follows the provider's own binding: an unscoped provider yields a new object
   * per call, and a scoped one returns the shared instance. Nothing is cached here, so injecting
   * the same fragment twice overwrites every field with fresh results. If any provider throws, the
   * fields before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Runs before the fragment's own fields, so the base-class field is already set when the later
    // assignments happen.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTopButtonAdapter(instance, mTopButtonAdapterProvider.get());
    injectMCenterButtonAdapter(instance, mCenterButtonAdapterProvider.get());
    injectMToolAdapter(instance, mToolAdapterProvider.get());
    // Only hands the presenter reference to the fragment. Any attaching of the presenter to the
    // view has to happen in the fragment's own code.
    injectMPresenter(instance, mPresenterProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectMEntrustAdapter(instance, mEntrustAdapterProvider.get());
    injectMFdddapter(instance, mFdddapterProvider.get());
    injectMExpertAdapter(instance, mExpertAdapterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPrivateCloudUtils(instance, mPrivateCloudUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMRecommendHouseAdapter(instance, mRecommendHouseAdapterProvider.get());
  }

  /**
   * Plain field write with no null check. It replaces any earlier value and needs the field to be
   * visible from this package.
   */
  public static void injectMTopButtonAdapter(HomeFragment instance,
      HomeButtonAdapter mTopButtonAdapter) {
    instance.mTopButtonAdapter = mTopButtonAdapter;
  }

  public static void injectMCenterButtonAdapter(HomeFragment instance,
      HomeCenterButtonAdapter mCenterButtonAdapter) {
    instance.mCenterButtonAdapter = mCenterButtonAdapter;
  }

  public static void injectMToolAdapter(HomeFragment instance, HomeToolsAdapter mToolAdapter) {
    instance.mToolAdapter = mToolAdapter;
  }

  public static void injectMPresenter(HomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLocationUtil(HomeFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectMEntrustAdapter(HomeFragment instance,
      HomeEntrustAdapter mEntrustAdapter) {
    instance.mEntrustAdapter = mEntrustAdapter;
  }

  /**
   * Writes the fragment field with the same spelling as the parameter, so renaming one needs
   * renaming the other.
   */
  public static void injectMFdddapter(HomeFragment instance, HomeFddAdapter mFdddapter) {
    instance.mFdddapter = mFdddapter;
  }

  public static void injectMExpertAdapter(HomeFragment instance, HomeExpertAdapter mExpertAdapter) {
    instance.mExpertAdapter = mExpertAdapter;
  }

  public static void injectMCompanyParameterUtils(HomeFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPrivateCloudUtils(HomeFragment instance,
      PrivateCloudUtils mPrivateCloudUtils) {
    instance.mPrivateCloudUtils = mPrivateCloudUtils;
  }

  public static void injectMPrefManager(HomeFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * The Gson instance comes from the provider's binding and is not configured here.
   */
  public static void injectMGson(HomeFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMHouseProjectUtils(HomeFragment instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectMExamineSelectUtils(HomeFragment instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  /**
   * Last setter called by injectMembers. Fields added later follow the same pattern and need a
   * matching call there.
   */
  public static void injectMRecommendHouseAdapter(HomeFragment instance,
      HomeRecommendHouseAdapter mRecommendHouseAdapter) {
    instance.mRecommendHouseAdapter = mRecommendHouseAdapter;
  }
}
