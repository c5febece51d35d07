/*
 * Fills the dependency fields of a SmallStoreDetailActivity from Dagger providers. The activity's
 * inherited fields are set through FrameActivity_MembersInjector's static setters, then its own
 * presenter and share-helper fields are assigned directly. No provider is asked for a value until
 * injectMembers runs, so each provider must be usable by then, and the activity should be injected
 * before it reads any of these fields.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreDetailActivity_MembersInjector implements MembersInjector<SmallStoreDetailActivity> {
  /**
   * Providers are stored instead of values, so every dependency is resolved when injectMembers
   * runs, not when this injector is built; the two fragment injectors cover support-library and
   * framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * This one provider feeds two fields: the share-utils field inherited from FrameActivity and the
   * activity's own shareUtils field.
   */
  private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<SmallStoreDetailPresenter> smallStoreDetailPresenterProvider;

  /**
   * Only stores the providers; a provider that cannot yet supply a value fails later, inside
   * injectMembers, not here.
   */
  public SmallStoreDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmallStoreDetailPresenter> smallStoreDetailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.smallStoreDetailPresenterProvider = smallStoreDetailPresenterProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor and simply
   * forwards them to it.
   */
  public static MembersInjector<SmallStoreDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsAndShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmallStoreDetailPresenter> smallStoreDetailPresenterProvider) {
    return new SmallStoreDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsAndShareUtilsProvider, mCompanyParameterUtilsProvider, smallStoreDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SmallStoreDetailActivity instance) {
    // Base-class fields go first, through the parent's static setters, so everything FrameActivity
    // relies on is set before the activity's own fields are written.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity-specific fields come last, each taking the value its provider returns at this
    // moment.
    injectSmallStoreDetailPresenter(instance, smallStoreDetailPresenterProvider.get());
    // The ShareUtils provider is queried a second time here; whether this field and the inherited
    // one hold the same object depends on how that provider is scoped.
    injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so smallStoreDetailPresenter must stay non-private and visible
   * within this package, or this setter stops compiling.
   */
  public static void injectSmallStoreDetailPresenter(SmallStoreDetailActivity instance,
      SmallStoreDetailPresenter smallStoreDetailPresenter) {
    instance.smallStoreDetailPresenter = smallStoreDetailPresenter;
  }

  public static void injectShareUtils(SmallStoreDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
