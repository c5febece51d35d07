/*
 * Fills the injectable fields of CooperationDetailsActivity from twelve Dagger providers. The
 * constructor and create only store the providers, and no object is obtained until injectMembers
 * calls get() on each one. injectMembers first sets the fields declared on the FrameActivity base
 * through FrameActivity_MembersInjector, then the five fields this activity declares, using the
 * static setters below. The CompanyParameterUtils provider is read twice, once for each class's
 * field. The provider's scope decides whether both fields get the same instance.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.CooperationDetailDynamicAdapter;
import com.solvidor.datang.ui.module.house.presenter.CooperationDetailsPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CooperationDetailsActivity_MembersInjector implements MembersInjector<CooperationDetailsActivity> {
  /**
   * Supplies the injectors for support-library fragments, while the next field serves framework
   * android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  /**
   * Each provider from here on is read by injectMembers.
   */
  private final Provider<CooperationDetailsPresenter> mPresenterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<CooperationDetailDynamicAdapter> mDynamicAdapterProvider;

  /**
   * Only stores the providers, so building an injector has no side effects and creates none of the
   * dependencies.
   */
  public CooperationDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CooperationDetailsPresenter> mPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CooperationDetailDynamicAdapter> mDynamicAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mDynamicAdapterProvider = mDynamicAdapterProvider;
  }

  /**
   * Static factory that takes the same providers in the same order and calls the constructor.
   */
  public static MembersInjector<CooperationDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CooperationDetailsPresenter> mPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CooperationDetailDynamicAdapter> mDynamicAdapterProvider) {
    return new CooperationDetailsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mImageManagerProvider, mPresenterProvider, mSessionHelperProvider, mDynamicAdapterProvider);
  }

  /**
   * Base-class fields are set before this activity's own fields.
   */
  @Override
  public void injectMembers(CooperationDetailsActivity instance) {
    // Each get() runs at injection time, so an unscoped provider gives every activity instance a
    // new object.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here the fields belong to CooperationDetailsActivity and are set by the setters defined
    // in this class.
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    // The base injector set a field of this name above, and this sets the one on
    // CooperationDetailsActivity, so the provider is read a second time.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMDynamicAdapter(instance, mDynamicAdapterProvider.get());
  }

  /**
   * The setter writes the field directly, so the field must not be private, and code in the same
   * package can inject one field without a full injector.
   */
  public static void injectMImageManager(CooperationDetailsActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMPresenter(CooperationDetailsActivity instance,
      CooperationDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionHelper(CooperationDetailsActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMCompanyParameterUtils(CooperationDetailsActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Targets the field as seen from CooperationDetailsActivity, which differs from the base-class
    // write in FrameActivity_MembersInjector.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMDynamicAdapter(CooperationDetailsActivity instance,
      CooperationDetailDynamicAdapter mDynamicAdapter) {
    instance.mDynamicAdapter = mDynamicAdapter;
  }
}
