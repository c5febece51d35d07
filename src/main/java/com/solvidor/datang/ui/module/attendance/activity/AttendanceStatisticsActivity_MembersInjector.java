/*
 * Fills the injectable fields of AttendanceStatisticsActivity from eleven Dagger providers. The
 * constructor and create only store the providers, and no dependency is obtained until
 * injectMembers runs. That method first passes the base activity's fields to
 * FrameActivity_MembersInjector, then sets the activity's own fields through the static helpers
 * below. The member repository, common repository and company parameter providers are each asked
 * twice, once for a base field and once for a subclass field. Whether both fields hold one object
 * therefore depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The only state is the final provider references, so one injector can serve many activity
 * instances without them interfering.
 */
public final class AttendanceStatisticsActivity_MembersInjector implements MembersInjector<AttendanceStatisticsActivity> {
  /**
   * The two fragment injector providers feed only the base-class injection calls, never a field
   * declared on the statistics activity itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  /**
   * Stores the providers without calling get(), so building the injector creates none of the
   * dependencies. A null provider would fail only later, when injectMembers dereferences it.
   */
  public AttendanceStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  /**
   * Static factory that adds nothing beyond forwarding all eleven providers to the constructor in
   * the same order.
   */
  public static MembersInjector<AttendanceStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new AttendanceStatisticsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, memberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider, normalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(AttendanceStatisticsActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // This is the second request to the member repository provider. The result goes to
    // memberRepository, separate from the inherited mMemberRepository set above.
    injectMemberRepository(instance, memberRepositoryProvider.get());
    // This line, and the one two lines down, write mCommonRepository and mCompanyParameterUtils
    // through this class's helpers. Access goes through AttendanceStatisticsActivity, so a field
    // of that name declared on the activity hides the base one and both get written; otherwise the
    // inherited field is overwritten.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // Permission utilities go only to the activity, and the base injector receives no such value.
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
  }

  /**
   * Each static helper writes one field with no checks, so a null argument is stored as is. The
   * field must be visible from this package for the assignment to compile.
   */
  public static void injectMemberRepository(AttendanceStatisticsActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCommonRepository(AttendanceStatisticsActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPermissionUtils(AttendanceStatisticsActivity instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCompanyParameterUtils(AttendanceStatisticsActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCacheOrganizationRepository(AttendanceStatisticsActivity instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectNormalOrgUtils(AttendanceStatisticsActivity instance,
      NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }
}
