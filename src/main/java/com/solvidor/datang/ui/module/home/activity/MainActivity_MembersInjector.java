/*
 * Fills the injectable fields of a MainActivity from a fixed set of thirteen providers. The
 * constructor, or create, stores the providers once and calls none of them. Each injectMembers
 * call then asks every provider for a value and writes it into the activity. The fields inherited
 * from FrameActivity are set first, through that class's static helpers, and MainActivity's own
 * fields follow, through the static inject methods below. The member, common and preference
 * providers each feed two fields, one inherited and one declared by MainActivity.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.home.presenter.MainPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Injector for support-library fragments, matching the imported Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for platform fragments. The fully qualified android.app.Fragment keeps it apart from
   * the imported support Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * One provider serves both the inherited member repository and MainActivity's memberRepository.
   * get() is called once for each field, so each field holds the result of its own call.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  /**
   * Shared in the same way by the inherited common repository field and MainActivity's
   * commonRepository field.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  /**
   * Feeds the inherited preference field and MainActivity's field named manager.
   */
  private final Provider<PrefManager> mPrefManagerAndManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Providers from here down serve only fields declared by MainActivity itself.
   */
  private final Provider<MainPresenter> mMainPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  /**
   * Only stores the providers. Nothing is created until injectMembers runs, and the argument order
   * must match what create passes in.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerAndManagerProvider = mPrefManagerAndManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
  }

  /**
   * Static factory that forwards every provider to the constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider) {
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, commonRepositoryAndMCommonRepositoryProvider, mPrefManagerAndManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mMainPresenterProvider, sessionHelperProvider, attendanceRepositoryProvider, mNormalOrgUtilsProvider, mFristZanUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() runs at the point of use. If a provider throws, the fields set before it stay set
    // and the ones after it remain untouched.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerAndManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // MainActivity's own fields are written only after all eight inherited fields are in place.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    // This is a second get() on the provider already used for the inherited common repository
    // field. The member and preference providers on the next lines are reused the same way.
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectManager(instance, mPrefManagerAndManagerProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so the target fields must be accessible
   * from this class, which sits in the same package. A single method can also be called alone to
   * set just that field.
   */
  public static void injectMMainPresenter(MainActivity instance, MainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  public static void injectSessionHelper(MainActivity instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectCommonRepository(MainActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMemberRepository(MainActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectAttendanceRepository(MainActivity instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  /**
   * The preference manager arrives here under the field name manager, separate from the inherited
   * preference field set earlier.
   */
  public static void injectManager(MainActivity instance, PrefManager manager) {
    instance.manager = manager;
  }

  public static void injectMNormalOrgUtils(MainActivity instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMFristZanUtils(MainActivity instance, FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }
}
