/*
 * Implements Dagger's MembersInjector for RuleHouseListActivity: it holds one Provider per
 * injected field and, on injectMembers, takes a value from each and writes it into the activity.
 * The eight fields declared on FrameActivity are filled through FrameActivity_MembersInjector's
 * static methods, then the presenter and adapter through this class's own static setters.
 * Providers are read only when injecting, not when the injector is built, so whether a value is
 * shared or new each time is up to its provider. Fields are assigned directly, so the activity's
 * injected fields must stay visible to this package under the same names.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.adapter.RuleHouseListAdapter;
import com.solvidor.datang.ui.module.buildingrule.presenter.RuleHouseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RuleHouseListActivity_MembersInjector implements MembersInjector<RuleHouseListActivity> {
  /**
   * Providers for the two fragment injectors that the base activity receives.
   */
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Providers for the base activity's repositories, preferences, Gson and utility objects, in the
   * order injectMembers uses them.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Providers for the two fields declared on RuleHouseListActivity itself.
   */
  private final Provider<RuleHouseListPresenter> mRuleHouseListPresenterProvider;

  private final Provider<RuleHouseListAdapter> mRuleHouseListAdapterProvider;

  /**
   * Only stores the providers; nothing is obtained from them here.
   */
  public RuleHouseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RuleHouseListPresenter> mRuleHouseListPresenterProvider,
      Provider<RuleHouseListAdapter> mRuleHouseListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mRuleHouseListPresenterProvider = mRuleHouseListPresenterProvider;
    this.mRuleHouseListAdapterProvider = mRuleHouseListAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the interface type.
   */
  public static MembersInjector<RuleHouseListActivity> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RuleHouseListPresenter> mRuleHouseListPresenterProvider,
      Provider<RuleHouseListAdapter> mRuleHouseListAdapterProvider) {
    return new RuleHouseListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mRuleHouseListPresenterProvider, mRuleHouseListAdapterProvider);
  }

  /**
   * Base-class fields are set before the subclass ones; each provider's get is called once per
   * call, so an unscoped presenter provider gives a new presenter to each injected activity.
   */
  @Override
  public void injectMembers(RuleHouseListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMRuleHouseListPresenter(instance, mRuleHouseListPresenterProvider.get());
    injectMRuleHouseListAdapter(instance, mRuleHouseListAdapterProvider.get());
  }

  /**
   * Public and static so the presenter field can be set on any instance without building an
   * injector.
   */
  public static void injectMRuleHouseListPresenter(RuleHouseListActivity instance,
      RuleHouseListPresenter mRuleHouseListPresenter) {
    instance.mRuleHouseListPresenter = mRuleHouseListPresenter;
  }

  /**
   * onCreate subscribes to this adapter's click stream, so this assignment must happen before
   * onCreate runs.
   */
  public static void injectMRuleHouseListAdapter(RuleHouseListActivity instance,
      RuleHouseListAdapter mRuleHouseListAdapter) {
    instance.mRuleHouseListAdapter = mRuleHouseListAdapter;
  }
}
