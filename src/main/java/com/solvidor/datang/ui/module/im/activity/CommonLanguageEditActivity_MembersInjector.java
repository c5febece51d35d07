/*
 * Fills a CommonLanguageEditActivity's injected fields from ten Dagger providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs. It first
 * fills the fields the activity inherits from FrameActivity through FrameActivity_MembersInjector,
 * then the activity's own fields through the static inject methods below. The member-repository
 * and common-repository providers are each read twice: once for the inherited field and once for
 * the activity's own field of the same type.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.SensitiveWordFilter;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonLanguageEditActivity_MembersInjector implements MembersInjector<CommonLanguageEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Serves two fields, the inherited mMemberRepository and the activity's own memberRepository.
   * get() is called separately for each, so whether both fields hold the same object depends on
   * how the binding is scoped.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  /**
   * Also read twice, for the inherited mCommonRepository and for the activity's own
   * mCommonRepository. Each read is a separate get() call.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImChatRepository> repositoryProvider;

  private final Provider<SensitiveWordFilter> mSensitiveWordFilterProvider;

  public CommonLanguageEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImChatRepository> repositoryProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mSensitiveWordFilterProvider = mSensitiveWordFilterProvider;
  }

  /**
   * Returns a new injector on every call. No provider is read here, so missing bindings only show
   * up when injectMembers calls get().
   */
  public static MembersInjector<CommonLanguageEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImChatRepository> repositoryProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider) {
    return new CommonLanguageEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, repositoryProvider, mSensitiveWordFilterProvider);
  }

  @Override
  public void injectMembers(CommonLanguageEditActivity instance) {
    // Inherited FrameActivity fields are set first, each from its own get() call, before any field
    // declared by CommonLanguageEditActivity itself.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Activity-specific fields start here. These static methods assign the activity's fields
    // directly from another class, so repository, mSensitiveWordFilter, mCommonRepository and
    // memberRepository must not be private.
    injectRepository(instance, repositoryProvider.get());
    injectMSensitiveWordFilter(instance, mSensitiveWordFilterProvider.get());
    // Reads mCommonRepositoryProvider a second time, now for the activity's own field rather than
    // the inherited one set above.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
  }

  /**
   * Each static inject method performs one plain assignment with no checks. A null returned by a
   * provider is stored as is, and a method can be called alone to set just its one field.
   */
  public static void injectRepository(CommonLanguageEditActivity instance,
      ImChatRepository repository) {
    instance.repository = repository;
  }

  public static void injectMSensitiveWordFilter(CommonLanguageEditActivity instance,
      SensitiveWordFilter mSensitiveWordFilter) {
    instance.mSensitiveWordFilter = mSensitiveWordFilter;
  }

  public static void injectMCommonRepository(CommonLanguageEditActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMemberRepository(CommonLanguageEditActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
