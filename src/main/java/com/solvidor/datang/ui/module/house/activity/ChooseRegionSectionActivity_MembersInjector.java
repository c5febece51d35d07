/*
 * Fills a ChooseRegionSectionActivity's dependencies from javax.inject Providers. Eight providers
 * feed FrameActivity fields through FrameActivity_MembersInjector's static helpers, and the ninth
 * provider sets the activity's own presenter field. The constructor and create only store the
 * providers. No dependency is fetched until injectMembers calls get() on each one, exactly once
 * per provider for each call.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.ChooseRegionSectionPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseRegionSectionActivity_MembersInjector implements MembersInjector<ChooseRegionSectionActivity> {
  /**
   * Injector for support-library fragments, which is what the imported Fragment refers to; the
   * next field serves platform android.app.Fragment.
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
   * The only provider whose value goes to a field of the activity itself rather than to one of
   * FrameActivity.
   */
  private final Provider<ChooseRegionSectionPresenter> chooseRegionSectionPresenterProvider;

  /**
   * Parameters, fields and create all use the same nine-provider order; callers must pass them in
   * that order.
   */
  public ChooseRegionSectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseRegionSectionPresenter> chooseRegionSectionPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.chooseRegionSectionPresenterProvider = chooseRegionSectionPresenterProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<ChooseRegionSectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChooseRegionSectionPresenter> chooseRegionSectionPresenterProvider) {
    return new ChooseRegionSectionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, chooseRegionSectionPresenterProvider);
  }

  /**
   * Base-class fields are set first, then the presenter. Each get() runs at this moment, so the
   * objects come from the providers' state at injection time.
   */
  @Override
  public void injectMembers(ChooseRegionSectionActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Sets the presenter last, after every inherited field already has its value.
    injectChooseRegionSectionPresenter(instance, chooseRegionSectionPresenterProvider.get());
  }

  /**
   * Static, so the presenter field can be set alone without building the injector; it works only
   * because the field has no access modifier and this class is in the same package.
   */
  public static void injectChooseRegionSectionPresenter(
      ChooseRegionSectionActivity instance,
      ChooseRegionSectionPresenter chooseRegionSectionPresenter) {
    instance.chooseRegionSectionPresenter = chooseRegionSectionPresenter;
  }
}
