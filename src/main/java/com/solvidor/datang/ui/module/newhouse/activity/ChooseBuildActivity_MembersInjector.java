/*
 * Fills the Dagger-injected fields of a ChooseBuildActivity from ten providers held by one
 * injector object. Eight providers feed the fields ChooseBuildActivity gets from FrameActivity:
 * the two fragment injectors, the repositories, preferences, Gson and the two utility objects. The
 * last two feed the activity's own adapter and presenter. create or the constructor only stores
 * the providers. Each call to injectMembers then asks every provider for a value, in a fixed
 * order, and writes it into the given instance.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseChooseBuildAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.ChooseBuildPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseBuildActivity_MembersInjector implements MembersInjector<ChooseBuildActivity> {
  /**
   * The first two providers supply dispatching injectors for support-library and framework
   * fragments, kept as separate fields because they differ only in the Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The six providers from here through mCompanyParameterUtilsProvider serve fields declared on
   * FrameActivity, so they are set through FrameActivity_MembersInjector rather than by this
   * class.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The two providers that serve ChooseBuildActivity's own fields, written by injectAdapter and
   * injectPresenter below.
   */
  private final Provider<NewHouseChooseBuildAdapter> adapterProvider;

  private final Provider<ChooseBuildPresenter> presenterProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ChooseBuildActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseChooseBuildAdapter> adapterProvider,
      Provider<ChooseBuildPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would compile but wire the wrong object.
   */
  public static MembersInjector<ChooseBuildActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewHouseChooseBuildAdapter> adapterProvider,
      Provider<ChooseBuildPresenter> presenterProvider) {
    return new ChooseBuildActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, adapterProvider, presenterProvider);
  }

  /**
   * Every provider's get is called once per call, so injecting a second activity asks each
   * provider again; whether it gets the same object depends on that provider.
   */
  @Override
  public void injectMembers(ChooseBuildActivity instance) {
    // The base-class fields are written first, so they are already in place when the adapter and
    // presenter are set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and writes the field directly, so ChooseBuildActivity.adapter must stay visible to this
   * package; making it private would break this line.
   */
  public static void injectAdapter(ChooseBuildActivity instance,
      NewHouseChooseBuildAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct write as injectAdapter, for the presenter field.
   */
  public static void injectPresenter(ChooseBuildActivity instance, ChooseBuildPresenter presenter) {
    instance.presenter = presenter;
  }
}
