/*
 * Fills the injected fields of a HouseSeekCustomerActivity from Dagger providers. The constructor,
 * or the static create factory that wraps it, stores one Provider per dependency without resolving
 * any of them. injectMembers then calls get on each provider. It first writes the eight fields
 * that belong to FrameActivity through FrameActivity_MembersInjector, then the presenter and
 * adapter fields declared on the activity. The two static inject methods assign the activity's
 * package-visible fields directly, which works because this class is in the activity's package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseSeekCustomerAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseSeekCustomerPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSeekCustomerActivity_MembersInjector implements MembersInjector<HouseSeekCustomerActivity> {
  /**
   * Provider of the dispatching injector for support-library fragments.
   * frameworkFragmentInjectorProvider below is its counterpart for platform fragments, typed with
   * android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These last two providers feed the fields declared on HouseSeekCustomerActivity. All the other
   * providers feed FrameActivity's fields.
   */
  private final Provider<HouseSeekCustomerPresenter> houseSeekCustomerPresenterProvider;

  private final Provider<HouseSeekCustomerAdapter> mHouseSeekCustomerAdapterProvider;

  /**
   * Only stores the ten providers. Nothing is resolved until injectMembers runs.
   */
  public HouseSeekCustomerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseSeekCustomerPresenter> houseSeekCustomerPresenterProvider,
      Provider<HouseSeekCustomerAdapter> mHouseSeekCustomerAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseSeekCustomerPresenterProvider = houseSeekCustomerPresenterProvider;
    this.mHouseSeekCustomerAdapterProvider = mHouseSeekCustomerAdapterProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns the new injector
   * typed as MembersInjector.
   */
  public static MembersInjector<HouseSeekCustomerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseSeekCustomerPresenter> houseSeekCustomerPresenterProvider,
      Provider<HouseSeekCustomerAdapter> mHouseSeekCustomerAdapterProvider) {
    return new HouseSeekCustomerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseSeekCustomerPresenterProvider, mHouseSeekCustomerAdapterProvider);
  }

  @Override
  public void injectMembers(HouseSeekCustomerActivity instance) {
    // Base-class fields are filled before the activity's own. Each get call happens here at
    // injection time, so the providers' values come from the moment an activity is injected.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter and adapter must be in place before onCreate runs. Otherwise setAdapter and
    // the row-click subscribe in onCreate would act on null.
    injectHouseSeekCustomerPresenter(instance, houseSeekCustomerPresenterProvider.get());
    injectMHouseSeekCustomerAdapter(instance, mHouseSeekCustomerAdapterProvider.get());
  }

  /**
   * Writes the given presenter straight into the field with no check, so whatever is passed, null
   * included, is stored as it is.
   */
  public static void injectHouseSeekCustomerPresenter(HouseSeekCustomerActivity instance,
      HouseSeekCustomerPresenter houseSeekCustomerPresenter) {
    instance.houseSeekCustomerPresenter = houseSeekCustomerPresenter;
  }

  /**
   * Same direct assignment for the adapter that onCreate attaches to the customer list.
   */
  public static void injectMHouseSeekCustomerAdapter(HouseSeekCustomerActivity instance,
      HouseSeekCustomerAdapter mHouseSeekCustomerAdapter) {
    instance.mHouseSeekCustomerAdapter = mHouseSeekCustomerAdapter;
  }
}
