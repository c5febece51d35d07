/*
 * Fills the injectable fields of a BuildDynamicListActivity through Dagger's MembersInjector
 * interface. The constructor, or the static create factory, stores one javax Provider per
 * dependency. injectMembers then takes a value from each provider and assigns it. It first sets
 * the eight base-class fields through FrameActivity_MembersInjector's static helpers, then the
 * presenter and the two adapter fields through this class's own static setters. The injector keeps
 * only the provider references, so one instance can fill any number of activities.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.BuildDynamicListAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildDynamicListActivity_MembersInjector implements MembersInjector<BuildDynamicListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BuildDynamicPresenter> mBuildDynamicPresenterProvider;

  /**
   * A single provider feeds both mListAdapter and mDynamicListAdapter, and it is asked once for
   * each of those fields.
   */
  private final Provider<BuildDynamicListAdapter> mDynamicListAdapterAndMListAdapterProvider;

  public BuildDynamicListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<BuildDynamicPresenter> mBuildDynamicPresenterProvider, 
      Provider<BuildDynamicListAdapter> mDynamicListAdapterAndMListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mBuildDynamicPresenterProvider = mBuildDynamicPresenterProvider;
    this.mDynamicListAdapterAndMListAdapterProvider = mDynamicListAdapterAndMListAdapterProvider;
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<BuildDynamicListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<BuildDynamicPresenter> mBuildDynamicPresenterProvider, 
      Provider<BuildDynamicListAdapter> mDynamicListAdapterAndMListAdapterProvider) {
    return new BuildDynamicListActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        mBuildDynamicPresenterProvider, 
        mDynamicListAdapterAndMListAdapterProvider);
  }

  /**
   * Values are fetched at call time rather than when the injector is built, so each call can
   * observe a provider's current binding.
   */
  @Override
  public void injectMembers(BuildDynamicListActivity instance) {
    // Base-class fields are assigned before the subclass's own fields. If a provider throws
    // partway through, the fields set before it keep their new values and the later ones stay
    // untouched.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is assigned before the adapters. Nothing here makes the adapters depend on it,
    // so the order only matters to code that runs while injection is still in progress.
    injectMBuildDynamicPresenter(instance, mBuildDynamicPresenterProvider.get());
    // get() runs separately for mListAdapter and for mDynamicListAdapter. Whether the two fields
    // end up holding one shared adapter or two distinct ones depends only on how the adapter
    // binding is scoped.
    injectMListAdapter(instance, mDynamicListAdapterAndMListAdapterProvider.get());
    injectMDynamicListAdapter(instance, mDynamicListAdapterAndMListAdapterProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, which lets other injectors reuse
   * them without reflection. FrameActivity_MembersInjector's helpers are used in the same way
   * above.
   */
  public static void injectMBuildDynamicPresenter(
      BuildDynamicListActivity instance, BuildDynamicPresenter mBuildDynamicPresenter) {
    instance.mBuildDynamicPresenter = mBuildDynamicPresenter;
  }

  /**
   * Sets only mListAdapter. injectMDynamicListAdapter below sets the second adapter field.
   */
  public static void injectMListAdapter(BuildDynamicListActivity instance,
      BuildDynamicListAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  public static void injectMDynamicListAdapter(BuildDynamicListActivity instance,
      BuildDynamicListAdapter mDynamicListAdapter) {
    instance.mDynamicListAdapter = mDynamicListAdapter;
  }
}
