/*
 * Supplies DiscountCreateOrEditActivity with its dependencies from eleven providers, which the
 * constructor or create stores. injectMembers reads each provider and assigns the result. The
 * first eight values go through FrameActivity_MembersInjector into fields declared by the
 * FrameActivity base, and then four activity fields are set through the static inject methods
 * here. memberRepositoryProvider is read twice: once for the base field and once for the
 * activity's own memberRepository.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountCreateOrEditActivity_MembersInjector implements MembersInjector<DiscountCreateOrEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Its value ends up in the activity field named repository, through injectRepository, not in a
   * field named after the provider.
   */
  private final Provider<DiscountRepository> repositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  /**
   * Stores the eleven providers unchecked; the parameter order must match the arguments given to
   * create, because several differ only by position in the call.
   */
  public DiscountCreateOrEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DiscountRepository> repositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  /**
   * Static factory that forwards every argument unchanged to the constructor.
   */
  public static MembersInjector<DiscountCreateOrEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DiscountRepository> repositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new DiscountCreateOrEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, memberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, repositoryProvider, mImSendMessageUtilProvider, mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(DiscountCreateOrEditActivity instance) {
    // Base-class assignments run before the activity's own; none of these calls reads a field, so
    // the only ordering that matters is base first.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity-specific part starts here, with four assignments done by the static methods
    // below.
    injectRepository(instance, repositoryProvider.get());
    // A second get() on memberRepositoryProvider; the base field and this field share one object
    // only if the provider returns the same instance each time.
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  /**
   * Assigns the field directly, with no injector instance needed; whatever is passed, including
   * null, is stored as is.
   */
  public static void injectRepository(DiscountCreateOrEditActivity instance,
      DiscountRepository repository) {
    instance.repository = repository;
  }

  public static void injectMemberRepository(DiscountCreateOrEditActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  /**
   * Like the other inject methods, this overwrites any earlier value of the field.
   */
  public static void injectMImSendMessageUtil(DiscountCreateOrEditActivity instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  /**
   * Last step of injectMembers; mHouseProjectUtils receives the NewHouseProjectUtils that
   * mHouseProjectUtilsProvider returns.
   */
  public static void injectMHouseProjectUtils(DiscountCreateOrEditActivity instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
