/*
 * Fills a NewHouseActivity's injected members from nine providers. Eight of them feed members
 * declared on the FrameActivity base through FrameActivity_MembersInjector. The presenter and
 * common-repository providers feed the activity's own two fields. injectMembers has to finish
 * before onCreate, which subscribes through mCommonRepository straight away. The common-repository
 * provider is asked twice per injection, so whether the base member and the activity field hold
 * the same object depends on that provider's scoping.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHousePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseActivity_MembersInjector implements MembersInjector<NewHouseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Used for two injections: the base-class member and NewHouseActivity's own mCommonRepository
   * field.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NewHousePresenter> mNewHousePresenterProvider;

  public NewHouseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHousePresenter> mNewHousePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNewHousePresenterProvider = mNewHousePresenterProvider;
  }

  /**
   * Returns a new injector over the given providers, taking the arguments in the constructor's
   * order.
   */
  public static MembersInjector<NewHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHousePresenter> mNewHousePresenterProvider) {
    return new NewHouseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mNewHousePresenterProvider);
  }

  @Override
  public void injectMembers(NewHouseActivity instance) {
    // Base members are set first and the activity's own fields last. Every value is fetched with
    // get() at this moment, one call per member.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNewHousePresenter(instance, mNewHousePresenterProvider.get());
    // Writes the field declared on NewHouseActivity, the one onCreate reads. The earlier
    // FrameActivity_MembersInjector call of the same name sets the base-class member instead.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * The static setters assign the fields directly, so both fields must stay visible to this
   * package. Each can be called alone without building the injector.
   */
  public static void injectMNewHousePresenter(NewHouseActivity instance,
      NewHousePresenter mNewHousePresenter) {
    instance.mNewHousePresenter = mNewHousePresenter;
  }

  public static void injectMCommonRepository(NewHouseActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
