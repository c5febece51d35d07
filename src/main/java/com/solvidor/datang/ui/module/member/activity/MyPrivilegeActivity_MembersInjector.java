/*
 * Fills the dependency fields of a MyPrivilegeActivity from a fixed set of providers. The
 * providers are captured once, either directly or through create, and injectMembers later pulls
 * one value from each and writes it into the activity. The eight fields declared by FrameActivity
 * are set through FrameActivity_MembersInjector's static setters before the activity's own two
 * fields, matching Dagger's rule that supertype members are injected before subtype members. The
 * two static inject methods can also be called alone to set a single field.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.member.presenter.MyPrivilegePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyPrivilegeActivity_MembersInjector implements MembersInjector<MyPrivilegeActivity> {
  /**
   * The two fragment dispatchers are passed on to FrameActivity: one serves support-library
   * fragments, the other platform fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * This one provider feeds two different fields: FrameActivity's mCompanyParameterUtils and this
   * activity's own companyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MyPrivilegePresenter> myPrivilegePresenterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public MyPrivilegeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MyPrivilegePresenter> myPrivilegePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.myPrivilegePresenterProvider = myPrivilegePresenterProvider;
  }

  /**
   * Static factory taking arguments in exactly the constructor's order; it returns the injector
   * behind the MembersInjector interface.
   */
  public static MembersInjector<MyPrivilegeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MyPrivilegePresenter> myPrivilegePresenterProvider) {
    return new MyPrivilegeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsProvider, myPrivilegePresenterProvider);
  }

  @Override
  public void injectMembers(MyPrivilegeActivity instance) {
    // Every get() happens on each injection, so injecting two activities asks every provider
    // twice; whether they receive the same object depends on how each binding is scoped.
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // The activity's own fields are written only after all FrameActivity fields are in place.
    injectMyPrivilegePresenter(instance, myPrivilegePresenterProvider.get());
    // companyParameterUtilsProvider.get() is called a second time instead of reusing the value
    // given to FrameActivity above; with an unscoped binding the two fields can hold different
    // instances, with a scoped one they hold the same object.
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly, so MyPrivilegeActivity.myPrivilegePresenter must stay non-private
   * and visible from this package; a null argument is stored as it is.
   */
  public static void injectMyPrivilegePresenter(MyPrivilegeActivity instance,
      MyPrivilegePresenter myPrivilegePresenter) {
    instance.myPrivilegePresenter = myPrivilegePresenter;
  }

  /**
   * Same direct write, for the activity's own companyParameterUtils field, which is separate from
   * the one FrameActivity holds.
   */
  public static void injectCompanyParameterUtils(MyPrivilegeActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }
}
