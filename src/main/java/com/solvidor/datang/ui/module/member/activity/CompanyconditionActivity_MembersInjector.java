/*
 * Fills the injectable fields of CompanyconditionActivity as a Dagger MembersInjector. It holds
 * one Provider per dependency, given through the constructor or create. injectMembers takes one
 * value from each provider. It first assigns the eight fields that FrameActivity declares, through
 * FrameActivity_MembersInjector, and then the activity's own presenter and adapter through the two
 * static inject methods. Each call to injectMembers asks every provider again, so whether a field
 * gets a fresh or a shared object depends on how that provider is bound.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.CompanyConditionAdapter;
import com.solvidor.datang.ui.module.member.presenter.CompanyConditionPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompanyconditionActivity_MembersInjector
    implements MembersInjector<CompanyconditionActivity> {
  /**
   * The first eight providers feed fields declared on FrameActivity; only the last two feed fields
   * that CompanyconditionActivity declares itself.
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
   * Supplies the presenter that the activity calls when the user pulls to refresh.
   */
  private final Provider<CompanyConditionPresenter> companyConditionPresenterProvider;

  private final Provider<CompanyConditionAdapter> conditionAdapterProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is created until
   * injectMembers runs.
   */
  public CompanyconditionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyConditionPresenter> companyConditionPresenterProvider,
      Provider<CompanyConditionAdapter> conditionAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.companyConditionPresenterProvider = companyConditionPresenterProvider;
    this.conditionAdapterProvider = conditionAdapterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it caches nothing, so each call
   * returns a separate injector over the given providers.
   */
  public static MembersInjector<CompanyconditionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompanyConditionPresenter> companyConditionPresenterProvider,
      Provider<CompanyConditionAdapter> conditionAdapterProvider) {
    return new CompanyconditionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, companyConditionPresenterProvider, conditionAdapterProvider);
  }

  /**
   * The activity reads the presenter and adapter in onCreate and in later callbacks, so this must
   * run before then. Injecting the same activity again overwrites all ten fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(CompanyconditionActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectCompanyConditionPresenter(instance, companyConditionPresenterProvider.get());
    injectConditionAdapter(instance, conditionAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package; making the field private would break this line.
   */
  public static void injectCompanyConditionPresenter(CompanyconditionActivity instance,
      CompanyConditionPresenter companyConditionPresenter) {
    instance.companyConditionPresenter = companyConditionPresenter;
  }

  /**
   * Same direct assignment as above, for the adapter that the activity attaches to its
   * RecyclerView in onCreate.
   */
  public static void injectConditionAdapter(CompanyconditionActivity instance,
      CompanyConditionAdapter conditionAdapter) {
    instance.conditionAdapter = conditionAdapter;
  }
}
