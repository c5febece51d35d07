/*
 * Fills the injected fields of a CustomerBuildingSearchActivity from eleven providers passed in at
 * construction. injectMembers first sets the eight fields that belong to FrameActivity through
 * FrameActivity_MembersInjector, then sets this activity's presenter and two adapters. Each
 * provider's get is called once per injectMembers call, so whether two activities share an object
 * depends only on the provider behind it. The three static inject methods write one field each and
 * can be called without an injector instance.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.CustomerSearchAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerBuildingSearchPresenter;
import com.solvidor.datang.ui.module.house.adapter.BuildingSearchListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerBuildingSearchActivity_MembersInjector
    implements MembersInjector<CustomerBuildingSearchActivity> {
  /**
   * Each field holds a provider rather than a value, so an object is only obtained when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CustomerBuildingSearchPresenter> buildingSearchPresenterProvider;

  private final Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider;

  private final Provider<CustomerSearchAdapter> customerSearchAdapterProvider;

  /**
   * Stores the providers unchanged; no provider is called until injectMembers.
   */
  public CustomerBuildingSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerBuildingSearchPresenter> buildingSearchPresenterProvider,
      Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider,
      Provider<CustomerSearchAdapter> customerSearchAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildingSearchPresenterProvider = buildingSearchPresenterProvider;
    this.buildingSearchListAdapterProvider = buildingSearchListAdapterProvider;
    this.customerSearchAdapterProvider = customerSearchAdapterProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returning it through the
   * MembersInjector interface.
   */
  public static MembersInjector<CustomerBuildingSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerBuildingSearchPresenter> buildingSearchPresenterProvider,
      Provider<BuildingSearchListAdapter> buildingSearchListAdapterProvider,
      Provider<CustomerSearchAdapter> customerSearchAdapterProvider) {
    return new CustomerBuildingSearchActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        buildingSearchPresenterProvider,
        buildingSearchListAdapterProvider,
        customerSearchAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerBuildingSearchActivity instance) {
    // Base-class fields are set first, so by the time the activity's own fields are set,
    // everything FrameActivity expects is already in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // All three of the activity's own fields are set here before onCreate can use them, since
    // onCreate attaches both adapters and subscribes them to the presenter.
    injectBuildingSearchPresenter(instance, buildingSearchPresenterProvider.get());
    injectBuildingSearchListAdapter(instance, buildingSearchListAdapterProvider.get());
    injectCustomerSearchAdapter(instance, customerSearchAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class lives in the same package
   * as the activity.
   */
  public static void injectBuildingSearchPresenter(
      CustomerBuildingSearchActivity instance,
      CustomerBuildingSearchPresenter buildingSearchPresenter) {
    instance.buildingSearchPresenter = buildingSearchPresenter;
  }

  /**
   * Sets the adapter for the vertical search-results list.
   */
  public static void injectBuildingSearchListAdapter(
      CustomerBuildingSearchActivity instance,
      BuildingSearchListAdapter buildingSearchListAdapter) {
    instance.buildingSearchListAdapter = buildingSearchListAdapter;
  }

  /**
   * Sets the adapter for the four-column grid of chosen buildings.
   */
  public static void injectCustomerSearchAdapter(
      CustomerBuildingSearchActivity instance,
      CustomerSearchAdapter customerSearchAdapter) {
    instance.customerSearchAdapter = customerSearchAdapter;
  }
}
