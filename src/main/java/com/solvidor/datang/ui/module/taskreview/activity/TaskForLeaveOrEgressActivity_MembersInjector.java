/*
 * Fills the injectable fields of a TaskForLeaveOrEgressActivity from thirteen Dagger providers.
 * The constructor or the static create factory only stores the providers. injectMembers later
 * pulls one object from each provider and hands it to a setter. The first eight values go through
 * FrameActivity_MembersInjector's static setters, so base-class fields are filled before the
 * fields declared for this activity. The six static inject methods here then write the activity's
 * own fields directly. Nothing is fetched from any provider until injectMembers runs.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.taskreview.adapter.ApllyHouseDownAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.OutTaskSignRecordAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskDetailAttachmentAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskForLeaveOrEgressPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks the providers again. Whether
 * two injections share an instance depends on how each provider is scoped.
 */
public final class TaskForLeaveOrEgressActivity_MembersInjector
    implements MembersInjector<TaskForLeaveOrEgressActivity> {
  /**
   * Two fragment injectors are kept apart because the support-library Fragment and the framework
   * android.app.Fragment are distinct types. Both are passed only to the base-class setters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * This provider is read twice per injection: once for the base-class setter and once for this
   * activity's own setter.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<TaskDetailAttachmentAdapter> taskDetailAttachmentAdapterProvider;

  private final Provider<OutTaskSignRecordAdapter> mOutTaskSignRecordAdapterProvider;

  private final Provider<ApllyHouseDownAdapter> mApllyHouseDownAdapterProvider;

  private final Provider<TaskForLeaveOrEgressPresenter> taskForLeaveOrEgressPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Only stores the providers; no get() is called here, so no dependency is created until
   * injectMembers.
   */
  public TaskForLeaveOrEgressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaskDetailAttachmentAdapter> taskDetailAttachmentAdapterProvider,
      Provider<OutTaskSignRecordAdapter> mOutTaskSignRecordAdapterProvider,
      Provider<ApllyHouseDownAdapter> mApllyHouseDownAdapterProvider,
      Provider<TaskForLeaveOrEgressPresenter> taskForLeaveOrEgressPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.taskDetailAttachmentAdapterProvider = taskDetailAttachmentAdapterProvider;
    this.mOutTaskSignRecordAdapterProvider = mOutTaskSignRecordAdapterProvider;
    this.mApllyHouseDownAdapterProvider = mApllyHouseDownAdapterProvider;
    this.taskForLeaveOrEgressPresenterProvider = taskForLeaveOrEgressPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The arguments are passed through
   * in the same order as the constructor's parameters.
   */
  public static MembersInjector<TaskForLeaveOrEgressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TaskDetailAttachmentAdapter> taskDetailAttachmentAdapterProvider,
      Provider<OutTaskSignRecordAdapter> mOutTaskSignRecordAdapterProvider,
      Provider<ApllyHouseDownAdapter> mApllyHouseDownAdapterProvider,
      Provider<TaskForLeaveOrEgressPresenter> taskForLeaveOrEgressPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new TaskForLeaveOrEgressActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, taskDetailAttachmentAdapterProvider, mOutTaskSignRecordAdapterProvider, mApllyHouseDownAdapterProvider, taskForLeaveOrEgressPresenterProvider, sessionHelperProvider);
  }

  /**
   * Each provider's get() is called at the moment its field is set, in the order written. A
   * provider that throws leaves every later field in the sequence unset.
   */
  @Override
  public void injectMembers(TaskForLeaveOrEgressActivity instance) {
    // Base-class fields come first, set through FrameActivity_MembersInjector's static setters.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on, the fields are set by this class's own static setters below.
    injectTaskDetailAttachmentAdapter(instance, taskDetailAttachmentAdapterProvider.get());
    injectMOutTaskSignRecordAdapter(instance, mOutTaskSignRecordAdapterProvider.get());
    injectMApllyHouseDownAdapter(instance, mApllyHouseDownAdapterProvider.get());
    // Second read of the company-parameter provider. This setter writes the mCompanyParameterUtils
    // field as seen from TaskForLeaveOrEgressActivity, after the base-class setter has already
    // run.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectTaskForLeaveOrEgressPresenter(instance, taskForLeaveOrEgressPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * Public static setters let other injection code set a single field without building the whole
   * injector. Each is a plain field assignment with no null check, so a null argument is stored as
   * it is.
   */
  public static void injectTaskDetailAttachmentAdapter(TaskForLeaveOrEgressActivity instance,
      TaskDetailAttachmentAdapter taskDetailAttachmentAdapter) {
    instance.taskDetailAttachmentAdapter = taskDetailAttachmentAdapter;
  }

  public static void injectMOutTaskSignRecordAdapter(TaskForLeaveOrEgressActivity instance,
      OutTaskSignRecordAdapter mOutTaskSignRecordAdapter) {
    instance.mOutTaskSignRecordAdapter = mOutTaskSignRecordAdapter;
  }

  public static void injectMApllyHouseDownAdapter(TaskForLeaveOrEgressActivity instance,
      ApllyHouseDownAdapter mApllyHouseDownAdapter) {
    instance.mApllyHouseDownAdapter = mApllyHouseDownAdapter;
  }

  public static void injectMCompanyParameterUtils(TaskForLeaveOrEgressActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectTaskForLeaveOrEgressPresenter(TaskForLeaveOrEgressActivity instance,
      TaskForLeaveOrEgressPresenter taskForLeaveOrEgressPresenter) {
    instance.taskForLeaveOrEgressPresenter = taskForLeaveOrEgressPresenter;
  }

  public static void injectSessionHelper(TaskForLeaveOrEgressActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
