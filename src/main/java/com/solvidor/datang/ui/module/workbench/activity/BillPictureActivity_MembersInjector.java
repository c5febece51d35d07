/*
 * Sets the injected fields of a BillPictureActivity from ten providers captured at construction.
 * injectMembers routes the eight fields declared on FrameActivity through
 * FrameActivity_MembersInjector, then fills this activity's presenter and pager adapter through
 * its own static setters. Because it holds only providers, one instance can serve many activities,
 * and each call pulls one value from every provider.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.taskreview.adapter.LookBigPictureAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.BillPicturePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BillPictureActivity_MembersInjector implements MembersInjector<BillPictureActivity> {
  /**
   * Provider for the support-library Fragment injector. The next field is the matching one for
   * platform android.app.Fragment.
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
   * Supplies the presenter to which the activity forwards page changes, deletes and saves.
   */
  private final Provider<BillPicturePresenter> billPicturePresenterProvider;

  /**
   * Supplies the adapter the activity puts on its photo pager.
   */
  private final Provider<LookBigPictureAdapter> lookBigPictureAdapterProvider;

  /**
   * Only stores the providers. No get() is called until injectMembers, so construction does no
   * lookups.
   */
  public BillPictureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BillPicturePresenter> billPicturePresenterProvider,
      Provider<LookBigPictureAdapter> lookBigPictureAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.billPicturePresenterProvider = billPicturePresenterProvider;
    this.lookBigPictureAdapterProvider = lookBigPictureAdapterProvider;
  }

  /**
   * Convenience factory that passes its ten providers, order unchanged, to the constructor.
   */
  public static MembersInjector<BillPictureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BillPicturePresenter> billPicturePresenterProvider,
      Provider<LookBigPictureAdapter> lookBigPictureAdapterProvider) {
    return new BillPictureActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider,
        mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider,
        billPicturePresenterProvider, lookBigPictureAdapterProvider);
  }

  /**
   * Must have run before BillPictureActivity.onCreate reaches lookBigPictureAdapter, which it uses
   * without a null check.
   */
  @Override
  public void injectMembers(BillPictureActivity instance) {
    // Superclass fields are set first, in a fixed order. An exception from any get() aborts the
    // rest and leaves the later fields unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are set last. Both are package-private there, which lets these
    // setters assign them directly.
    injectBillPicturePresenter(instance, billPicturePresenterProvider.get());
    injectLookBigPictureAdapter(instance, lookBigPictureAdapterProvider.get());
  }

  /**
   * Direct field write with no null check. Calling it again replaces the presenter.
   */
  public static void injectBillPicturePresenter(BillPictureActivity instance,
      BillPicturePresenter billPicturePresenter) {
    instance.billPicturePresenter = billPicturePresenter;
  }

  /**
   * Direct write of the adapter field. It does not attach the adapter to the pager; onCreate does
   * that.
   */
  public static void injectLookBigPictureAdapter(BillPictureActivity instance,
      LookBigPictureAdapter lookBigPictureAdapter) {
    instance.lookBigPictureAdapter = lookBigPictureAdapter;
  }
}
