/*
 * Fills a TrainVoucherActivity's injected fields from ten providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers first
 * hands the eight base-activity dependencies to FrameActivity_MembersInjector, then sets the
 * activity's own adapter and presenter. Each get() runs at injection time, so whether repeated
 * injections share instances depends on how each provider is bound. The two static inject methods
 * let other code set one field without running the whole injector.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.TrainRecordAdapter;
import com.solvidor.datang.ui.module.member.presenter.TrainVoucherPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrainVoucherActivity_MembersInjector implements MembersInjector<TrainVoucherActivity> {
  /**
   * The first eight providers serve fields that FrameActivity_MembersInjector fills on the base
   * activity. The last two serve fields declared on TrainVoucherActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework android.app.Fragment and the support Fragment are unrelated types, so each needs
   * its own dispatching injector and its own provider.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<TrainRecordAdapter> trainRecordAdapterProvider;

  private final Provider<TrainVoucherPresenter> trainVoucherPresenterProvider;

  /**
   * Stores the providers without calling them, so building the injector does not require any
   * dependency to be ready yet.
   */
  public TrainVoucherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TrainRecordAdapter> trainRecordAdapterProvider,
      Provider<TrainVoucherPresenter> trainVoucherPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.trainRecordAdapterProvider = trainRecordAdapterProvider;
    this.trainVoucherPresenterProvider = trainVoucherPresenterProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor. Every
   * provider type differs, so a swapped pair fails to compile.
   */
  public static MembersInjector<TrainVoucherActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TrainRecordAdapter> trainRecordAdapterProvider,
      Provider<TrainVoucherPresenter> trainVoucherPresenterProvider) {
    return new TrainVoucherActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, trainRecordAdapterProvider, trainVoucherPresenterProvider);
  }

  @Override
  public void injectMembers(TrainVoucherActivity instance) {
    // Base-class fields are set before the subclass's own. By the time the adapter and presenter
    // are assigned, the repositories, preferences, Gson and share helpers are already on the
    // activity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // If a provider throws here, injection stops at that point and every field after it stays
    // unset.
    injectTrainRecordAdapter(instance, trainRecordAdapterProvider.get());
    injectTrainVoucherPresenter(instance, trainVoucherPresenterProvider.get());
  }

  /**
   * Plain field write from the same package, so the activity's field must not be private.
   */
  public static void injectTrainRecordAdapter(TrainVoucherActivity instance,
      TrainRecordAdapter trainRecordAdapter) {
    instance.trainRecordAdapter = trainRecordAdapter;
  }

  /**
   * Same pattern for the presenter. Calling it alone replaces only this field and leaves the rest
   * of the activity as it was.
   */
  public static void injectTrainVoucherPresenter(TrainVoucherActivity instance,
      TrainVoucherPresenter trainVoucherPresenter) {
    instance.trainVoucherPresenter = trainVoucherPresenter;
  }
}
