/*
 * Fills the injected fields of NewBuildDealDetailActivity from ten providers. The providers are
 * handed over once, through the constructor or create, and kept. Each injectMembers call then asks
 * every provider for a value and writes it into the given activity. The first eight values go to
 * fields declared on FrameActivity, through FrameActivity_MembersInjector's static helpers. The
 * last two go to the activity's own mPresenter and mAdapter. The two static helpers at the end can
 * also be called on their own to set a single field.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildDealDetailAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildDealDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewBuildDealDetailActivity_MembersInjector implements MembersInjector<NewBuildDealDetailActivity> {
  /**
   * Providers are stored rather than values, so the objects are fetched only when injectMembers
   * runs. Whether get returns a new or a shared object is decided by each provider's binding, not
   * here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NewBuildDealDetailPresenter> mPresenterProvider;

  private final Provider<NewBuildDealDetailAdapter> mAdapterProvider;

  /**
   * Only stores the references and does no null checks. A null provider surfaces later, as a
   * NullPointerException at its get call inside injectMembers.
   */
  public NewBuildDealDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<NewBuildDealDetailPresenter> mPresenterProvider, 
      Provider<NewBuildDealDetailAdapter> mAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor. It takes the arguments in the same order, so
   * callers must keep that order when adding or removing a dependency.
   */
  public static MembersInjector<NewBuildDealDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<NewBuildDealDetailPresenter> mPresenterProvider, 
      Provider<NewBuildDealDetailAdapter> mAdapterProvider) {
    return new NewBuildDealDetailActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        mPresenterProvider, 
        mAdapterProvider);
  }

  @Override
  public void injectMembers(NewBuildDealDetailActivity instance) {
    // Base-class fields are set first, then the activity's own. Each provider is asked exactly
    // once per call. If one get throws, the exception propagates and every field after it stays
    // unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Only these two fields are declared on NewBuildDealDetailActivity itself. The rest belong to
    // FrameActivity.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package. It sets just this
   * field and leaves the others as they are.
   */
  public static void injectMPresenter(NewBuildDealDetailActivity instance,
      NewBuildDealDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct write for mAdapter, with the same visibility requirement.
   */
  public static void injectMAdapter(NewBuildDealDetailActivity instance,
      NewBuildDealDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
