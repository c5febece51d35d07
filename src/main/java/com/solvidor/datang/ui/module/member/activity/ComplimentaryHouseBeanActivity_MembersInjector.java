/*
 * Fills the injectable fields of ComplimentaryHouseBeanActivity as a Dagger MembersInjector. The
 * constructor or create stores one Provider per dependency. injectMembers then takes one value
 * from each provider. It assigns the eight fields declared on FrameActivity through
 * FrameActivity_MembersInjector and then the activity's one own field, the adapter. Every
 * injectMembers call asks each provider again, so whether a field receives a fresh or a shared
 * object depends on how that provider is bound.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.GoodRoomBeanAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComplimentaryHouseBeanActivity_MembersInjector
    implements MembersInjector<ComplimentaryHouseBeanActivity> {
  /**
   * The first eight providers serve fields declared on FrameActivity; only
   * goodRoomBeanAdapterProvider serves a field of this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<GoodRoomBeanAdapter> goodRoomBeanAdapterProvider;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers runs.
   */
  public ComplimentaryHouseBeanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<GoodRoomBeanAdapter> goodRoomBeanAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.goodRoomBeanAdapterProvider = goodRoomBeanAdapterProvider;
  }

  /**
   * Static factory matching the constructor; it keeps no cache, so each call builds a new
   * injector.
   */
  public static MembersInjector<ComplimentaryHouseBeanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<GoodRoomBeanAdapter> goodRoomBeanAdapterProvider) {
    return new ComplimentaryHouseBeanActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, goodRoomBeanAdapterProvider);
  }

  /**
   * Must run before onCreate reads goodRoomBeanAdapter, since that field is handed straight to the
   * RecyclerView there. Base-class fields are set first, then the adapter, and a repeat call
   * overwrites all nine fields.
   */
  @Override
  public void injectMembers(ComplimentaryHouseBeanActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectGoodRoomBeanAdapter(instance, goodRoomBeanAdapterProvider.get());
  }

  /**
   * Direct assignment that depends on the field being package-private and this class sharing its
   * package; a private field would not compile here.
   */
  public static void injectGoodRoomBeanAdapter(ComplimentaryHouseBeanActivity instance,
      GoodRoomBeanAdapter goodRoomBeanAdapter) {
    instance.goodRoomBeanAdapter = goodRoomBeanAdapter;
  }
}
