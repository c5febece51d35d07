/*
 * Fills the dependency fields of an AssessmentHouseActivity from Dagger Providers. The
 * constructor, or the create factory, stores nine providers. injectMembers calls get() on each
 * provider and hands the results first to FrameActivity_MembersInjector's static setters for the
 * inherited fields, then to this class's two setters for the activity's own fields.
 * commonRepositoryProvider is read twice, so whether both fields hold one object depends on how
 * that provider is scoped.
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

public final class AssessmentHouseActivity_MembersInjector implements MembersInjector<AssessmentHouseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the platform android.app.Fragment, unlike the support-library Fragment imported for the
   * provider above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Feeds both the inherited common repository and AssessmentHouseActivity's own commonRepository
   * field.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AssessmentRepository> assessmentRepositoryProvider;

  public AssessmentHouseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.assessmentRepositoryProvider = assessmentRepositoryProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<AssessmentHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider) {
    return new AssessmentHouseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, commonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, assessmentRepositoryProvider);
  }

  @Override
  public void injectMembers(AssessmentHouseActivity instance) {
    // Inherited fields are filled before the activity's own ones, and each get() runs at injection
    // time, so an unscoped provider hands a fresh instance to every injected activity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Runs after every inherited field is set, so the activity sees its base-class dependencies
    // and its own together once injection returns.
    injectAssessmentRepository(instance, assessmentRepositoryProvider.get());
    // Calls get() a second time rather than reusing the value passed at 79, so an unscoped
    // provider could give this field a different CommonRepository than the inherited one.
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so assessmentRepository must be visible from this package and not
   * private; being static, the method can be called without a provider.
   */
  public static void injectAssessmentRepository(AssessmentHouseActivity instance,
      AssessmentRepository assessmentRepository) {
    instance.assessmentRepository = assessmentRepository;
  }

  /**
   * Sets only the activity's own commonRepository field; the inherited one is set through
   * FrameActivity_MembersInjector.injectMCommonRepository.
   */
  public static void injectCommonRepository(AssessmentHouseActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
