/*
 * Fills a CustomerSeekHouseActivity's dependency fields from twelve Dagger providers. The
 * constructor and create only store the providers and call none of them. injectMembers calls get()
 * on each provider and writes the eight fields the activity inherits from FrameActivity first,
 * through FrameActivity_MembersInjector's static helpers. It then writes the four fields declared
 * for this activity through the static inject methods below. Because the providers are kept rather
 * than their values, every injectMembers call asks each provider again; whether that returns a
 * shared or a new object depends on how the provider is scoped.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.presenter.CustomerSeekHousePresenter;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseSmartMatchAdapter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerSeekHouseActivity_MembersInjector implements MembersInjector<CustomerSeekHouseActivity> {
  /**
   * Supplies the dispatcher for support-library fragments; the next field is the matching one for
   * android.app fragments, so both fragment kinds can be injected from the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseSmartMatchAdapter> matchAdapterProvider;

  private final Provider<HouseListIntroAdapter> houseListIntroAdapterProvider;

  private final Provider<CustomerSeekHousePresenter> customerSeekHousePresenterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * Only stores references: no dependency is built until injectMembers runs, so a provider that
   * fails only fails at injection time.
   */
  public CustomerSeekHouseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseSmartMatchAdapter> matchAdapterProvider,
      Provider<HouseListIntroAdapter> houseListIntroAdapterProvider,
      Provider<CustomerSeekHousePresenter> customerSeekHousePresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.matchAdapterProvider = matchAdapterProvider;
    this.houseListIntroAdapterProvider = houseListIntroAdapterProvider;
    this.customerSeekHousePresenterProvider = customerSeekHousePresenterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor; arguments are positional and of distinct types,
   * so their order must match the constructor's parameter list exactly.
   */
  public static MembersInjector<CustomerSeekHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseSmartMatchAdapter> matchAdapterProvider,
      Provider<HouseListIntroAdapter> houseListIntroAdapterProvider,
      Provider<CustomerSeekHousePresenter> customerSeekHousePresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new CustomerSeekHouseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, matchAdapterProvider, houseListIntroAdapterProvider, customerSeekHousePresenterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(CustomerSeekHouseActivity instance) {
    // Inherited FrameActivity fields are written before the activity's own, so by the time the
    // four subclass fields are set the base-class members are already in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() result is stored as is, with no null check, so a provider returning null leaves
    // that field null.
    injectMatchAdapter(instance, matchAdapterProvider.get());
    injectHouseListIntroAdapter(instance, houseListIntroAdapterProvider.get());
    injectCustomerSeekHousePresenter(instance, customerSeekHousePresenterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Assigns the field directly, which requires matchAdapter to be non-private and visible in this
   * package; the same holds for the three methods below.
   */
  public static void injectMatchAdapter(CustomerSeekHouseActivity instance,
      HouseSmartMatchAdapter matchAdapter) {
    instance.matchAdapter = matchAdapter;
  }

  public static void injectHouseListIntroAdapter(CustomerSeekHouseActivity instance,
      HouseListIntroAdapter houseListIntroAdapter) {
    instance.houseListIntroAdapter = houseListIntroAdapter;
  }

  /**
   * Lets the presenter be set on its own, for example by code that injects one field without
   * building the whole injector.
   */
  public static void injectCustomerSeekHousePresenter(CustomerSeekHouseActivity instance,
      CustomerSeekHousePresenter customerSeekHousePresenter) {
    instance.customerSeekHousePresenter = customerSeekHousePresenter;
  }

  public static void injectMSessionHelper(CustomerSeekHouseActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }
}
