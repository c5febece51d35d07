/*
 * Fills the dependency fields of EntrustDetailActivity from eleven providers, under Dagger's
 * MembersInjector contract. Construction only stores the providers. injectMembers resolves each
 * provider with get() and passes the result to a setter: base-activity fields through
 * FrameActivity_MembersInjector first, then the five fields handled by the static setters below.
 * One MemberRepository provider supplies two fields, and the CompanyParameterUtils provider is
 * also read twice. So objects are shared between those field pairs only when the providers return
 * shared instances.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustDetailPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntrustDetailActivity_MembersInjector implements MembersInjector<EntrustDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This one provider feeds both the base-class repository field and this activity's
   * memberRepository field; its get() is called once for each.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<EntrustDetailPresenter> mPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Only assigns the providers and invokes none of them, so creating the injector never triggers
   * dependency construction.
   */
  public EntrustDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustDetailPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the result is typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EntrustDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<EntrustDetailPresenter> mPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new EntrustDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, sessionHelperProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(EntrustDetailActivity instance) {
    // Base-class fields go first, so the FrameActivity fields are already populated when the
    // activity-specific setters below run.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // First of two reads of the MemberRepository provider; this result goes to the base-class
    // field.
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    // Second get() on the same provider. The two repository fields refer to one object only if the
    // binding is scoped; otherwise this field receives a separate instance.
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    // The CompanyParameterUtils provider is read again here, with the same sharing rule as the
    // repository: one object only under a scoped binding.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMPresenter(EntrustDetailActivity instance,
      EntrustDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSessionHelper(EntrustDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Writes the field directly, so it must be visible from this package. Like the other static
   * setters, it can set this one field without running injectMembers.
   */
  public static void injectMemberRepository(EntrustDetailActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCallUtils(EntrustDetailActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCompanyParameterUtils(EntrustDetailActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
