/*
 * Fills a CompactAddActivity's injected fields from nine providers. The constructor and create
 * only store the providers. Each injectMembers call asks every provider for one fresh value. It
 * passes the first eight values through FrameActivity_MembersInjector's static setters, which fill
 * the fields the activity inherits. It then sets the activity's own presenter. The inherited
 * fields are therefore always filled before mAddPresenter.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.CompactAddPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactAddActivity_MembersInjector implements MembersInjector<CompactAddActivity> {
  /**
   * One provider per injected field, kept until injectMembers runs. get() is called on each
   * provider per injection, not here, so what each provider returns decides whether instances are
   * shared.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CompactAddPresenter> mAddPresenterProvider;

  /**
   * Stores the nine providers in the same order that injectMembers later consumes them.
   */
  public CompactAddActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CompactAddPresenter> mAddPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mAddPresenterProvider = mAddPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor. Callers must pass the providers in exactly this
   * parameter order, because all share the Provider type and the compiler cannot catch a swap
   * between two of the same type.
   */
  public static MembersInjector<CompactAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CompactAddPresenter> mAddPresenterProvider) {
    return new CompactAddActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mAddPresenterProvider);
  }

  /**
   * Runs the inherited field setters first and the subclass field last. A provider that throws in
   * get() stops the sequence, leaving the later fields unset.
   */
  @Override
  public void injectMembers(CompactAddActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is the only field declared on CompactAddActivity itself, so it uses this
    // class's own setter.
    injectMAddPresenter(instance, mAddPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mAddPresenter must stay accessible from this package. Being
   * static, it can also set the presenter on an instance without going through the providers.
   */
  public static void injectMAddPresenter(CompactAddActivity instance,
      CompactAddPresenter mAddPresenter) {
    instance.mAddPresenter = mAddPresenter;
  }
}
