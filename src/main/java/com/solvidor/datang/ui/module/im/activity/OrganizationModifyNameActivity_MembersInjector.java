/*
 * Fills the dependency fields of an OrganizationModifyNameActivity from nine Dagger Providers held
 * since construction. injectMembers calls get() on each provider once per injection, in a fixed
 * order. The first eight values go to the static helpers of FrameActivity_MembersInjector, which
 * set the fields the activity inherits from its base class. The activity's own presenter is set
 * last. Whether two injections share an instance depends on each provider's scope, because this
 * class never caches a value itself.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.OrganizationModifyNamePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The injector must be built with every provider present, because injectMembers calls get() on
 * each one with no null check.
 */
public final class OrganizationModifyNameActivity_MembersInjector implements MembersInjector<OrganizationModifyNameActivity> {
  /**
   * Each field keeps a provider, not a value, so a fresh get() runs on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<OrganizationModifyNamePresenter> mModifyNamePresenterProvider;

  /**
   * Stores the providers unchanged; any that are null only fail later, when injectMembers calls
   * get() on them.
   */
  public OrganizationModifyNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationModifyNamePresenter> mModifyNamePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mModifyNamePresenterProvider = mModifyNamePresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<OrganizationModifyNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationModifyNamePresenter> mModifyNamePresenterProvider) {
    return new OrganizationModifyNameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mModifyNamePresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationModifyNameActivity instance) {
    // Base-class members are filled before the subclass presenter. This way an injected activity
    // has all inherited fields set before its own field is touched.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Uses this class's own static helper, so the presenter can also be set without building an
    // injector.
    injectMModifyNamePresenter(instance, mModifyNamePresenterProvider.get());
  }

  public static void injectMModifyNamePresenter(OrganizationModifyNameActivity instance,
      OrganizationModifyNamePresenter mModifyNamePresenter) {
    // Writes the field directly, so mModifyNamePresenter must stay visible to this package; making
    // it private would stop this line from compiling.
    instance.mModifyNamePresenter = mModifyNamePresenter;
  }
}
