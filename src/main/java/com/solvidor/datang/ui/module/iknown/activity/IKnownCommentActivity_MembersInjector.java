/*
 * Fills the injected fields of an IKnownCommentActivity from nine providers. The constructor, or
 * the create factory that forwards to it, stores the providers. injectMembers then asks each
 * provider for a value and writes it into the activity. It does this first through
 * FrameActivity_MembersInjector for the fields the activity inherits, then through the static
 * inject methods below for the activity's own fields. Those static methods assign fields directly,
 * so the target fields must be reachable from this package and must not be final.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownCommentActivity_MembersInjector implements MembersInjector<IKnownCommentActivity> {
  /**
   * Supplies the dispatcher for support-library fragments. The next field is its counterpart for
   * framework android.app.Fragment, and the two go to separate FrameActivity setters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read twice in injectMembers: once for the inherited FrameActivity field and once for the
   * activity's own memberRepository. The same holds for the common repository, preference manager
   * and company parameter providers.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider read solely for a field declared on IKnownCommentActivity itself.
   */
  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  public IKnownCommentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it does nothing beyond
   * calling it.
   */
  public static MembersInjector<IKnownCommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {  
      return new IKnownCommentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, memberRepositoryProvider, commonRepositoryProvider, prefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, iKnownRepositoryProvider);
  }

  @Override
  public void injectMembers(IKnownCommentActivity instance) {
    // Inherited fields are set first, so every FrameActivity dependency is in place before the
    // activity's own fields are written.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each of these calls get() again rather than reusing the value passed above. The inherited
    // field and the activity field therefore share one instance only if the provider returns the
    // same object on each call, as a scoped binding would; an unscoped provider yields two
    // separate objects.
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Public and static, so one field can be set without building the whole injector; it is a plain
   * assignment with no null check.
   */
  public static void injectMemberRepository(IKnownCommentActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectIKnownRepository(IKnownCommentActivity instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectCommonRepository(IKnownCommentActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectPrefManager(IKnownCommentActivity instance,
      PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMCompanyParameterUtils(IKnownCommentActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
