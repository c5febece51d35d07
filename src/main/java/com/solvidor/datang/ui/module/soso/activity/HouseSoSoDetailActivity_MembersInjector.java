/*
 * Fills the injectable fields of a HouseSoSoDetailActivity from eleven Dagger providers,
 * implementing MembersInjector so the object graph can inject an activity it did not construct.
 * The create factory and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers first hands eight values to FrameActivity_MembersInjector's
 * static setters for the FrameActivity fields. It then uses this class's own static setters for
 * the five fields it reaches through HouseSoSoDetailActivity. Each setter is a plain field write.
 */
package com.solvidor.datang.ui.module.soso.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoDetailPresenter;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoDetailActivity_MembersInjector implements MembersInjector<HouseSoSoDetailActivity> {
  /**
   * Providers are kept rather than resolved values, so every injectMembers call asks for each
   * value again. Whether that returns a shared object or a new one depends on how the binding is
   * scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseSoSoDetailPresenter> houseSoSoDetailPresenterProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Only stores the providers without calling get(), so building an injector resolves nothing in
   * the object graph.
   */
  public HouseSoSoDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<HouseSoSoDetailPresenter> houseSoSoDetailPresenterProvider, 
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider, 
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseSoSoDetailPresenterProvider = houseSoSoDetailPresenterProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<HouseSoSoDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<HouseSoSoDetailPresenter> houseSoSoDetailPresenterProvider, 
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider, 
      Provider<CallUtils> mCallUtilsProvider) {
    return new HouseSoSoDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseSoSoDetailPresenterProvider, mHouseProjectUtilsProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(HouseSoSoDetailActivity instance) {
    // The FrameActivity fields come first, each filled through FrameActivity_MembersInjector with
    // its own get() call on the matching provider.
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The detail-specific writes follow. Each is an independent field write, so order only decides
    // which value is left when two writes reach the same field.
    injectHouseSoSoDetailPresenter(instance, houseSoSoDetailPresenterProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    // mMemberRepositoryProvider.get(), and mCommonRepositoryProvider.get() two lines below, are
    // called a second time here. With an unscoped provider, this write can receive a different
    // object from the one handed to the FrameActivity setter above.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null; the four
   * setters below work the same way.
   */
  public static void injectHouseSoSoDetailPresenter(HouseSoSoDetailActivity instance,
      HouseSoSoDetailPresenter houseSoSoDetailPresenter) {
    instance.houseSoSoDetailPresenter = houseSoSoDetailPresenter;
  }

  public static void injectMHouseProjectUtils(HouseSoSoDetailActivity instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectMMemberRepository(HouseSoSoDetailActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCallUtils(HouseSoSoDetailActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCommonRepository(HouseSoSoDetailActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
