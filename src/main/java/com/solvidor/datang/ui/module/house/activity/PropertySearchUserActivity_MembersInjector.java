package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.PropertySearchUserPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects a PropertySearchUserActivity from nine stored providers. injectMembers pulls one value
 * from each provider. The eight fields inherited from FrameActivity are set first through
 * FrameActivity_MembersInjector's static methods, and the activity's search presenter is set last.
 * The constructor and create share one parameter order, and callers must pass providers in exactly
 * that order.
 */
public final class PropertySearchUserActivity_MembersInjector implements MembersInjector<PropertySearchUserActivity> {
  /**
   * Holding providers defers creation. Nothing is obtained until injectMembers calls get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Serves the one field declared on PropertySearchUserActivity. The rest serve FrameActivity
   * fields.
   */
  private final Provider<PropertySearchUserPresenter> mSearchUserPresenterProvider;

  /**
   * Each provider is stored as given. No provider is invoked here.
   */
  public PropertySearchUserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertySearchUserPresenter> mSearchUserPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mSearchUserPresenterProvider = mSearchUserPresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Two same-typed providers
   * passed in swapped order would still compile but fill the wrong fields.
   */
  public static MembersInjector<PropertySearchUserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertySearchUserPresenter> mSearchUserPresenterProvider) {
    return new PropertySearchUserActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider,
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider,
        mCompanyParameterUtilsProvider, mSearchUserPresenterProvider);
  }

  @Override
  public void injectMembers(PropertySearchUserActivity instance) {
    // Base-class members are filled first, each from a fresh get() call, in the order listed here.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is assigned last, once all inherited members are set.
    injectMSearchUserPresenter(instance, mSearchUserPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly from this same-package class. Making
   * mSearchUserPresenter private would stop this from compiling.
   */
  public static void injectMSearchUserPresenter(
      PropertySearchUserActivity instance,
      PropertySearchUserPresenter mSearchUserPresenter) {
    instance.mSearchUserPresenter = mSearchUserPresenter;
  }
}
