/*
 * Fills CommonApproveActivity's injectable fields from Provider objects. The constructor and
 * create only store the ten providers. injectMembers then calls get() on each one and assigns the
 * result: eight base-class fields through FrameActivity_MembersInjector's static helpers, then the
 * adapter and presenter through this class's own static setters. The setters write the activity's
 * fields directly, so those fields must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.taskreview.adapter.ItemCommonApproveAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.CommonApprovePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonApproveActivity_MembersInjector implements MembersInjector<CommonApproveActivity> {
  /**
   * The two fragment injector providers differ only in the Fragment type: the support library
   * class here, the framework android.app.Fragment in the next field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ItemCommonApproveAdapter> approveAdapterProvider;

  private final Provider<CommonApprovePresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. Arguments are not checked for null here.
   */
  public CommonApproveActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ItemCommonApproveAdapter> approveAdapterProvider,
      Provider<CommonApprovePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.approveAdapterProvider = approveAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same ten parameters in the same order as the constructor. The two
   * fragment injector parameters have different generic types, so swapping them fails to compile.
   */
  public static MembersInjector<CommonApproveActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ItemCommonApproveAdapter> approveAdapterProvider,
      Provider<CommonApprovePresenter> presenterProvider) {
    return new CommonApproveActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, approveAdapterProvider, presenterProvider);
  }

  /**
   * Calls get() once per provider on every injection; whether two activities share an instance
   * depends on how each provider is bound, not on this method.
   */
  @Override
  public void injectMembers(CommonApproveActivity instance) {
    // Base-class fields are filled first through FrameActivity's helpers, then this activity's own
    // adapter and presenter. Neither own field depends on the base ones here.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectApproveAdapter(instance, approveAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a single field can be set on a given instance without building the whole injector.
   * It assigns the adapter field directly with no null check.
   */
  public static void injectApproveAdapter(CommonApproveActivity instance,
      ItemCommonApproveAdapter approveAdapter) {
    instance.approveAdapter = approveAdapter;
  }

  /**
   * Like injectApproveAdapter, writes the presenter field directly.
   */
  public static void injectPresenter(CommonApproveActivity instance,
      CommonApprovePresenter presenter) {
    instance.presenter = presenter;
  }
}
