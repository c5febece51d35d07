/*
 * Fills the injected fields of a PropertyBorrowHouseKeyActivity from nine providers. The
 * constructor, or the static create factory, only stores the providers. Each call to injectMembers
 * then calls get() on every provider. The first eight values go to FrameActivity_MembersInjector's
 * static setters for the base-class fields, and the presenter is set last through this class's own
 * setter. Because values are fetched at injection time, whether two activities share an object
 * depends on how each provider is scoped, not on this class.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.PropertyBorrowHouseKeyPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertyBorrowHouseKeyActivity_MembersInjector implements MembersInjector<PropertyBorrowHouseKeyActivity> {
  /**
   * Source of the injector for support-library fragments, which is passed on to the FrameActivity
   * base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role as the field above, but for framework android.app.Fragment instances, hence the
   * fully qualified type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider whose value lands on a field declared for this activity rather than on
   * FrameActivity.
   */
  private final Provider<PropertyBorrowHouseKeyPresenter> mBorrowHouseKeyPresenterProvider;

  /**
   * Only stores the references and performs no null checks, so a null provider fails later, when
   * injectMembers calls get() on it.
   */
  public PropertyBorrowHouseKeyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertyBorrowHouseKeyPresenter> mBorrowHouseKeyPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mBorrowHouseKeyPresenterProvider = mBorrowHouseKeyPresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * since several parameters share the Provider type shape.
   */
  public static MembersInjector<PropertyBorrowHouseKeyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PropertyBorrowHouseKeyPresenter> mBorrowHouseKeyPresenterProvider) {
    return new PropertyBorrowHouseKeyActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mBorrowHouseKeyPresenterProvider);
  }

  @Override
  public void injectMembers(PropertyBorrowHouseKeyActivity instance) {
    // Base-class fields are filled first, in the same order as the FrameActivity injector, and the
    // subclass field comes last.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // By this point every FrameActivity dependency is already set on the instance.
    injectMBorrowHouseKeyPresenter(instance, mBorrowHouseKeyPresenterProvider.get());
  }

  /**
   * Static and public so other injection code can set the presenter directly. It needs the field
   * to be visible from this package.
   */
  public static void injectMBorrowHouseKeyPresenter(PropertyBorrowHouseKeyActivity instance,
      PropertyBorrowHouseKeyPresenter mBorrowHouseKeyPresenter) {
    instance.mBorrowHouseKeyPresenter = mBorrowHouseKeyPresenter;
  }
}
