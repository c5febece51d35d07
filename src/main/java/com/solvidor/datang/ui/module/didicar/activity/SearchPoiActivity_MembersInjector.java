/*
 * Fills the dependency fields of a SearchPoiActivity for Dagger. The constructor, or the create
 * factory that only forwards to it, stores nine Providers without calling them. injectMembers
 * first sets the eight fields the activity inherits from FrameActivity, using
 * FrameActivity_MembersInjector's static setters. It then sets the activity's own mUtil field from
 * the ninth Provider through injectMUtil. Every call asks each Provider again, so the values
 * injected depend on how each Provider was built.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchPoiActivity_MembersInjector
    implements MembersInjector<SearchPoiActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only Provider for a field declared on SearchPoiActivity itself; the other eight serve
   * fields inherited from FrameActivity.
   */
  private final Provider<LocationUtil> mUtilProvider;

  /**
   * Stores references only; no Provider is called until injectMembers, so an unbuildable
   * dependency surfaces there and not here.
   */
  public SearchPoiActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LocationUtil> mUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mUtilProvider = mUtilProvider;
  }

  /**
   * Takes the same nine Providers in the same order as the constructor; two Providers of the same
   * type placed in swapped positions would compile but inject the wrong values.
   */
  public static MembersInjector<SearchPoiActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LocationUtil> mUtilProvider) {
    return new SearchPoiActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mUtilProvider);
  }

  /**
   * Parent fields are set before mUtil, and each get() runs once per call; if a Provider throws,
   * the fields set before it remain set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(SearchPoiActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Uses this class's own static setter, since mUtil is declared on SearchPoiActivity rather
    // than on FrameActivity.
    injectMUtil(instance, mUtilProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because mUtil has package access and this class is
   * in the same package; being public and static, it can be called the same way as the
   * FrameActivity setters above.
   */
  public static void injectMUtil(SearchPoiActivity instance, LocationUtil mUtil) {
    instance.mUtil = mUtil;
  }
}
