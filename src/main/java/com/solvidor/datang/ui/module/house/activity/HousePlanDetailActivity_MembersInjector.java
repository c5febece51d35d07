/*
 * Injects the dependencies of a HousePlanDetailActivity once it has been created. The constructor,
 * or create, only stores one provider per dependency. injectMembers resolves them and assigns the
 * results in a fixed order. The eight FrameActivity base class fields go through
 * FrameActivity_MembersInjector first. The single field declared on the detail activity, its
 * presenter, is set last.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HousePlanDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HousePlanDetailActivity_MembersInjector implements MembersInjector<HousePlanDetailActivity> {

  /**
   * Two separate providers supply the fragment injectors for the support-library and the framework
   * Fragment types, and both end up in base class fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Holding providers instead of values delays creation until injection, and each injectMembers
   * call invokes get() again.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HousePlanDetailPresenter> housePlanDetailPresenterProvider;

  public HousePlanDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePlanDetailPresenter> housePlanDetailPresenterProvider
  ) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.housePlanDetailPresenterProvider = housePlanDetailPresenterProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor. It only
   * forwards them.
   */
  public static MembersInjector<HousePlanDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePlanDetailPresenter> housePlanDetailPresenterProvider
  ) {
    return new HousePlanDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        housePlanDetailPresenterProvider
    );
  }

  @Override
  public void injectMembers(HousePlanDetailActivity instance) {
    // Base class fields are filled through FrameActivity_MembersInjector before the subclass
    // field, so the presenter is assigned after everything the base class needs.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Only this call targets a field that HousePlanDetailActivity itself declares.
    injectHousePlanDetailPresenter(instance, housePlanDetailPresenterProvider.get());
  }

  /**
   * The static helper writes the field directly, so housePlanDetailPresenter must stay non-private
   * and visible from this package. A null value is stored without any check.
   */
  public static void injectHousePlanDetailPresenter(
      HousePlanDetailActivity instance, HousePlanDetailPresenter housePlanDetailPresenter) {
    instance.housePlanDetailPresenter = housePlanDetailPresenter;
  }
}
