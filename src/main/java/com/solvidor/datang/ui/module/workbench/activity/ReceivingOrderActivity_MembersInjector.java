/*
 * Fills in the dependencies of a ReceivingOrderActivity from nine Providers held in final fields.
 * Eight of them are passed to FrameActivity_MembersInjector's static methods to set the base-class
 * fields. Only the last one, the ReceiveOrderPresenter, goes to the activity's own presenter
 * field. Each provider's get() is called once per injectMembers call, so a fresh or a shared
 * instance depends on how the provider is scoped. The static create and the constructor take the
 * same arguments in the same order.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.ReceiveOrderPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector so the framework can inject a ready-made activity instance,
 * which the system creates rather than the container.
 */
public final class ReceivingOrderActivity_MembersInjector implements MembersInjector<ReceivingOrderActivity> {
  /**
   * Providers for the two Android injectors used to inject fragments hosted by the activity, one
   * for support-library and one for platform fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider here that targets a field declared in ReceivingOrderActivity itself; the
   * others feed FrameActivity fields.
   */
  private final Provider<ReceiveOrderPresenter> presenterProvider;

  public ReceivingOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ReceiveOrderPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with exactly the constructor's parameters; the argument order must match the
   * constructor's, since several parameters share a Provider shape.
   */
  public static MembersInjector<ReceivingOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ReceiveOrderPresenter> presenterProvider) {
    return new ReceivingOrderActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        presenterProvider);
  }

  /**
   * Sets the base-class fields first and the subclass presenter last, all from providers resolved
   * at this moment.
   */
  @Override
  public void injectMembers(ReceivingOrderActivity instance) {
    // Each line pulls one value from its provider and stores it in the matching FrameActivity
    // field through FrameActivity_MembersInjector.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is obtained only after all base-class fields are set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the same field assignment can be reused on its own; it writes the package-visible
   * presenter field directly.
   */
  public static void injectPresenter(ReceivingOrderActivity instance,
      ReceiveOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
