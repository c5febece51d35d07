/*
 * Fills the dependency fields of a MessageInforActivity from a set of providers. The constructor
 * and create only store the twelve providers, and nothing is fetched until injectMembers runs.
 * That method calls get() on each provider and assigns the result. It fills the fields declared
 * for FrameActivity first, through that class's static helpers, and then the activity's own
 * fields, through the static helpers at the end of this class. Those helpers assign one field
 * directly and can also be called on their own.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.work_circle.adapter.DynamicCommentAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.MessageInforPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one instance can inject many activities, and each injectMembers call
 * asks the providers for values again.
 */
public final class MessageInforActivity_MembersInjector implements MembersInjector<MessageInforActivity> {
  /**
   * Two separate fragment injectors are held because support-library fragments and platform
   * android.app fragments are distinct types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * This is the only provider read twice in injectMembers: once for the FrameActivity field and
   * once for this activity's own field of the same name.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MessageInforPresenter> mInforPresenterProvider;

  private final Provider<DynamicCommentAdapter> mCommentAdapterProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public MessageInforActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MessageInforPresenter> mInforPresenterProvider,
      Provider<DynamicCommentAdapter> mCommentAdapterProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mInforPresenterProvider = mInforPresenterProvider;
    this.mCommentAdapterProvider = mCommentAdapterProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  /**
   * Returns the instance typed as the MembersInjector interface, and behaves the same as calling
   * the constructor with the same arguments in the same order.
   */
  public static MembersInjector<MessageInforActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MessageInforPresenter> mInforPresenterProvider,
      Provider<DynamicCommentAdapter> mCommentAdapterProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new MessageInforActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mInforPresenterProvider, mCommentAdapterProvider, mFristZanUtilsProvider, mWorkNormalUtilsProvider);
  }

  @Override
  public void injectMembers(MessageInforActivity instance) {
    // Base-class fields are filled before the activity's own fields. Because get() runs on every
    // injectMembers call, injecting the same activity again may hand out different objects,
    // depending on how each provider is scoped.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMInforPresenter(instance, mInforPresenterProvider.get());
    // Calls get() again rather than reusing the value from the base-class line above, so the two
    // fields hold the same object only if this provider returns one shared instance.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommentAdapter(instance, mCommentAdapterProvider.get());
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
  }

  /**
   * Each static helper writes one field directly with no check, so the field must be visible
   * within this package, and passing null simply clears it.
   */
  public static void injectMInforPresenter(MessageInforActivity instance,
      MessageInforPresenter mInforPresenter) {
    instance.mInforPresenter = mInforPresenter;
  }

  public static void injectMCompanyParameterUtils(MessageInforActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommentAdapter(MessageInforActivity instance,
      DynamicCommentAdapter mCommentAdapter) {
    instance.mCommentAdapter = mCommentAdapter;
  }

  public static void injectMFristZanUtils(MessageInforActivity instance,
      FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }

  public static void injectMWorkNormalUtils(MessageInforActivity instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }
}
