/*
 * Fills the dependency fields of a discount detail activity for the Dagger framework. Twelve
 * providers are handed in once, through the constructor or create, and kept for the life of this
 * object. Each injectMembers call then pulls a value from every provider. It passes the first
 * eight values to the base activity's static injectors and the rest to this class's own static
 * injectors. Four providers feed two fields each: the member repository, preference manager, share
 * utils and company parameter utils providers serve both a base-class field and a field declared
 * on the activity.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.discount.adapter.DiscountDetailAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no per-activity state, so one instance can inject any number of activities. Each call
 * simply re-reads the providers.
 */
public final class DiscountDetailActivity_MembersInjector implements MembersInjector<DiscountDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Feeds two fields: the base-class member repository and the activity's own memberRepository.
   * get() is called once for each field, so whether both fields hold the same object depends on
   * how the provider is bound.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Also serves both the base-class preference manager and the activity's prefManager field, with
   * a separate get() for each.
   */
  private final Provider<PrefManager> mPrefManagerAndPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<DiscountDetailAdapter> detailAdapterProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * No argument is checked here. A null provider is stored as is and only fails with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public DiscountDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<DiscountDetailAdapter> detailAdapterProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerAndPrefManagerProvider = mPrefManagerAndPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
    this.companyParameterUtilsAndMCompanyParameterUtilsProvider = companyParameterUtilsAndMCompanyParameterUtilsProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.detailAdapterProvider = detailAdapterProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Static factory that only forwards the same twelve providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<DiscountDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<DiscountDetailAdapter> detailAdapterProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new DiscountDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerAndPrefManagerProvider, mGsonProvider, mShareUtilsAndShareUtilsProvider, companyParameterUtilsAndMCompanyParameterUtilsProvider, discountRepositoryProvider, detailAdapterProvider, mImageManagerProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Every field is assigned on each call, including with null if a provider returns null. Calling
   * it twice on one activity overwrites the earlier values.
   */
  @Override
  public void injectMembers(DiscountDetailActivity instance) {
    // Inherited fields are set first, through the base activity's injector, before any field
    // declared on this activity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    // From here on, only fields declared on the activity itself are set. The pref manager, member
    // repository, share utils and company parameter utils providers are each read a second time.
    injectPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectDetailAdapter(instance, detailAdapterProvider.get());
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Writes the field directly with no checks. This only compiles because the field is visible to
   * this class in the same package, so it can't be made private.
   */
  public static void injectPrefManager(DiscountDetailActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectDiscountRepository(DiscountDetailActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectMemberRepository(DiscountDetailActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectDetailAdapter(DiscountDetailActivity instance,
      DiscountDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }

  public static void injectShareUtils(DiscountDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectMImageManager(DiscountDetailActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectCompanyParameterUtils(DiscountDetailActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  /**
   * Last of the single-field setters that injectMembers calls. Each one lets other code set one
   * field without running the whole injection.
   */
  public static void injectMNormalOrgUtils(DiscountDetailActivity instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
