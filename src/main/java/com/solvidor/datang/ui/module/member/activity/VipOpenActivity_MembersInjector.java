/*
 * Supplies a VipOpenActivity with twelve dependencies under Dagger's MembersInjector contract. The
 * constructor, or the static create factory, only stores one Provider per dependency.
 * injectMembers then asks each provider for a value and writes it into the activity. The first
 * eight values go through FrameActivity_MembersInjector's static setters, and the last four
 * through this class's own static setters, which assign the activity's fields directly. Nothing
 * reaches the activity until injectMembers runs, and every call asks all twelve providers again.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.PayableInstalmentAdapter;
import com.solvidor.datang.ui.module.member.adapter.VipTypeSelectAdapter;
import com.solvidor.datang.ui.module.member.presenter.VipOpenPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so the dependencies are resolved at injection time, not when
 * the injector is built.
 */
public final class VipOpenActivity_MembersInjector implements MembersInjector<VipOpenActivity> {
  /**
   * Provider for the support-library fragment injector, the android.support.v4 Fragment version.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider for the framework fragment injector; the fully qualified android.app.Fragment type
   * argument keeps it distinct from the support-library one above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These last four providers feed fields declared on VipOpenActivity itself, set through the
   * static inject methods at the end of this class.
   */
  private final Provider<VipOpenPresenter> vipOpenPresenterProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  private final Provider<VipTypeSelectAdapter> vipTypeSelectAdapterProvider;

  private final Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider;

  /**
   * Only stores the references and calls no get, so building the injector creates none of the
   * dependencies. All twelve arguments are kept in the same order as the fields.
   */
  public VipOpenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VipOpenPresenter> vipOpenPresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider,
      Provider<VipTypeSelectAdapter> vipTypeSelectAdapterProvider,
      Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.vipOpenPresenterProvider = vipOpenPresenterProvider;
    this.mBasePayPresenterProvider = mBasePayPresenterProvider;
    this.vipTypeSelectAdapterProvider = vipTypeSelectAdapterProvider;
    this.payableInstalmentAdapterProvider = payableInstalmentAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector<VipOpenActivity> interface.
   */
  public static MembersInjector<VipOpenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VipOpenPresenter> vipOpenPresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider,
      Provider<VipTypeSelectAdapter> vipTypeSelectAdapterProvider,
      Provider<PayableInstalmentAdapter> payableInstalmentAdapterProvider) {
    return new VipOpenActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        vipOpenPresenterProvider,
        mBasePayPresenterProvider,
        vipTypeSelectAdapterProvider,
        payableInstalmentAdapterProvider);
  }

  /**
   * Each provider's get is called exactly once per call, in field order. The eight values handled
   * by FrameActivity_MembersInjector are set before the four activity-specific ones. If a provider
   * throws, injection stops partway, and fields set before that point keep their values.
   */
  @Override
  public void injectMembers(VipOpenActivity instance) {
    // The fragment injectors, repositories, PrefManager, Gson, ShareUtils and
    // CompanyParameterUtils are handed to FrameActivity_MembersInjector's static setters rather
    // than assigned here.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The remaining four values go through this class's public static setters, which other code
    // can also call to set a single field.
    injectVipOpenPresenter(instance, vipOpenPresenterProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
    injectVipTypeSelectAdapter(instance, vipTypeSelectAdapterProvider.get());
    injectPayableInstalmentAdapter(instance, payableInstalmentAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so vipOpenPresenter must be visible from this package; a null
   * argument is stored as given.
   */
  public static void injectVipOpenPresenter(VipOpenActivity instance,
      VipOpenPresenter vipOpenPresenter) {
    instance.vipOpenPresenter = vipOpenPresenter;
  }

  /**
   * Same direct assignment for the pay presenter; no check is made on the value.
   */
  public static void injectMBasePayPresenter(VipOpenActivity instance,
      BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }

  /**
   * Stores the adapter instance the provider yielded; the activity uses whatever object it
   * receives here.
   */
  public static void injectVipTypeSelectAdapter(VipOpenActivity instance,
      VipTypeSelectAdapter vipTypeSelectAdapter) {
    instance.vipTypeSelectAdapter = vipTypeSelectAdapter;
  }

  public static void injectPayableInstalmentAdapter(VipOpenActivity instance,
      PayableInstalmentAdapter payableInstalmentAdapter) {
    instance.payableInstalmentAdapter = payableInstalmentAdapter;
  }
}
