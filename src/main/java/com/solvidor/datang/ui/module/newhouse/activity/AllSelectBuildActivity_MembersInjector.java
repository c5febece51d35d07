/*
 * Fills the injected fields of an AllSelectBuildActivity using Dagger, from eleven providers held
 * in final fields. The first eight values go to the base-activity fields through
 * FrameActivity_MembersInjector's static setters: fragment injectors, repositories, preferences,
 * Gson, and the share and company-parameter helpers. After that, four values go to the activity's
 * own fields through this class's static setters. No provider is asked for a value until
 * injectMembers runs, and each call asks every provider again, so whether instances are shared
 * depends on how each provider is scoped.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseSelectBuildAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.SearchHistoryAdatper;
import com.solvidor.datang.ui.module.newhouse.presenter.AllSelectBuildPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllSelectBuildActivity_MembersInjector implements dagger.MembersInjector<AllSelectBuildActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This one provider feeds two assignments per injection: the base-activity field and the
   * activity's own field.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<SearchHistoryAdatper> mSearchHistoryAdatperProvider;

  private final Provider<AllSelectBuildPresenter> allSelectBuildPresenterProvider;

  private final Provider<NewHouseSelectBuildAdapter> newHouseSelectBuildAdapterProvider;

  /**
   * The constructor only stores the providers, so a provider that cannot supply its value fails
   * later, inside injectMembers, not here.
   */
  public AllSelectBuildActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<SearchHistoryAdatper> mSearchHistoryAdatperProvider, 
      Provider<AllSelectBuildPresenter> allSelectBuildPresenterProvider, 
      Provider<NewHouseSelectBuildAdapter> newHouseSelectBuildAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mSearchHistoryAdatperProvider = mSearchHistoryAdatperProvider;
    this.allSelectBuildPresenterProvider = allSelectBuildPresenterProvider;
    this.newHouseSelectBuildAdapterProvider = newHouseSelectBuildAdapterProvider;
  }

  /**
   * create is a static factory that passes all eleven providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<AllSelectBuildActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<SearchHistoryAdatper> mSearchHistoryAdatperProvider, 
      Provider<AllSelectBuildPresenter> allSelectBuildPresenterProvider, 
      Provider<NewHouseSelectBuildAdapter> newHouseSelectBuildAdapterProvider) {
    return new AllSelectBuildActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mSearchHistoryAdatperProvider, allSelectBuildPresenterProvider, newHouseSelectBuildAdapterProvider);
  }

  @Override
  public void injectMembers(AllSelectBuildActivity instance) {
    // Base-activity fields are set before the activity's own fields, so the activity's setters run
    // last.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMSearchHistoryAdatper(instance, mSearchHistoryAdatperProvider.get());
    // The unqualified call resolves to this class's injectMMemberRepository, which writes
    // mMemberRepository as seen through AllSelectBuildActivity. It calls get() a second time, so
    // an unscoped provider could hand the base field and this field different MemberRepository
    // instances.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectAllSelectBuildPresenter(instance, allSelectBuildPresenterProvider.get());
    injectNewHouseSelectBuildAdapter(instance, newHouseSelectBuildAdapterProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so a null from a provider is
   * stored as is. Being public, they let other code set a single field without building this
   * injector.
   */
  public static void injectMSearchHistoryAdatper(AllSelectBuildActivity instance,
      SearchHistoryAdatper mSearchHistoryAdatper) {
    instance.mSearchHistoryAdatper = mSearchHistoryAdatper;
  }

  public static void injectMMemberRepository(AllSelectBuildActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectAllSelectBuildPresenter(AllSelectBuildActivity instance,
      AllSelectBuildPresenter allSelectBuildPresenter) {
    instance.allSelectBuildPresenter = allSelectBuildPresenter;
  }

  public static void injectNewHouseSelectBuildAdapter(AllSelectBuildActivity instance,
      NewHouseSelectBuildAdapter newHouseSelectBuildAdapter) {
    instance.newHouseSelectBuildAdapter = newHouseSelectBuildAdapter;
  }
}
