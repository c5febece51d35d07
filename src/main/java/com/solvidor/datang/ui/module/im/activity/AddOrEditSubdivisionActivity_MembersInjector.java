/*
 * Fills the activity's injected fields from a set of Providers held by this injector. The
 * constructor and create only store one Provider per dependency. injectMembers takes a value from
 * each provider when it runs. It sets the eight FrameActivity fields through the
 * FrameActivity_MembersInjector helpers, and sets the presenter last through this class's own
 * static helper.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.AddSubdivisionPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddOrEditSubdivisionActivity_MembersInjector implements MembersInjector<AddOrEditSubdivisionActivity> {
  /**
   * The first eight providers supply fields declared on FrameActivity, and their values are
   * written by that class's injector helpers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Supplies the only field declared on the activity itself.
   */
  private final Provider<AddSubdivisionPresenter> mAddSubdivisionPresenterProvider;

  public AddOrEditSubdivisionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddSubdivisionPresenter> mAddSubdivisionPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mAddSubdivisionPresenterProvider = mAddSubdivisionPresenterProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor; swapping two
   * providers of the same type would compile but inject the wrong values.
   */
  public static MembersInjector<AddOrEditSubdivisionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddSubdivisionPresenter> mAddSubdivisionPresenterProvider) {
    return new AddOrEditSubdivisionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mAddSubdivisionPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditSubdivisionActivity instance) {
    // get is called on each injection, not at construction, so every injected instance receives
    // whatever its provider returns at that moment.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is assigned after all base-class fields are set.
    injectMAddSubdivisionPresenter(instance, mAddSubdivisionPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mAddSubdivisionPresenter must stay visible within this package
   * and must not be made private.
   */
  public static void injectMAddSubdivisionPresenter(AddOrEditSubdivisionActivity instance,
      AddSubdivisionPresenter mAddSubdivisionPresenter) {
    instance.mAddSubdivisionPresenter = mAddSubdivisionPresenter;
  }
}
