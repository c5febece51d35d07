/*
 * Fills the dependency fields of a MessageListActivity through Dagger's MembersInjector contract.
 * The constructor, or create, stores one Provider per dependency. injectMembers then calls get()
 * on each provider and passes the result to a static setter. It runs the FrameActivity-level
 * setters from FrameActivity_MembersInjector first, then this class's own setters, which write the
 * activity's fields directly. The PrefManager and CompanyParameterUtils providers each feed two
 * setters, one at the FrameActivity level and one on MessageListActivity itself. No provider is
 * queried until injectMembers runs, so all these fields stay unset until then.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.work_circle.presenter.MessageListPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every injectMembers call queries them again. Whether
 * repeated calls yield the same objects depends on how each provider is scoped.
 */
public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Named for both fields it fills: the FrameActivity-level mPrefManager and this activity's
   * prefManager. get() is called once for each field.
   */
  private final Provider<PrefManager> mPrefManagerAndPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Read twice in injectMembers: once for the FrameActivity-level setter and once for
   * injectMCompanyParameterUtils below.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MessageListPresenter> messageListPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  /**
   * Only stores the providers and queries none of them, so building the injector creates no
   * dependency.
   */
  public MessageListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MessageListPresenter> messageListPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerAndPrefManagerProvider = mPrefManagerAndPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.messageListPresenterProvider = messageListPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * as the MembersInjector interface.
   */
  public static MembersInjector<MessageListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MessageListPresenter> messageListPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new MessageListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerAndPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, messageListPresenterProvider, cameraPresenterProvider, mFristZanUtilsProvider, mWorkNormalUtilsProvider);
  }

  /**
   * Base-class fields are filled before this activity's own. Each line calls get() on its own, so
   * the two PrefManager and the two CompanyParameterUtils assignments each receive a separate
   * get() result. They hold the same object only if the provider returns a shared instance.
   */
  @Override
  public void injectMembers(MessageListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The four lines from here on reach MessageListActivity's own fields. Nothing here sets them
    // before this point, so the activity must not use them until injectMembers has returned.
    injectMessageListPresenter(instance, messageListPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
  }

  /**
   * These setters assign the field directly, so the field must not be private. Being public and
   * static, they can be called without an injector instance, the same way injectMembers calls
   * FrameActivity_MembersInjector's setters.
   */
  public static void injectMessageListPresenter(MessageListActivity instance,
                                                MessageListPresenter messageListPresenter) {
    instance.messageListPresenter = messageListPresenter;
  }

  public static void injectCameraPresenter(MessageListActivity instance,
                                           CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectMFristZanUtils(MessageListActivity instance, FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }

  /**
   * Sets the field on MessageListActivity. This is separate from the FrameActivity-level setter
   * called earlier with a value from the same provider.
   */
  public static void injectMCompanyParameterUtils(
      MessageListActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Writes the activity's own prefManager field. The FrameActivity-level mPrefManager was set
   * earlier from a separate get() on the same provider.
   */
  public static void injectPrefManager(MessageListActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMWorkNormalUtils(MessageListActivity instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }
}
