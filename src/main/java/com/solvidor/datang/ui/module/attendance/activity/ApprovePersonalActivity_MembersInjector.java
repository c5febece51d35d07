/*
 * Injects an ApprovePersonalActivity's dependencies from ten providers. The eight fields it
 * inherits from FrameActivity are set through FrameActivity_MembersInjector's static helpers. The
 * two fields the activity declares itself, the item adapter and the presenter, are set by this
 * class's own static inject methods. No provider is asked for a value until injectMembers runs,
 * and then each is asked exactly once. So every injection gets whatever instance its provider
 * returns at that moment, shared or new.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.attendance.adapter.ItemApprovePersonalAdapter;
import com.solvidor.datang.ui.module.attendance.prensenter.ApproveAllPersonalPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because it keeps only providers and no
 * injected values.
 */
public final class ApprovePersonalActivity_MembersInjector
    implements MembersInjector<ApprovePersonalActivity> {
  /**
   * Provider fields are final and set once in the constructor. Each is read only inside
   * injectMembers.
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

  private final Provider<ItemApprovePersonalAdapter> itemApprovePersonalAdapterProvider;

  private final Provider<ApproveAllPersonalPresenter> personalPresenterProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public ApprovePersonalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ItemApprovePersonalAdapter> itemApprovePersonalAdapterProvider,
      Provider<ApproveAllPersonalPresenter> personalPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.itemApprovePersonalAdapterProvider = itemApprovePersonalAdapterProvider;
    this.personalPresenterProvider = personalPresenterProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor, in the same order.
   */
  public static MembersInjector<ApprovePersonalActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ItemApprovePersonalAdapter> itemApprovePersonalAdapterProvider,
      Provider<ApproveAllPersonalPresenter> personalPresenterProvider) {
    return new ApprovePersonalActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        itemApprovePersonalAdapterProvider,
        personalPresenterProvider);
  }

  /**
   * Sets the base-class fields first and this activity's own fields last. The activity must not
   * use any of them before this call returns.
   */
  @Override
  public void injectMembers(ApprovePersonalActivity instance) {
    // The FrameActivity fields are set through that class's injector helpers, which is why this
    // class carries the same eight base providers as every other FrameActivity injector.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // The adapter and presenter come from their own providers. Whether they are shared instances
    // is decided by how those providers are bound, not here.
    injectItemApprovePersonalAdapter(instance, itemApprovePersonalAdapterProvider.get());
    injectPersonalPresenter(instance, personalPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null value is
   * stored as is.
   */
  public static void injectItemApprovePersonalAdapter(
      ApprovePersonalActivity instance, ItemApprovePersonalAdapter itemApprovePersonalAdapter) {
    instance.itemApprovePersonalAdapter = itemApprovePersonalAdapter;
  }

  /**
   * Same direct assignment for the presenter field. The value is not checked.
   */
  public static void injectPersonalPresenter(
      ApprovePersonalActivity instance, ApproveAllPersonalPresenter personalPresenter) {
    instance.personalPresenter = personalPresenter;
  }
}
