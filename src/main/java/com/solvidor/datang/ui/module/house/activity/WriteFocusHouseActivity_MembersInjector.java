/*
 * Dagger members injector that fills the injected fields of WriteFocusHouseActivity from Providers
 * held since construction. injectMembers first sets the FrameActivity base fields through
 * FrameActivity_MembersInjector, then sets this class's presenter, tag adapter and company
 * parameter helper. Each injectMembers call asks every Provider again with get(). The
 * CompanyParameterUtils provider is asked twice: once for the base class field and once for the
 * activity's own field of the same name.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.FocusHouseAdapter;
import com.solvidor.datang.ui.module.house.presenter.WriteFocusHousePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One Provider field per dependency, in the same order as the constructor and create parameters.
 */
public final class WriteFocusHouseActivity_MembersInjector implements MembersInjector<WriteFocusHouseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WriteFocusHousePresenter> mPresenterProvider;

  private final Provider<FocusHouseAdapter> mHouseAdapterProvider;

  /**
   * The constructor only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public WriteFocusHouseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WriteFocusHousePresenter> mPresenterProvider,
      Provider<FocusHouseAdapter> mHouseAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHouseAdapterProvider = mHouseAdapterProvider;
  }

  /**
   * Static factory that takes the same ten Providers, in the same order, and returns a new
   * injector.
   */
  public static MembersInjector<WriteFocusHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WriteFocusHousePresenter> mPresenterProvider,
      Provider<FocusHouseAdapter> mHouseAdapterProvider) {
    return new WriteFocusHouseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mHouseAdapterProvider);
  }

  /**
   * Base class fields are set before the subclass fields, so those base fields are already set
   * when the subclass fields are assigned.
   */
  @Override
  public void injectMembers(WriteFocusHouseActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMHouseAdapter(instance, mHouseAdapterProvider.get());
    // A separate get() for the activity's own mCompanyParameterUtils, which onActivityResult and
    // navigateToContact read.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * These static setters write straight to the fields, which is why the injected activity fields
   * cannot be private.
   */
  public static void injectMPresenter(
      WriteFocusHouseActivity instance, WriteFocusHousePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMHouseAdapter(
      WriteFocusHouseActivity instance, FocusHouseAdapter mHouseAdapter) {
    instance.mHouseAdapter = mHouseAdapter;
  }

  public static void injectMCompanyParameterUtils(
      WriteFocusHouseActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
