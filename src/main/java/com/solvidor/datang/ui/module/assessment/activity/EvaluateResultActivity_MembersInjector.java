/*
 * Fills the injected fields of an EvaluateResultActivity from nine Dagger providers. The
 * constructor and create only store the providers. Each injectMembers call then asks every
 * provider for a value. It hands the first eight to FrameActivity_MembersInjector's static setters
 * for the fields the activity inherits, then sets the two fields declared on the activity itself.
 * The CommonRepository provider feeds two fields, the base mCommonRepository and this class's
 * commonRepository. Its get() is called once for each field, so both hold the same object only if
 * that provider returns one instance.
 */
package com.solvidor.datang.ui.module.assessment.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EvaluateResultActivity_MembersInjector implements MembersInjector<EvaluateResultActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * A single provider backs both the inherited mCommonRepository and this activity's own
   * commonRepository.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AssessmentRepository> assessmentRepositoryProvider;

  public EvaluateResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider =
        commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.assessmentRepositoryProvider = assessmentRepositoryProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor. The two fragment injector
   * providers differ only in their type argument (support Fragment versus android.app.Fragment),
   * so the compiler rejects a swap.
   */
  public static MembersInjector<EvaluateResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider) {
    return new EvaluateResultActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        commonRepositoryAndMCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        assessmentRepositoryProvider);
  }

  @Override
  public void injectMembers(EvaluateResultActivity instance) {
    // Base class fields are set before the subclass fields, so the providers' get() calls run in
    // the order of these lines.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Assigns the field directly, so assessmentRepository and commonRepository on the activity
    // must be visible within this package and not private.
    injectAssessmentRepository(instance, assessmentRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
  }

  /**
   * It is public and static, so it can be called without an injector instance, the way this class
   * calls the FrameActivity setters above.
   */
  public static void injectAssessmentRepository(EvaluateResultActivity instance,
      AssessmentRepository assessmentRepository) {
    instance.assessmentRepository = assessmentRepository;
  }

  public static void injectCommonRepository(EvaluateResultActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
