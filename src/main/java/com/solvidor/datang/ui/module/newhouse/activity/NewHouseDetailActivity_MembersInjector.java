/*
 * Injects the dependencies of the new-house detail screen through Dagger's MembersInjector
 * contract, holding one Provider per dependency. injectMembers first fills the fields inherited
 * from the FrameActivity base using FrameActivity_MembersInjector's static setters, then the two
 * fields the activity declares itself. The static create method and the constructor are
 * interchangeable ways to build the injector, and the public static inject methods let other
 * injectors set single fields without an instance of this class. Nothing is injected at
 * construction; each injectMembers call asks every provider for a value at that moment.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseDetailActivity_MembersInjector implements MembersInjector<NewHouseDetailActivity> {
  /**
   * Supplies the dispatcher for support-library fragments, handed to the base activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the dispatcher for platform fragments (android.app.Fragment), kept apart from the
   * support-library one because the two fragment types differ.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Read twice per injection, once for the base class's share field and once for the activity's
   * own shareUtils field. Whether both receive the same object depends on the provider's scope.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NewHouseDetailPresenter> mNewHouseDetailPresenterProvider;

  /**
   * The parameters must arrive in exactly this order, because they are stored positionally into
   * fields of matching types, and two of them share the generic DispatchingAndroidInjector type.
   */
  public NewHouseDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseDetailPresenter> mNewHouseDetailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNewHouseDetailPresenterProvider = mNewHouseDetailPresenterProvider;
  }

  public static MembersInjector<NewHouseDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseDetailPresenter> mNewHouseDetailPresenterProvider) {
    // Delegates to the constructor with the same argument order, so callers can build the injector
    // without calling new.
    return new NewHouseDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mNewHouseDetailPresenterProvider);
  }

  @Override
  public void injectMembers(NewHouseDetailActivity instance) {
    // Base-class fields are set before the subclass's own fields, so the inherited state is
    // already present when the activity-specific fields are assigned.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() is called at injection time, so a non-singleton provider yields a fresh presenter
    // for every activity instance injected.
    injectMNewHouseDetailPresenter(instance, mNewHouseDetailPresenterProvider.get());
    injectShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must be visible from this
   * package.
   */
  public static void injectMNewHouseDetailPresenter(NewHouseDetailActivity instance,
      NewHouseDetailPresenter mNewHouseDetailPresenter) {
    instance.mNewHouseDetailPresenter = mNewHouseDetailPresenter;
  }

  /**
   * The same ShareUtils provider is also used for the base-class field in injectMembers.
   */
  public static void injectShareUtils(NewHouseDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
