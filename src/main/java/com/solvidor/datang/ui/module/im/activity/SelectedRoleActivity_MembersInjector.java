/*
 * Fills the injected fields of a SelectedRoleActivity. The constructor stores eleven providers.
 * Eight are for the FrameActivity base and are passed on through FrameActivity_MembersInjector's
 * static setters. The other three are for the activity's own presenter and two adapters, which
 * this class's static inject methods write. injectMembers sets the base fields first and the
 * activity's own fields after, calling get on each provider once per call.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.SelectedRoleLeftAdapter;
import com.solvidor.datang.ui.module.im.adapter.SelectedRoleRightAdapter;
import com.solvidor.datang.ui.module.im.presenter.SelectedRolePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * As a MembersInjector, it is called with each SelectedRoleActivity to fill.
 */
public final class SelectedRoleActivity_MembersInjector implements MembersInjector<SelectedRoleActivity> {
  /**
   * The first eight providers mirror those used for the FrameActivity base fields.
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
   * Providers for the three fields that SelectedRoleActivity declares itself. The adapters must be
   * ready before onCreate attaches them to the RecyclerViews.
   */
  private final Provider<SelectedRolePresenter> mSelectedRolePresenterProvider;

  private final Provider<SelectedRoleLeftAdapter> mSelectedRoleLeftAdapterProvider;

  private final Provider<SelectedRoleRightAdapter> mSelectedRoleRightAdapterProvider;

  /**
   * The constructor stores the providers only; nothing is built until injectMembers calls get.
   */
  public SelectedRoleActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<SelectedRolePresenter> mSelectedRolePresenterProvider, Provider<SelectedRoleLeftAdapter> mSelectedRoleLeftAdapterProvider, Provider<SelectedRoleRightAdapter> mSelectedRoleRightAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mSelectedRolePresenterProvider = mSelectedRolePresenterProvider;
    this.mSelectedRoleLeftAdapterProvider = mSelectedRoleLeftAdapterProvider;
    this.mSelectedRoleRightAdapterProvider = mSelectedRoleRightAdapterProvider;
  }

  /**
   * Static factory with the same argument list and order as the constructor.
   */
  public static MembersInjector<SelectedRoleActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<SelectedRolePresenter> mSelectedRolePresenterProvider, Provider<SelectedRoleLeftAdapter> mSelectedRoleLeftAdapterProvider, Provider<SelectedRoleRightAdapter> mSelectedRoleRightAdapterProvider) {
    return new SelectedRoleActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mSelectedRolePresenterProvider, mSelectedRoleLeftAdapterProvider, mSelectedRoleRightAdapterProvider);
  }

  @Override
  public void injectMembers(SelectedRoleActivity instance) {
    // Base-class fields are set before the activity's own fields, in provider declaration order.
    // Every get runs on every call, so an object is shared across calls only if its provider's
    // scope makes it so.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter and adapters must be set before onCreate runs. onCreate subscribes to the left
    // adapter and sets both adapters on their lists with no null check.
    injectMSelectedRolePresenter(instance, mSelectedRolePresenterProvider.get());
    injectMSelectedRoleLeftAdapter(instance, mSelectedRoleLeftAdapterProvider.get());
    injectMSelectedRoleRightAdapter(instance, mSelectedRoleRightAdapterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. This needs mSelectedRolePresenter to
   * stay non-private and this class to stay in the activity's package.
   */
  public static void injectMSelectedRolePresenter(SelectedRoleActivity instance,
      SelectedRolePresenter mSelectedRolePresenter) {
    instance.mSelectedRolePresenter = mSelectedRolePresenter;
  }

  /**
   * Writes the field directly, like the presenter setter. If the adapter were replaced after
   * onCreate, the RecyclerView would still hold the old one.
   */
  public static void injectMSelectedRoleLeftAdapter(SelectedRoleActivity instance,
      SelectedRoleLeftAdapter mSelectedRoleLeftAdapter) {
    instance.mSelectedRoleLeftAdapter = mSelectedRoleLeftAdapter;
  }

  /**
   * Writes the right-pane adapter directly. flushRightData uses whatever object the field holds at
   * the time it is called.
   */
  public static void injectMSelectedRoleRightAdapter(SelectedRoleActivity instance,
      SelectedRoleRightAdapter mSelectedRoleRightAdapter) {
    instance.mSelectedRoleRightAdapter = mSelectedRoleRightAdapter;
  }
}
