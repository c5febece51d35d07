/*
 * Fills the injected fields of HouseEntrustDetailActivity through Dagger's MembersInjector. It
 * keeps one Provider per dependency, both the base-class ones and the two declared in the
 * activity. injectMembers asks each provider for a value and writes it into the instance.
 * Base-class fields go first through FrameActivity_MembersInjector, then the presenter and session
 * helper. The activity's presenter and session helper are usable only after injectMembers has run
 * on that instance.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.entrust.presenter.HouseEntrustDetailPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseEntrustDetailActivity_MembersInjector
    implements MembersInjector<HouseEntrustDetailActivity> {
  /**
   * A Provider yields a value only when get is called, so whether each injection gets a shared or
   * a new object depends on how that dependency is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseEntrustDetailPresenter> houseEntrustDetailPresenterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers.
   */
  public HouseEntrustDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseEntrustDetailPresenter> houseEntrustDetailPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseEntrustDetailPresenterProvider = houseEntrustDetailPresenterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory with the same arguments in the same order as the constructor. Swapping two
   * providers of the same type would compile but inject the wrong values.
   */
  public static MembersInjector<HouseEntrustDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseEntrustDetailPresenter> houseEntrustDetailPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new HouseEntrustDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseEntrustDetailPresenterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(HouseEntrustDetailActivity instance) {
    // Inherited fields are written first, one get call per provider per injection. Injecting the
    // same activity twice calls every provider again.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are set last, through the static helpers below.
    injectHouseEntrustDetailPresenter(instance, houseEntrustDetailPresenterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Writes the field directly, which works only because the activity's field is package-private
   * and this class is in the same package.
   */
  public static void injectHouseEntrustDetailPresenter(HouseEntrustDetailActivity instance,
      HouseEntrustDetailPresenter houseEntrustDetailPresenter) {
    instance.houseEntrustDetailPresenter = houseEntrustDetailPresenter;
  }

  /**
   * Same direct write for the session helper later used by navigateToMessage.
   */
  public static void injectMSessionHelper(HouseEntrustDetailActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
