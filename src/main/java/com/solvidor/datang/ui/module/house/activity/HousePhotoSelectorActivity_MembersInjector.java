/*
 * Fills a HousePhotoSelectorActivity's injected fields from ten providers. Eight providers feed
 * fields declared on FrameActivity, which are set through FrameActivity_MembersInjector's static
 * helpers. The last two feed the activity's own adapter and presenter fields. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call asks every provider for a value again, so whether a screen gets a shared or a
 * fresh object depends on how each provider is scoped.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HousePhotosAdapter;
import com.solvidor.datang.ui.module.house.presenter.HousePhotoSelectorPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HousePhotoSelectorActivity_MembersInjector implements MembersInjector<HousePhotoSelectorActivity> {
  /**
   * One provider serves support-library fragments and the next serves framework android.app
   * fragments, since the two Fragment types are separate classes.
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
   * Supplies the adapter that the activity attaches to its grid in onCreate.
   */
  private final Provider<HousePhotosAdapter> housePhotosAdapterProvider;

  /**
   * Supplies the presenter that receives grid clicks through setResultOk.
   */
  private final Provider<HousePhotoSelectorPresenter> housePhotoSelectorPresenterProvider;

  /**
   * Stores the providers as given; none is called and none is checked for null here.
   */
  public HousePhotoSelectorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePhotosAdapter> housePhotosAdapterProvider,
      Provider<HousePhotoSelectorPresenter> housePhotoSelectorPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.housePhotosAdapterProvider = housePhotosAdapterProvider;
    this.housePhotoSelectorPresenterProvider = housePhotoSelectorPresenterProvider;
  }

  /**
   * A plain factory with the same parameter order as the constructor; it returns a new injector on
   * each call.
   */
  public static MembersInjector<HousePhotoSelectorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePhotosAdapter> housePhotosAdapterProvider,
      Provider<HousePhotoSelectorPresenter> housePhotoSelectorPresenterProvider) {
    return new HousePhotoSelectorActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, housePhotosAdapterProvider, housePhotoSelectorPresenterProvider);
  }

  @Override
  public void injectMembers(HousePhotoSelectorActivity instance) {
    // Base-class fields are filled first, in provider order, then the two fields declared on the
    // activity itself.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() runs at injection time, so a provider that builds new objects gives each activity
    // its own adapter and presenter.
    injectHousePhotosAdapter(instance, housePhotosAdapterProvider.get());
    injectHousePhotoSelectorPresenter(instance, housePhotoSelectorPresenterProvider.get());
  }

  /**
   * A direct field assignment with no null check, so passing null leaves the field null; it can
   * also be used to set the adapter without a provider.
   */
  public static void injectHousePhotosAdapter(HousePhotoSelectorActivity instance,
      HousePhotosAdapter housePhotosAdapter) {
    instance.housePhotosAdapter = housePhotosAdapter;
  }

  /**
   * The same direct assignment for the presenter field, so a null argument also leaves the field
   * null.
   */
  public static void injectHousePhotoSelectorPresenter(HousePhotoSelectorActivity instance,
      HousePhotoSelectorPresenter housePhotoSelectorPresenter) {
    instance.housePhotoSelectorPresenter = housePhotoSelectorPresenter;
  }
}
