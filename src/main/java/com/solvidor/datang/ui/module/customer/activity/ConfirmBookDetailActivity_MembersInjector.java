/*
 * Implements dagger's MembersInjector for the booking confirmation activity. It keeps one Provider
 * per dependency, and injectMembers takes a value from each and assigns it. The first eight values
 * go through FrameActivity_MembersInjector into the base class's fields. The last three fill the
 * presenter and the two adapters declared on the activity. The static inject methods assign those
 * fields directly, so the fields must stay non-private and reachable from this package.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CooperateHouseTrackSelectAdapter;
import com.solvidor.datang.ui.module.customer.adapter.HouseSelectAdapter;
import com.solvidor.datang.ui.module.customer.presenter.ConfimBookDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmBookDetailActivity_MembersInjector implements MembersInjector<ConfirmBookDetailActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether a
   * call returns a new or a shared object depends on how the provider is scoped.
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

  private final Provider<ConfimBookDetailPresenter> presenterProvider;

  private final Provider<HouseSelectAdapter> mAdapterProvider;

  private final Provider<CooperateHouseTrackSelectAdapter> mCooperateHouseTrackSelectAdapterProvider;

  /**
   * Each provider is stored in the field of the same name, and nothing is fetched at construction
   * time.
   */
  public ConfirmBookDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ConfimBookDetailPresenter> presenterProvider,
      Provider<HouseSelectAdapter> mAdapterProvider,
      Provider<CooperateHouseTrackSelectAdapter> mCooperateHouseTrackSelectAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCooperateHouseTrackSelectAdapterProvider = mCooperateHouseTrackSelectAdapterProvider;
  }

  /**
   * This static factory only forwards to the constructor, so its argument order must match the
   * constructor's.
   */
  public static MembersInjector<ConfirmBookDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ConfimBookDetailPresenter> presenterProvider,
      Provider<HouseSelectAdapter> mAdapterProvider,
      Provider<CooperateHouseTrackSelectAdapter> mCooperateHouseTrackSelectAdapterProvider) {
    return new ConfirmBookDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, mAdapterProvider, mCooperateHouseTrackSelectAdapterProvider);
  }

  /**
   * Base-class fields are injected first, then this activity's own. The activity must be injected
   * before its onCreate runs, since onCreate subscribes to both adapters and calls the presenter,
   * and those fields would otherwise still be null.
   */
  @Override
  public void injectMembers(ConfirmBookDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCooperateHouseTrackSelectAdapter(instance, mCooperateHouseTrackSelectAdapterProvider.get());
  }

  /**
   * Each of these static helpers performs a single field assignment and can set one member without
   * touching the others.
   */
  public static void injectPresenter(ConfirmBookDetailActivity instance,
      ConfimBookDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMAdapter(ConfirmBookDetailActivity instance,
      HouseSelectAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCooperateHouseTrackSelectAdapter(
      ConfirmBookDetailActivity instance,
      CooperateHouseTrackSelectAdapter mCooperateHouseTrackSelectAdapter) {
    instance.mCooperateHouseTrackSelectAdapter = mCooperateHouseTrackSelectAdapter;
  }
}
