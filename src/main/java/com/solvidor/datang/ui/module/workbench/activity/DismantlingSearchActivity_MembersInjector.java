/*
 * Fills a DismantlingSearchActivity's injected fields from a set of providers. The constructor, or
 * create, stores ten providers, and injectMembers asks each one for a value and writes it into the
 * instance. Fields inherited from FrameActivity are set first through
 * FrameActivity_MembersInjector, then this activity's repository and adapter through the two
 * static helpers at the bottom.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.DismantlingSearchAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it fills fields of an activity that already exists
 * rather than constructing one.
 */
public final class DismantlingSearchActivity_MembersInjector implements MembersInjector<DismantlingSearchActivity> {
  /**
   * The first eight providers feed fields declared on FrameActivity; the last two feed fields
   * declared on the activity itself.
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

  /**
   * Supplies the repository that initData uses to load the performance types.
   */
  private final Provider<WorkBenchRepository> mwWorkBenchRepositoryProvider;

  /**
   * Supplies the adapter whose subject onCreate subscribes to for row selections.
   */
  private final Provider<DismantlingSearchAdapter> mDismantlingSearchAdapterProvider;

  public DismantlingSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkBenchRepository> mwWorkBenchRepositoryProvider,
      Provider<DismantlingSearchAdapter> mDismantlingSearchAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mwWorkBenchRepositoryProvider = mwWorkBenchRepositoryProvider;
    this.mDismantlingSearchAdapterProvider = mDismantlingSearchAdapterProvider;
  }

  /**
   * Static factory that passes all ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<DismantlingSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkBenchRepository> mwWorkBenchRepositoryProvider,
      Provider<DismantlingSearchAdapter> mDismantlingSearchAdapterProvider) {
    return new DismantlingSearchActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mwWorkBenchRepositoryProvider, mDismantlingSearchAdapterProvider);
  }

  @Override
  public void injectMembers(DismantlingSearchActivity instance) {
    // get runs on each provider during every injection; whether the same object comes back depends
    // on how that binding is scoped in the component.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Activity-level fields come last, after all base-class fields are in place.
    injectMwWorkBenchRepository(instance, mwWorkBenchRepositoryProvider.get());
    injectMDismantlingSearchAdapter(instance, mDismantlingSearchAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mwWorkBenchRepository in the activity to be visible
   * in this package rather than private.
   */
  public static void injectMwWorkBenchRepository(DismantlingSearchActivity instance,
      WorkBenchRepository mwWorkBenchRepository) {
    instance.mwWorkBenchRepository = mwWorkBenchRepository;
  }

  /**
   * Same direct assignment for the adapter, which onCreate and initData use as soon as injection
   * is done.
   */
  public static void injectMDismantlingSearchAdapter(DismantlingSearchActivity instance,
      DismantlingSearchAdapter mDismantlingSearchAdapter) {
    instance.mDismantlingSearchAdapter = mDismantlingSearchAdapter;
  }
}
