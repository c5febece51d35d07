/*
 * Fills FreeCarActivity's fields, first those declared on FrameActivity and then its own, from
 * Dagger providers held since construction. Several providers feed two fields each. The member
 * repository provider fills both mMemberRepository and memberRepository, the share utils and
 * company parameter providers each fill a parent field and an own field, and the FreeCarRepository
 * provider fills both mRepositiory and mRepository. Every fill makes its own get() call, so
 * whether paired fields hold the same object depends only on the provider's scope.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeCarActivity_MembersInjector implements MembersInjector<FreeCarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read twice, once for FrameActivity's mMemberRepository and once for the activity's
   * memberRepository.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Read twice, once for the parent's mShareUtils and once for the activity's shareUtils.
   */
  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  /**
   * Read twice, once for the parent's mCompanyParameterUtils and once for the activity's
   * companyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider;

  /**
   * Feeds both mRepositiory and mRepository.
   */
  private final Provider<FreeCarRepository> mRepositioryAndMRepositoryProvider;

  private final Provider<MobilePayRepository> mobilePayRepositoryProvider;

  private final Provider<BasePayPresenter> basePayPresenterProvider;

  /**
   * Only stores the eleven providers. No dependency is resolved until injectMembers calls get().
   */
  public FreeCarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<FreeCarRepository> mRepositioryAndMRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<BasePayPresenter> basePayPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
    this.companyParameterUtilsAndMCompanyParameterUtilsProvider = companyParameterUtilsAndMCompanyParameterUtilsProvider;
    this.mRepositioryAndMRepositoryProvider = mRepositioryAndMRepositoryProvider;
    this.mobilePayRepositoryProvider = mobilePayRepositoryProvider;
    this.basePayPresenterProvider = basePayPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments must follow the same order.
   */
  public static MembersInjector<FreeCarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<FreeCarRepository> mRepositioryAndMRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider,
      Provider<BasePayPresenter> basePayPresenterProvider) {
    return new FreeCarActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsAndShareUtilsProvider, companyParameterUtilsAndMCompanyParameterUtilsProvider, mRepositioryAndMRepositoryProvider, mobilePayRepositoryProvider, basePayPresenterProvider);
  }

  @Override
  public void injectMembers(FreeCarActivity instance) {
    // All parent-class fields are set before any field that FreeCarActivity declares.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    // The share utils provider is asked again here. If it is unscoped, shareUtils gets a different
    // instance from the mShareUtils set a few lines above.
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    injectMRepositiory(instance, mRepositioryAndMRepositoryProvider.get());
    // A second get() on the same provider: mRepositiory and mRepository hold the same object only
    // when the provider returns a shared instance.
    injectMRepository(instance, mRepositioryAndMRepositoryProvider.get());
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectMobilePayRepository(instance, mobilePayRepositoryProvider.get());
    injectBasePayPresenter(instance, basePayPresenterProvider.get());
    // The company parameter provider is read again, after the payment presenter, for the
    // activity's own field.
    injectCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
  }

  /**
   * Public static setters, so another injector in this package can fill these fields without
   * building this injector.
   */
  public static void injectShareUtils(FreeCarActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMRepositiory(FreeCarActivity instance, FreeCarRepository mRepositiory) {
    instance.mRepositiory = mRepositiory;
  }

  public static void injectMRepository(FreeCarActivity instance, FreeCarRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMemberRepository(FreeCarActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMobilePayRepository(FreeCarActivity instance,
      MobilePayRepository mobilePayRepository) {
    instance.mobilePayRepository = mobilePayRepository;
  }

  public static void injectBasePayPresenter(FreeCarActivity instance,
      BasePayPresenter basePayPresenter) {
    instance.basePayPresenter = basePayPresenter;
  }

  public static void injectCompanyParameterUtils(FreeCarActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }
}
