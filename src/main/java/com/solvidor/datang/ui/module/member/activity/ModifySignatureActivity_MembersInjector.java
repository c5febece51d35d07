/*
 * Fills the injected fields of ModifySignatureActivity from a set of providers. Eight base-class
 * dependencies are set through FrameActivity_MembersInjector's static helpers, and the presenter
 * is assigned directly. Providers are captured at construction and queried only inside
 * injectMembers. Whether each call yields a new or a shared instance depends on how each provider
 * is scoped. create is a static factory that takes the same arguments in the same order as the
 * constructor.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.ModifySignaturePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifySignatureActivity_MembersInjector implements MembersInjector<ModifySignatureActivity> {
  /**
   * Each field holds the provider for one injected member. The fields are listed in the same order
   * as the constructor parameters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ModifySignaturePresenter> modifySignaturePresenterProvider;

  /**
   * Only stores the providers and calls none of them, so a faulty provider shows up only when
   * injectMembers runs.
   */
  public ModifySignatureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ModifySignaturePresenter> modifySignaturePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.modifySignaturePresenterProvider = modifySignaturePresenterProvider;
  }

  /**
   * Argument order matters for the first two parameters. The support-library fragment injector
   * comes before the android.app.Fragment one, and the two differ only in their type argument.
   */
  public static MembersInjector<ModifySignatureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ModifySignaturePresenter> modifySignaturePresenterProvider) {
    return new ModifySignatureActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, modifySignaturePresenterProvider);
  }

  /**
   * Calls get() on each provider exactly once per injection. The base-class fields are set first
   * and the activity's own presenter field last.
   */
  @Override
  public void injectMembers(ModifySignatureActivity instance) {
    // Sets the injector used for support-library fragments. The next line sets the one for
    // framework android.app.Fragment instances.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter comes from its own provider, separate from the repositories handed to the base
    // class.
    injectModifySignaturePresenter(instance, modifySignaturePresenterProvider.get());
  }

  /**
   * Public and static, so a caller holding a presenter can set that single field without building
   * a full injector. The field is package-private, and this class shares its package.
   */
  public static void injectModifySignaturePresenter(ModifySignatureActivity instance,
      ModifySignaturePresenter modifySignaturePresenter) {
    instance.modifySignaturePresenter = modifySignaturePresenter;
  }
}
