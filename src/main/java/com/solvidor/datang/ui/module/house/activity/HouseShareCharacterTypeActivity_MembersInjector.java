/*
 * Fills the injectable fields of HouseShareCharacterTypeActivity from ten Dagger providers. The
 * providers are stored once, through the constructor or create, and are not read until
 * injectMembers runs on an activity instance. Each injection takes one value from each provider.
 * The eight values declared for the FrameActivity base go to FrameActivity_MembersInjector, and
 * the adapter and presenter fields of this activity are set through the two static helpers at the
 * end.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.ShareTypeAdapter;
import com.solvidor.datang.ui.module.house.presenter.ShareCharacterTypePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field: the first eight match fields of FrameActivity and the
 * last two belong only to this activity.
 */
public final class HouseShareCharacterTypeActivity_MembersInjector implements MembersInjector<HouseShareCharacterTypeActivity> {
  /**
   * The support-library and framework Fragment injectors are separate types, so each has its own
   * provider.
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
   * Providers for the two fields declared on HouseShareCharacterTypeActivity itself; get is called
   * on them only inside injectMembers.
   */
  private final Provider<ShareTypeAdapter> shareTypeAdapterProvider;

  private final Provider<ShareCharacterTypePresenter> shareCharacterTypePresenterProvider;

  /**
   * Only stores the providers and calls get on none of them, so building this injector creates no
   * dependency yet.
   */
  public HouseShareCharacterTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareTypeAdapter> shareTypeAdapterProvider,
      Provider<ShareCharacterTypePresenter> shareCharacterTypePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.shareTypeAdapterProvider = shareTypeAdapterProvider;
    this.shareCharacterTypePresenterProvider = shareCharacterTypePresenterProvider;
  }

  public static MembersInjector<HouseShareCharacterTypeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareTypeAdapter> shareTypeAdapterProvider,
      Provider<ShareCharacterTypePresenter> shareCharacterTypePresenterProvider) {
    // Forwards all ten providers to the constructor in the same order; callers receive the
    // MembersInjector interface rather than this concrete class.
    return new HouseShareCharacterTypeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, shareTypeAdapterProvider, shareCharacterTypePresenterProvider);
  }

  @Override
  public void injectMembers(HouseShareCharacterTypeActivity instance) {
    // Every provider's get is called again on each call to injectMembers, so two activities cause
    // two requests per provider; whether they share an object depends on how that provider is
    // bound. The base-class fields are set first, then the two fields of this activity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectShareTypeAdapter(instance, shareTypeAdapterProvider.get());
    injectShareCharacterTypePresenter(instance, shareCharacterTypePresenterProvider.get());
  }

  public static void injectShareTypeAdapter(HouseShareCharacterTypeActivity instance,
      ShareTypeAdapter shareTypeAdapter) {
    // A plain field write with no null check; a null argument simply leaves the field null.
    instance.shareTypeAdapter = shareTypeAdapter;
  }

  public static void injectShareCharacterTypePresenter(HouseShareCharacterTypeActivity instance,
      ShareCharacterTypePresenter shareCharacterTypePresenter) {
    // Same direct assignment as the adapter helper, for the presenter field.
    instance.shareCharacterTypePresenter = shareCharacterTypePresenter;
  }
}
