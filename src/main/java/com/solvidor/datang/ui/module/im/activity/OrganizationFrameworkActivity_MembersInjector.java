/*
 * Injects an OrganizationFrameworkActivity's dependencies from nine providers captured at
 * construction. injectMembers first fills the fields inherited from FrameActivity through
 * FrameActivity_MembersInjector. It then sets the activity's own presenter and
 * CompanyParameterUtils fields through the static helpers below. The CompanyParameterUtils
 * provider is read twice, once for the base field and once for the subclass field of the same
 * name.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.OrganizationFrameworkPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrganizationFrameworkActivity_MembersInjector implements MembersInjector<OrganizationFrameworkActivity> {
  /**
   * Fragment injector for support-library fragments; the next field serves framework
   * android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This provider and the five after it feed FrameActivity fields; the CompanyParameterUtils
   * provider below feeds both a base field and a subclass field.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider used for a field that exists solely on OrganizationFrameworkActivity.
   */
  private final Provider<OrganizationFrameworkPresenter> mFrameworkPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, and the parameter
   * order must match create.
   */
  public OrganizationFrameworkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationFrameworkPresenter> mFrameworkPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFrameworkPresenterProvider = mFrameworkPresenterProvider;
  }

  /**
   * Static factory taking the same positional providers as the constructor.
   */
  public static MembersInjector<OrganizationFrameworkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationFrameworkPresenter> mFrameworkPresenterProvider) {
    return new OrganizationFrameworkActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mFrameworkPresenterProvider);
  }

  /**
   * Each injection calls get() on every provider, so the objects an activity receives depend on
   * each provider's binding.
   */
  @Override
  public void injectMembers(OrganizationFrameworkActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    // This call sets the FrameActivity field, while the one at the end of the method sets the
    // activity's own field, which hides the base one inside OrganizationFrameworkActivity.
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMFrameworkPresenter(instance, mFrameworkPresenterProvider.get());
    // A second get() on the same provider; the two fields hold the same object only if the
    // provider returns one shared instance.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Direct field write, possible because the field is not private and this class is in the
   * activity's package.
   */
  public static void injectMFrameworkPresenter(OrganizationFrameworkActivity instance,
      OrganizationFrameworkPresenter mFrameworkPresenter) {
    instance.mFrameworkPresenter = mFrameworkPresenter;
  }

  /**
   * Assigns the subclass field that showView reads; the base-class field of the same name is set
   * through FrameActivity_MembersInjector instead.
   */
  public static void injectMCompanyParameterUtils(OrganizationFrameworkActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
