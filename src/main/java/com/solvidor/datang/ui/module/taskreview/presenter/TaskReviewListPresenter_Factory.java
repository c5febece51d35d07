/*
 * Assembles TaskReviewListPresenter from six providers: five feed the constructor, and the sixth,
 * NormalOrgUtils, is assigned afterwards through the members injector. get() forwards all six
 * providers to provideInstance, which creates a new presenter on each call, so sharing within one
 * screen depends on the scope that wraps this factory. create and the public constructor only
 * store providers, and no dependency is fetched until get() runs.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReviewListPresenter_Factory implements Factory<TaskReviewListPresenter> {
  /**
   * One provider per dependency, stored unchanged and asked for a value on each get().
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public TaskReviewListPresenter_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public TaskReviewListPresenter get() {
    return provideInstance(
        taskRepositoryProvider,
        memberRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Each provider is asked for a value once per call, and the five constructor values are fetched
   * before the presenter exists.
   */
  public static TaskReviewListPresenter provideInstance(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    TaskReviewListPresenter instance =
        new TaskReviewListPresenter(
            taskRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            prefManagerProvider.get(),
            commonRepositoryProvider.get(),
            companyParameterUtilsProvider.get());
    // Field injection happens after construction, so mNormalOrgUtils is still unset while the
    // TaskReviewListPresenter constructor runs and must not be used there.
    TaskReviewListPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static TaskReviewListPresenter_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new TaskReviewListPresenter_Factory(
        taskRepositoryProvider,
        memberRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Passes only the five constructor dependencies and leaves mNormalOrgUtils unset. A caller using
   * this method must inject that field separately, for example with
   * TaskReviewListPresenter_MembersInjector.injectMNormalOrgUtils.
   */
  public static TaskReviewListPresenter newTaskReviewListPresenter(
      TaskRepository taskRepository,
      MemberRepository memberRepository,
      PrefManager prefManager,
      CommonRepository commonRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new TaskReviewListPresenter(
        taskRepository,
        memberRepository,
        prefManager,
        commonRepository,
        companyParameterUtils);
  }
}
