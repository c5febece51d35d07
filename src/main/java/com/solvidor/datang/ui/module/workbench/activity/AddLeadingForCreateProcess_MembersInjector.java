/*
 * Dagger members injector that fills an AddLeadingForCreateProcess with its dependencies. It holds
 * one Provider per dependency, supplied through the constructor or the create factory in the same
 * fixed order. injectMembers first passes the base-activity dependencies to
 * FrameActivity_MembersInjector, then assigns the activity's own presenter, NormalOrgUtils and
 * CompanyParameterUtils fields. The static inject methods set one field each, for callers that
 * already hold the value.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.AddOrUpdateLeadingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddLeadingForCreateProcess_MembersInjector implements MembersInjector<AddLeadingForCreateProcess> {
  /**
   * Two fragment injectors for the base activity, one for support-library fragments and one for
   * platform fragments. Their generic types keep the two from being mixed up.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Base-activity dependencies. Each is fetched only inside injectMembers and passed on as it is.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Feeds both the base activity and the activity's own field. injectMembers calls get on it
   * twice, once for each.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AddOrUpdateLeadingPresenter> mPresenterProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public AddLeadingForCreateProcess_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddOrUpdateLeadingPresenter> mPresenterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {  
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<AddLeadingForCreateProcess> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddOrUpdateLeadingPresenter> mPresenterProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {  
    return new AddLeadingForCreateProcess_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        mPresenterProvider, 
        mNormalOrgUtilsProvider);
  }

  /**
   * Every dependency is fetched with get at the moment of injection. The base-activity fields come
   * first and the activity's own three follow. Those three are assigned directly, which works
   * because the injector shares their package and none of them is private.
   */
  @Override
  public void injectMembers(AddLeadingForCreateProcess instance) {  
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(
        instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    instance.mPresenter = mPresenterProvider.get();
    instance.mNormalOrgUtils = mNormalOrgUtilsProvider.get();
    // Second get on the same provider. Whether it returns the instance given to the base activity
    // depends on that provider's scope.
    instance.mCompanyParameterUtils = mCompanyParameterUtilsProvider.get();
  }

  /**
   * Sets only the presenter and leaves every other field untouched. The two methods below do the
   * same for their single field.
   */
  public static void injectMPresenter(
      AddLeadingForCreateProcess instance, AddOrUpdateLeadingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNormalOrgUtils(
      AddLeadingForCreateProcess instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(
      AddLeadingForCreateProcess instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
