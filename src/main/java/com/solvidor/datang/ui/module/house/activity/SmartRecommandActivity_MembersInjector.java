/*
 * A Dagger MembersInjector that fills the injected fields of SmartRecommandActivity. It holds one
 * Provider per field and asks each provider for a value only inside injectMembers. injectMembers
 * first fills the eight fields inherited from FrameActivity through
 * FrameActivity_MembersInjector's static helpers, then fills the activity's own presenter, adapter
 * and session helper. Whether two activities share an instance depends on each provider's binding,
 * because every call to injectMembers calls get() on every provider.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseSmartMatchAdapter;
import com.solvidor.datang.ui.module.house.presenter.SmartRecommandPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmartRecommandActivity_MembersInjector implements MembersInjector<SmartRecommandActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<SmartRecommandPresenter> presenterProvider;

  private final Provider<HouseSmartMatchAdapter> houseListIntroAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Stores the eleven providers without calling them; they are passed positionally, in the same
   * order that create and injectMembers use.
   */
  public SmartRecommandActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmartRecommandPresenter> presenterProvider,
      Provider<HouseSmartMatchAdapter> houseListIntroAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.houseListIntroAdapterProvider = houseListIntroAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * A static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<SmartRecommandActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmartRecommandPresenter> presenterProvider,
      Provider<HouseSmartMatchAdapter> houseListIntroAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new SmartRecommandActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, houseListIntroAdapterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(SmartRecommandActivity instance) {
    // The base-class fields are filled first, one helper call per FrameActivity field.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's onCreate dereferences presenter and houseListIntroAdapter, so these must be
    // set before it runs.
    injectPresenter(instance, presenterProvider.get());
    injectHouseListIntroAdapter(instance, houseListIntroAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Writes the field directly; this works because the activity's field is package-private and this
   * class is in the same package.
   */
  public static void injectPresenter(SmartRecommandActivity instance,
      SmartRecommandPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Replaces any adapter already held by the activity with the provided one.
   */
  public static void injectHouseListIntroAdapter(SmartRecommandActivity instance,
      HouseSmartMatchAdapter houseListIntroAdapter) {
    instance.houseListIntroAdapter = houseListIntroAdapter;
  }

  /**
   * The session helper set here is the one navigateChatActivity uses to open chats.
   */
  public static void injectMSessionHelper(SmartRecommandActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
