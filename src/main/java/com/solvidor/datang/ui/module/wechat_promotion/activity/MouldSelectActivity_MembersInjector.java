/*
 * Dagger members injector for MouldSelectActivity. It holds ten providers: eight for the fields
 * set through FrameActivity_MembersInjector and two for the activity's own adapter and presenter.
 * injectMembers fills the parent fields first, then the adapter, then the presenter, pulling one
 * value from each provider per call. The two static setters assign the package-private fields
 * directly, which works only from within the activity's own package.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.wechat_promotion.adapter.MouldSelectAdapter;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.MouldSelectPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MouldSelectActivity_MembersInjector implements MembersInjector<MouldSelectActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Supplies the grid adapter, whose value must be in place before onCreate attaches it to the
   * grid view.
   */
  private final Provider<MouldSelectAdapter> mShareTemplateAdapterProvider;

  /**
   * Supplies the presenter to which the activity forwards grid taps and house selection results.
   */
  private final Provider<MouldSelectPresenter> mPresenterProvider;

  /**
   * Stores the providers only; the parameter order mirrors create and must stay the same in both.
   */
  public MouldSelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MouldSelectAdapter> mShareTemplateAdapterProvider,
      Provider<MouldSelectPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mShareTemplateAdapterProvider = mShareTemplateAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector over the given providers without resolving any of them.
   */
  public static MembersInjector<MouldSelectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MouldSelectAdapter> mShareTemplateAdapterProvider,
      Provider<MouldSelectPresenter> mPresenterProvider) {
    return new MouldSelectActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mShareTemplateAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MouldSelectActivity instance) {
    // Parent fields are filled first, through the same static setters that
    // BaseTrueHouseListActivity_MembersInjector uses, so both activities receive the shared
    // dependencies the same way.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields come last; each provider is asked for a value once per
    // injectMembers call.
    injectMShareTemplateAdapter(instance, mShareTemplateAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Plain assignment to the package-private field, replacing any adapter already held.
   */
  public static void injectMShareTemplateAdapter(MouldSelectActivity instance,
      MouldSelectAdapter mShareTemplateAdapter) {
    instance.mShareTemplateAdapter = mShareTemplateAdapter;
  }

  /**
   * Likewise replaces any presenter already held; the activity calls it from onItemClick and
   * onActivityResult, so it must be set before those run.
   */
  public static void injectMPresenter(MouldSelectActivity instance,
      MouldSelectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
