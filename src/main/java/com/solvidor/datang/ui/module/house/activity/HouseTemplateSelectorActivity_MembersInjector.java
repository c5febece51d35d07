/*
 * Fills the injectable fields of HouseTemplateSelectorActivity from ten Dagger providers. The
 * providers are kept from construction, directly or through create, and are used only when
 * injectMembers runs. Each injection takes a fresh get from every provider. The eight base values
 * go to FrameActivity_MembersInjector, and the grid adapter and presenter are assigned through the
 * two static helpers below, which can also set a single field on its own.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.ShareTemplateAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseTemplateSelectorPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps the same eight base-class providers as the other activity injectors shown, plus two for
 * the share template adapter and the template selector presenter.
 */
public final class HouseTemplateSelectorActivity_MembersInjector implements MembersInjector<HouseTemplateSelectorActivity> {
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
   * Providers for the mShareTemplateAdapter and houseTemplateSelectorPresenter fields declared on
   * HouseTemplateSelectorActivity.
   */
  private final Provider<ShareTemplateAdapter> mShareTemplateAdapterProvider;

  private final Provider<HouseTemplateSelectorPresenter> houseTemplateSelectorPresenterProvider;

  public HouseTemplateSelectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareTemplateAdapter> mShareTemplateAdapterProvider,
      Provider<HouseTemplateSelectorPresenter> houseTemplateSelectorPresenterProvider) {
    // Only stores the providers without calling get, so no dependency is created until an activity
    // is injected.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mShareTemplateAdapterProvider = mShareTemplateAdapterProvider;
    this.houseTemplateSelectorPresenterProvider = houseTemplateSelectorPresenterProvider;
  }

  public static MembersInjector<HouseTemplateSelectorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareTemplateAdapter> mShareTemplateAdapterProvider,
      Provider<HouseTemplateSelectorPresenter> houseTemplateSelectorPresenterProvider) {
    // Passes the ten providers straight to the constructor in the same order and returns the
    // result as the MembersInjector interface.
    return new HouseTemplateSelectorActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mShareTemplateAdapterProvider, houseTemplateSelectorPresenterProvider);
  }

  @Override
  public void injectMembers(HouseTemplateSelectorActivity instance) {
    // Calls get on each provider once per injected activity. Whether repeated calls return the
    // same object depends on how the provider is bound. The FrameActivity fields are written
    // before the adapter and presenter.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Both activity-specific fields are set only after every base field has been assigned.
    injectMShareTemplateAdapter(instance, mShareTemplateAdapterProvider.get());
    injectHouseTemplateSelectorPresenter(instance, houseTemplateSelectorPresenterProvider.get());
  }

  public static void injectMShareTemplateAdapter(HouseTemplateSelectorActivity instance,
      ShareTemplateAdapter mShareTemplateAdapter) {
    // A direct field write with no null check, so a null adapter leaves the field null.
    instance.mShareTemplateAdapter = mShareTemplateAdapter;
  }

  public static void injectHouseTemplateSelectorPresenter(HouseTemplateSelectorActivity instance,
      HouseTemplateSelectorPresenter houseTemplateSelectorPresenter) {
    // The same direct assignment, for the presenter field.
    instance.houseTemplateSelectorPresenter = houseTemplateSelectorPresenter;
  }
}
