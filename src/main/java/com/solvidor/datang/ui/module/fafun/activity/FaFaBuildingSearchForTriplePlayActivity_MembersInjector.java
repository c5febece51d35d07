/*
 * Dagger members injector for the building search activity. It keeps one Provider per injected
 * dependency and fetches nothing until injectMembers runs. injectMembers first fills the fields
 * declared for FrameActivity through FrameActivity_MembersInjector, then sets the two fields this
 * activity declares itself. The Gson provider is queried twice, once for the base class field and
 * once for the subclass's own mGson.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.BuildingSearchListForTriplePlayAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can serve many activity instances, each getting fresh
 * get() results.
 */
public final class FaFaBuildingSearchForTriplePlayActivity_MembersInjector implements MembersInjector<FaFaBuildingSearchForTriplePlayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Supplies the list adapter that onCreate attaches to the RecyclerView and subscribes to for row
   * clicks.
   */
  private final Provider<BuildingSearchListForTriplePlayAdapter> buildingSearchListAdapterProvider;

  /**
   * The constructor only stores the providers. Calling get() is deferred to injectMembers.
   */
  public FaFaBuildingSearchForTriplePlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingSearchListForTriplePlayAdapter> buildingSearchListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.buildingSearchListAdapterProvider = buildingSearchListAdapterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<FaFaBuildingSearchForTriplePlayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BuildingSearchListForTriplePlayAdapter> buildingSearchListAdapterProvider) {
    return new FaFaBuildingSearchForTriplePlayActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, buildingSearchListAdapterProvider);
  }

  @Override
  public void injectMembers(FaFaBuildingSearchForTriplePlayActivity instance) {
    // Base class fields are filled before this activity's own, so both sets are in place before
    // onCreate uses them.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // buildingSearchListAdapter has no access modifier, so only code in the same package, like
    // this injector, can assign it.
    injectBuildingSearchListAdapter(instance, buildingSearchListAdapterProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * A static setter that can also be called on its own, for example to inject a different adapter.
   */
  public static void injectBuildingSearchListAdapter(
      FaFaBuildingSearchForTriplePlayActivity instance,
      BuildingSearchListForTriplePlayAdapter buildingSearchListAdapter) {
    instance.buildingSearchListAdapter = buildingSearchListAdapter;
  }

  /**
   * Writes the subclass mGson field that onTextChanged's parsers use to read the response JSON.
   */
  public static void injectMGson(FaFaBuildingSearchForTriplePlayActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
