/*
 * Injects the dependencies of a HousePlanActivity once it has been created. The constructor, or
 * the create factory, stores one provider per dependency. injectMembers then asks each provider
 * for a value and writes it into the activity. The eight dependencies declared on the
 * FrameActivity base class are handed to FrameActivity_MembersInjector first. The adapter and
 * presenter that belong to HousePlanActivity itself are assigned after that, so the base class
 * fields are always filled before the subclass ones.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HousePlanAdapter;
import com.solvidor.datang.ui.module.house.presenter.HousePlanPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HousePlanActivity_MembersInjector implements MembersInjector<HousePlanActivity> {
  /**
   * Two injector providers cover both fragment kinds, the support-library Fragment and the
   * framework android.app.Fragment, and both end up in base class fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Providers are only stored here and are never resolved at construction, so nothing is built
   * until injectMembers runs, and each injection calls get() again on every provider.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HousePlanAdapter> mHousePlanAdapterProvider;

  private final Provider<HousePlanPresenter> housePlanPresenterProvider;

  public HousePlanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePlanAdapter> mHousePlanAdapterProvider,
      Provider<HousePlanPresenter> housePlanPresenterProvider
  ) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHousePlanAdapterProvider = mHousePlanAdapterProvider;
    this.housePlanPresenterProvider = housePlanPresenterProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor. It only
   * forwards them.
   */
  public static MembersInjector<HousePlanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePlanAdapter> mHousePlanAdapterProvider,
      Provider<HousePlanPresenter> housePlanPresenterProvider
  ) {
    return new HousePlanActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mHousePlanAdapterProvider,
        housePlanPresenterProvider
    );
  }

  @Override
  public void injectMembers(HousePlanActivity instance) {
    // Each line resolves one provider and passes the value to the base class injector, which owns
    // the FrameActivity fields. The base fields come first, and the subclass fields come last in
    // this method.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Only these two calls target fields declared on HousePlanActivity itself.
    injectMHousePlanAdapter(instance, mHousePlanAdapterProvider.get());
    injectHousePlanPresenter(instance, housePlanPresenterProvider.get());
  }

  /**
   * The static helper needs no injector instance. It writes the field directly, so
   * mHousePlanAdapter must stay non-private and visible from this package. A null value is stored
   * without any check.
   */
  public static void injectMHousePlanAdapter(HousePlanActivity instance,
      HousePlanAdapter mHousePlanAdapter) {
    instance.mHousePlanAdapter = mHousePlanAdapter;
  }

  /**
   * Works the same way as injectMHousePlanAdapter: a direct field write with no null check, so
   * housePlanPresenter must not be made private.
   */
  public static void injectHousePlanPresenter(HousePlanActivity instance,
      HousePlanPresenter housePlanPresenter) {
    instance.housePlanPresenter = housePlanPresenter;
  }
}
