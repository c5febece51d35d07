/*
 * Injects a HouseListSelectScopeDialog's dependencies from six providers. The constructor or
 * create stores the providers. injectMembers then calls get() on each provider once and passes the
 * value to a setter that assigns the dialog's field directly. The child fragment injector goes
 * through the shared setter in FrameDialogFragment_MembersInjector, and the other five go through
 * this class's static setters. The dialog fields are assigned by plain writes from this package,
 * so they must stay visible to it.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameDialogFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectScopeAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseListSelectScopeDialog_MembersInjector implements MembersInjector<HouseListSelectScopeDialog> {
  /**
   * Providers are kept rather than values, so get() runs again on every injectMembers call;
   * whether that returns a new or shared object depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseListSelectScopeAdapter> houseListSelectScopeAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails when injectMembers
   * calls get() on it.
   */
  public HouseListSelectScopeDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseListSelectScopeAdapter> houseListSelectScopeAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseListSelectScopeAdapterProvider = houseListSelectScopeAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Static factory that calls the constructor; its parameters must keep the constructor's order
   * because they are passed positionally.
   */
  public static MembersInjector<HouseListSelectScopeDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseListSelectScopeAdapter> houseListSelectScopeAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseListSelectScopeDialog_MembersInjector(
        childFragmentInjectorProvider, houseListSelectScopeAdapterProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, mGsonProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Every field is overwritten on each call, so the dialog must be injected before code reads
   * these fields.
   */
  @Override
  public void injectMembers(HouseListSelectScopeDialog instance) {
    // The inherited child fragment injector is set first, then the five fields declared for this
    // dialog, each from one get() call.
    FrameDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseListSelectScopeAdapter(instance, houseListSelectScopeAdapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Public static so one field can be set alone; like the other setters it overwrites the field
   * with whatever it is given, null included.
   */
  public static void injectHouseListSelectScopeAdapter(
      HouseListSelectScopeDialog instance,
      HouseListSelectScopeAdapter houseListSelectScopeAdapter) {
    instance.houseListSelectScopeAdapter = houseListSelectScopeAdapter;
  }

  public static void injectMCommonRepository(
      HouseListSelectScopeDialog instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(
      HouseListSelectScopeDialog instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMGson(HouseListSelectScopeDialog instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMNormalOrgUtils(
      HouseListSelectScopeDialog instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
