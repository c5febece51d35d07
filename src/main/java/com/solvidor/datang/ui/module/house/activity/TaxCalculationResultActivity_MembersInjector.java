/*
 * Fills a TaxCalculationResultActivity with its dependencies for Dagger. The constructor, or the
 * static create factory, stores nine providers, and injectMembers pulls one value from each. The
 * first eight go through FrameActivity_MembersInjector's static setters into fields of the
 * FrameActivity base class, in the same order as for TaxCalculationActivity_MembersInjector. The
 * ninth, the TaxCalculationResultAdapter, is written by this class's own setter. Injection has to
 * finish before onCreate, because onCreate hands the adapter to its RecyclerView and calls
 * flushData on it.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.TaxCalculationResultAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaxCalculationResultActivity_MembersInjector implements MembersInjector<TaxCalculationResultActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Provider for the one dependency declared by TaxCalculationResultActivity itself rather than by
   * its base class.
   */
  private final Provider<TaxCalculationResultAdapter> taxCalculationResultAdapterProvider;

  /**
   * Parameter order mirrors create and injectMembers: base-class providers first, the adapter
   * provider last.
   */
  public TaxCalculationResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaxCalculationResultAdapter> taxCalculationResultAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.taxCalculationResultAdapterProvider = taxCalculationResultAdapterProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<TaxCalculationResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaxCalculationResultAdapter> taxCalculationResultAdapterProvider) {
    return new TaxCalculationResultActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, taxCalculationResultAdapterProvider);
  }

  @Override
  public void injectMembers(TaxCalculationResultActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own field is set after the base-class fields. None of these setters reads
    // another field, so the order carries no dependency here.
    injectTaxCalculationResultAdapter(instance, taxCalculationResultAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * shares the activity's package.
   */
  public static void injectTaxCalculationResultAdapter(TaxCalculationResultActivity instance,
      TaxCalculationResultAdapter taxCalculationResultAdapter) {
    instance.taxCalculationResultAdapter = taxCalculationResultAdapter;
  }
}
