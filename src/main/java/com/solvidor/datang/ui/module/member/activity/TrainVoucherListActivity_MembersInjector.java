/*
 * Fills a TrainVoucherListActivity's injected fields from ten providers. The constructor and
 * create only keep the providers. injectMembers fetches each dependency at call time, hands the
 * eight base-activity ones to FrameActivity_MembersInjector, then sets the presenter, the adapter
 * and the activity's own ShareUtils field. mShareUtilsProvider is read twice per injection, once
 * for the base class and once for the subclass field, so both fields hold one instance only if the
 * provider returns the same object on each call. The static inject methods set single fields for
 * code that does not run the whole injector.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.TrainVoucherListAdapter;
import com.solvidor.datang.ui.module.member.presenter.TrainVoucherListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrainVoucherListActivity_MembersInjector implements MembersInjector<TrainVoucherListActivity> {
  /**
   * The first eight providers match fields that FrameActivity_MembersInjector fills. The last two,
   * together with mShareUtilsProvider a second time, match fields on TrainVoucherListActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<TrainVoucherListPresenter> trainVoucherListPresenterProvider;

  private final Provider<TrainVoucherListAdapter> trainVoucherListAdapterProvider;

  /**
   * Only stores references; no provider is called until injectMembers.
   */
  public TrainVoucherListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TrainVoucherListPresenter> trainVoucherListPresenterProvider,
      Provider<TrainVoucherListAdapter> trainVoucherListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.trainVoucherListPresenterProvider = trainVoucherListPresenterProvider;
    this.trainVoucherListAdapterProvider = trainVoucherListAdapterProvider;
  }

  /**
   * Static factory with the constructor's argument order, which puts the presenter before the
   * adapter, the reverse of the order the activity declares them.
   */
  public static MembersInjector<TrainVoucherListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TrainVoucherListPresenter> trainVoucherListPresenterProvider,
      Provider<TrainVoucherListAdapter> trainVoucherListAdapterProvider) {
    return new TrainVoucherListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, trainVoucherListPresenterProvider, trainVoucherListAdapterProvider);
  }

  @Override
  public void injectMembers(TrainVoucherListActivity instance) {
    // Base-class fields are filled first, so every FrameActivity dependency is present before any
    // subclass field is set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // If a provider throws here, injection stops and the adapter and share helper after it stay
    // unset.
    injectTrainVoucherListPresenter(instance, trainVoucherListPresenterProvider.get());
    injectTrainVoucherListAdapter(instance, trainVoucherListAdapterProvider.get());
    // A second get() on the same provider is needed because the activity declares its own
    // mShareUtils field, which initView uses to install the share listener. That field needs its
    // own assignment even though the base class was given one above.
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Sets only the presenter field, with no check on the value passed in.
   */
  public static void injectTrainVoucherListPresenter(TrainVoucherListActivity instance,
      TrainVoucherListPresenter trainVoucherListPresenter) {
    instance.trainVoucherListPresenter = trainVoucherListPresenter;
  }

  /**
   * Sets only the adapter field, which initView attaches to the RecyclerView.
   */
  public static void injectTrainVoucherListAdapter(TrainVoucherListActivity instance,
      TrainVoucherListAdapter trainVoucherListAdapter) {
    instance.trainVoucherListAdapter = trainVoucherListAdapter;
  }

  /**
   * instance is typed as TrainVoucherListActivity, so this write goes to the field declared there
   * even if the base class has a field of the same name.
   */
  public static void injectMShareUtils(TrainVoucherListActivity instance,
      ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
