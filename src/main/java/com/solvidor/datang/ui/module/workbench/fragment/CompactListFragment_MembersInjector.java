/*
 * Fills a CompactListFragment's dependency fields from a fixed set of javax.inject Providers, one
 * per field. The constructor, or the equivalent static create factory, only stores the providers;
 * nothing is resolved until injectMembers runs. injectMembers then calls get() on each provider
 * once, in declaration order. It writes the inherited child-fragment injector through
 * FrameFragment_MembersInjector, and each remaining value through this class's own static inject
 * methods, which can also be called on their own. The injector holds no per-fragment state, so one
 * instance can inject any number of fragments.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.CompactListAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactListFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactListFragment_MembersInjector implements MembersInjector<CompactListFragment> {
  /**
   * Each provider field is assigned once in the constructor and read only in injectMembers, so
   * whether a value is shared or new per fragment depends on the provider, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompactListFragmentPresenter> mPresenterProvider;

  private final Provider<CompactListAdapter> mListAdapterProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Stores the providers without calling get(), so building the injector creates no dependencies.
   */
  public CompactListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompactListFragmentPresenter> mPresenterProvider,
      Provider<CompactListAdapter> mListAdapterProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface.
   */
  public static MembersInjector<CompactListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompactListFragmentPresenter> mPresenterProvider,
      Provider<CompactListAdapter> mListAdapterProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new CompactListFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, mListAdapterProvider, mWorkBenchRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(CompactListFragment instance) {
    // The child fragment injector belongs to the FrameFragment level, so its own injector's static
    // method sets it. Each later assignment is independent of the others, so the order only
    // decides the order of the get() calls.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Writes straight to a field of the fragment, so that field must be visible from this package. A
   * null value is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectMPresenter(CompactListFragment instance,
      CompactListFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMListAdapter(CompactListFragment instance,
      CompactListAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  public static void injectMWorkBenchRepository(CompactListFragment instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMCommonRepository(CompactListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(CompactListFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(CompactListFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  /**
   * Same pattern as the setters above: a plain field write with no checks, reached from
   * injectMembers or by a direct call.
   */
  public static void injectMMemberRepository(CompactListFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
