/*
 * Sets the injected fields of a CommissionAccountActivity from nine Providers. The constructor or
 * create only stores the providers; nothing is resolved until injectMembers runs. Each
 * injectMembers call then calls get() once on every provider. It hands the eight values shared
 * with the base activity to FrameActivity_MembersInjector's static setters, then sets the
 * activity's own presenter through injectCommissionAccountPresenter. Whether two activities share
 * an instance depends on how each provider is scoped, not on this class.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionAccountPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommissionAccountActivity_MembersInjector implements MembersInjector<CommissionAccountActivity> {
  /**
   * Two fragment-injector providers are kept apart because the imported Fragment is the
   * support-library type, while the next field is for android.app.Fragment.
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
   * This is the only provider for a field declared on CommissionAccountActivity itself; the eight
   * above feed fields that FrameActivity_MembersInjector sets.
   */
  private final Provider<CommissionAccountPresenter> commissionAccountPresenterProvider;

  /**
   * The parameter order here and in create must match the field each provider is stored in;
   * swapping two providers of the same type would compile and silently cross the values.
   */
  public CommissionAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommissionAccountPresenter> commissionAccountPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.commissionAccountPresenterProvider = commissionAccountPresenterProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, so callers can get a
   * MembersInjector without naming this class's constructor.
   */
  public static MembersInjector<CommissionAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommissionAccountPresenter> commissionAccountPresenterProvider) {
    return new CommissionAccountActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, commissionAccountPresenterProvider);
  }

  @Override
  public void injectMembers(CommissionAccountActivity instance) {
    // Base-class fields are filled first and the subclass presenter last, so the presenter is set
    // only after every inherited dependency is in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Delegates to the static setter below, so this path and any direct caller of that setter
    // write the field the same way.
    injectCommissionAccountPresenter(instance, commissionAccountPresenterProvider.get());
  }

  /**
   * Writes the field directly, so commissionAccountPresenter must not be private; a null presenter
   * is stored as is, with no check.
   */
  public static void injectCommissionAccountPresenter(CommissionAccountActivity instance,
      CommissionAccountPresenter commissionAccountPresenter) {
    instance.commissionAccountPresenter = commissionAccountPresenter;
  }
}
