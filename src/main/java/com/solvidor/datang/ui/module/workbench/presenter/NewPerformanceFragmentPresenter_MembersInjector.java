/*
 * Sets the four injected fields of an existing NewPerformanceFragmentPresenter. injectMembers
 * reads each provider once per call, in a fixed order, and hands each value to the matching static
 * setter. The factory uses the same static setters right after construction, so both paths write
 * the fields the same way.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPerformanceFragmentPresenter_MembersInjector
    implements MembersInjector<NewPerformanceFragmentPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public NewPerformanceFragmentPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Static entry point that only wraps the four providers, the same as the constructor.
   */
  public static MembersInjector<NewPerformanceFragmentPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new NewPerformanceFragmentPresenter_MembersInjector(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Works on a presenter made elsewhere. Running it again replaces all four fields with fresh
   * values from the providers.
   */
  @Override
  public void injectMembers(NewPerformanceFragmentPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Each setter writes the field directly, so the presenter's fields must stay non-private and in
   * this package.
   */
  public static void injectMWorkBenchRepository(
      NewPerformanceFragmentPresenter instance, WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMMemberRepository(
      NewPerformanceFragmentPresenter instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMGson(NewPerformanceFragmentPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPermissionUtils(
      NewPerformanceFragmentPresenter instance, PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
