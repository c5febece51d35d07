/*
 * Injects a CompanyMangerActivity by holding one Provider per dependency. injectMembers first
 * fills the FrameActivity base fields through FrameActivity_MembersInjector's static setters, then
 * the activity's own fields. The PrefManager and CompanyParameterUtils providers are each read
 * twice, once for the base field and once for the activity's own field; whether both reads yield
 * the same instance depends on how those providers are scoped. The static inject methods write the
 * fields directly, so they must live in the activity's package.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.CompanyManagerPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompanyMangerActivity_MembersInjector implements MembersInjector<CompanyMangerActivity> {
  /**
   * Providers are stored unresolved; get() runs only inside injectMembers, so each injection asks
   * every provider again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CompanyManagerPresenter> companyManagerPresenterProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * Keeps the ten providers exactly as passed; nothing is resolved yet.
   */
  public CompanyMangerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPresenter> companyManagerPresenterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.companyManagerPresenterProvider = companyManagerPresenterProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * Static factory that forwards its ten providers to the constructor in the same order.
   */
  public static MembersInjector<CompanyMangerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyManagerPresenter> companyManagerPresenterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new CompanyMangerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, companyManagerPresenterProvider, mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(CompanyMangerActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Fills the field marked @Presenter that onActivityResult forwards logo updates to.
    injectCompanyManagerPresenter(instance, companyManagerPresenterProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    // The activity declares its own mPrefManager and mCompanyParameterUtils, which hide the base
    // fields of the same names, so both copies must be set separately.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectCompanyManagerPresenter(CompanyMangerActivity instance,
      CompanyManagerPresenter companyManagerPresenter) {
    instance.companyManagerPresenter = companyManagerPresenter;
  }

  /**
   * Sets the helper consulted before header and menu-row clicks are allowed to navigate.
   */
  public static void injectMHouseProjectUtils(CompanyMangerActivity instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  /**
   * Writes the activity's own mPrefManager, which showCompanyMsg reads to look up the saved
   * company name.
   */
  public static void injectMPrefManager(CompanyMangerActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Writes the activity's own copy, which showCompanyMsg uses to get the user's mobile number from
   * the archive model.
   */
  public static void injectMCompanyParameterUtils(CompanyMangerActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
