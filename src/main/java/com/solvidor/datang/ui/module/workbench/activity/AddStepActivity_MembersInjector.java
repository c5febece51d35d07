/*
 * Dagger members injector that fills AddStepActivity's @Inject fields from the providers it is
 * built with. injectMembers first passes the base FrameActivity fields to
 * FrameActivity_MembersInjector's static helpers, then sets this activity's own three fields
 * through the static inject methods below. The providers themselves are kept, not their values, so
 * each injectMembers call asks every provider again.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.AddOrUpdateStepPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Ten providers: eight feed FrameActivity fields and three feed this activity's own fields, with
 * the CompanyParameterUtils provider used by both groups.
 */
public final class AddStepActivity_MembersInjector implements MembersInjector<AddStepActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AddOrUpdateStepPresenter> mpresenterProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AddStepActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddOrUpdateStepPresenter> mpresenterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mpresenterProvider = mpresenterProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<AddStepActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddOrUpdateStepPresenter> mpresenterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AddStepActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mpresenterProvider,
        mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(AddStepActivity instance) {
    // Base-class fields are set before the subclass fields, following the class hierarchy.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    injectMpresenter(instance, mpresenterProvider.get());
    // mCompanyParameterUtilsProvider.get() is called a second time here, for the activity's own
    // field. Whether both fields receive the same instance depends on how that binding is scoped.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Assigns a package-private field directly, so this injector has to live in the activity's
   * package.
   */
  public static void injectMpresenter(
      AddStepActivity instance, AddOrUpdateStepPresenter mpresenter) {
    instance.mpresenter = mpresenter;
  }

  /**
   * Sets the activity's own mCompanyParameterUtils field, separate from the one
   * FrameActivity_MembersInjector.injectMCompanyParameterUtils sets on the base class.
   */
  public static void injectMCompanyParameterUtils(
      AddStepActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Same direct assignment for the NormalOrgUtils used when a contact is picked.
   */
  public static void injectMNormalOrgUtils(
      AddStepActivity instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
