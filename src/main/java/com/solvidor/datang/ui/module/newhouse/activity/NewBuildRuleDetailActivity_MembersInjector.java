/*
 * Fills the injectable fields of the rule-detail activity. Eight dependencies belong to the base
 * FrameActivity and are set through FrameActivity_MembersInjector's static methods. The activity's
 * own presenter field is set last, by this class. Each provider's get() runs at injection time, so
 * every injectMembers call receives whatever its provider hands out at that moment. create is a
 * static factory taking the same arguments as the constructor.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildRuleDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One Provider is held per field to inject, nine in total, and each is fixed at construction.
 */
public final class NewBuildRuleDetailActivity_MembersInjector implements MembersInjector<NewBuildRuleDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider that feeds a field declared on NewBuildRuleDetailActivity itself; the other
   * eight feed base-class fields.
   */
  private final Provider<NewBuildRuleDetailPresenter> mNewBuildRuleDetailPresenterProvider;

  /**
   * The argument order matches the order in which injectMembers uses the providers.
   */
  public NewBuildRuleDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NewBuildRuleDetailPresenter> mNewBuildRuleDetailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNewBuildRuleDetailPresenterProvider = mNewBuildRuleDetailPresenterProvider;
  }

  public static MembersInjector<NewBuildRuleDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NewBuildRuleDetailPresenter> mNewBuildRuleDetailPresenterProvider) {
    return new NewBuildRuleDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mNewBuildRuleDetailPresenterProvider);
  }

  /**
   * Base-class fields are set first and the subclass presenter last, so the presenter is the final
   * field assigned.
   */
  @Override
  public void injectMembers(NewBuildRuleDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNewBuildRuleDetailPresenter(instance, mNewBuildRuleDetailPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is only possible because this class is in the
   * activity's package. Being public and static, it can also set this single field without a full
   * injection.
   */
  public static void injectMNewBuildRuleDetailPresenter(NewBuildRuleDetailActivity instance,
      NewBuildRuleDetailPresenter mNewBuildRuleDetailPresenter) {
    instance.mNewBuildRuleDetailPresenter = mNewBuildRuleDetailPresenter;
  }
}
