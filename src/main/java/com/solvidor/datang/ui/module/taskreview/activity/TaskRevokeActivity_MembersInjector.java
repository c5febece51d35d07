/*
 * Fills a TaskRevokeActivity's injected fields from nine Dagger providers when injectMembers is
 * called. The eight fields the activity inherits are written through
 * FrameActivity_MembersInjector's static setters, and the activity's own TaskRepository field is
 * written last by this class. The providers are stored once at construction, and get() is called
 * on each provider every time an activity is injected. Whether two activities receive the same
 * object or separate ones therefore depends on how each provider is bound, not on this class.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskRevokeActivity_MembersInjector implements MembersInjector<TaskRevokeActivity> {
  /**
   * The first two providers supply the fragment injectors for support-library and framework
   * fragments, so the activity can inject both kinds of fragment it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<TaskRepository> mTaskRepositoryProvider;

  /**
   * Stores the providers exactly as passed, without checking them; a null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public TaskRevokeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaskRepository> mTaskRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mTaskRepositoryProvider = mTaskRepositoryProvider;
  }

  /**
   * Builds a new injector on each call; arguments must be given in the constructor's order, since
   * several share a type-erased Provider shape and a swap would fail only at injection time.
   */
  public static MembersInjector<TaskRevokeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaskRepository> mTaskRepositoryProvider) {
    return new TaskRevokeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mTaskRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskRevokeActivity instance) {
    // Every step is a plain field assignment, so no step reads a value set by another; the
    // base-class fields come first and the activity's own field last.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMTaskRepository(instance, mTaskRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mTaskRepository must stay non-private and reachable from this
   * package; the method can also set the field without a provider.
   */
  public static void injectMTaskRepository(TaskRevokeActivity instance,
      TaskRepository mTaskRepository) {
    instance.mTaskRepository = mTaskRepository;
  }
}
