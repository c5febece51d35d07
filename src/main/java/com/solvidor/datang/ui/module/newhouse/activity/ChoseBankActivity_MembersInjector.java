/*
 * Fills the Dagger-injected fields of a ChoseBankActivity from ten providers held by one injector
 * object. Eight providers are for fields ChoseBankActivity gets from FrameActivity: the fragment
 * injectors, the member and common repositories, preferences, Gson and the two utility objects.
 * They are written through FrameActivity_MembersInjector. The other two fill the activity's own
 * choseBankAdapter and presenter. Construction only stores the providers. Each injectMembers call
 * asks every provider for a value and writes it into the given activity, base fields before own
 * fields.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.ChoseBankAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.ChoseBankPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChoseBankActivity_MembersInjector implements MembersInjector<ChoseBankActivity> {
  /**
   * Support-library and framework fragment injectors are kept apart because their Fragment types
   * differ.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * From here through mCompanyParameterUtilsProvider, these providers feed fields on
   * FrameActivity, not on ChoseBankActivity.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These two providers fill ChoseBankActivity's own injected fields.
   */
  private final Provider<ChoseBankAdapter> choseBankAdapterProvider;

  private final Provider<ChoseBankPresenter> presenterProvider;

  /**
   * Stores the providers without calling get, so nothing is created or looked up until
   * injectMembers.
   */
  public ChoseBankActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChoseBankAdapter> choseBankAdapterProvider,
      Provider<ChoseBankPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.choseBankAdapterProvider = choseBankAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same ten providers in the same order as the constructor; several
   * share no type, but a wrong order among same-typed ones would go unnoticed by the compiler.
   */
  public static MembersInjector<ChoseBankActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ChoseBankAdapter> choseBankAdapterProvider,
      Provider<ChoseBankPresenter> presenterProvider) {
    return new ChoseBankActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, choseBankAdapterProvider, presenterProvider);
  }

  /**
   * Calls get on each of the ten providers once per call; whether repeated calls share objects
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ChoseBankActivity instance) {
    // Base-class fields go in first, so they are set before the adapter and presenter are.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The adapter is injected before the presenter, and both come after every FrameActivity field.
    injectChoseBankAdapter(instance, choseBankAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and writes the field directly, so choseBankAdapter must remain visible to this package.
   */
  public static void injectChoseBankAdapter(ChoseBankActivity instance,
      ChoseBankAdapter choseBankAdapter) {
    instance.choseBankAdapter = choseBankAdapter;
  }

  /**
   * Same direct write for the presenter field.
   */
  public static void injectPresenter(ChoseBankActivity instance, ChoseBankPresenter presenter) {
    instance.presenter = presenter;
  }
}
