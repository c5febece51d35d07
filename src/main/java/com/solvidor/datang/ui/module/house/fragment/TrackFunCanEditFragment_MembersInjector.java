/*
 * Fills the dependency fields of a TrackFunCanEditFragment from a fixed set of fourteen providers.
 * The constructor only captures the providers. They are resolved inside injectMembers, which calls
 * get on each once and passes the result to a matching static setter that assigns the fragment's
 * field directly. The child fragment injector goes through FrameFragment_MembersInjector, so that
 * field is set by that class's setter and comes before the fragment's other fields. The static
 * setters can also be called alone to set one field.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.customer.adapter.TrackHelloWordAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadIndoorAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadOutTypeUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadPanoramaAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadVideoAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackTagsAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseTrackFunCanPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector contract: the fragment is created elsewhere, and this object
 * only assigns its fields afterwards.
 */
public final class TrackFunCanEditFragment_MembersInjector implements MembersInjector<TrackFunCanEditFragment> {
  /**
   * Supplies the child-fragment injector, whose field is set through FrameFragment_MembersInjector
   * rather than by a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Each remaining provider feeds one field whose name is the provider's name without the Provider
   * suffix. Their order matches the constructor parameters and the calls in injectMembers.
   */
  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<HouseTrackUploadVideoAdapter> mHouseTrackUploadVideoAdapterProvider;

  private final Provider<HouseTrackUploadPanoramaAdapter> mHouseTrackUploadPanoramaAdapterProvider;

  private final Provider<HouseTrackUploadIndoorAdapter> mHouseTrackUploadIndoorAdapterProvider;

  private final Provider<HouseTrackUploadUnitAdapter> mHouseTrackUploadUnitAdapterProvider;

  private final Provider<HouseTrackUploadOutTypeUnitAdapter> mHouseTrackUploadOutTypeUnitAdapterProvider;

  private final Provider<TrackTagsAdapter> mTrackTagsAdapterProvider;

  private final Provider<TrackHelloWordAdapter> mTrackHelloWordAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PanoramaRepository> mPanoramaRepositoryProvider;

  private final Provider<HouseTrackFunCanPresenter> mHouseTrackFunCanPresenterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only stores the providers; nothing is requested from them here, so building this object
   * creates no adapter, presenter or repository.
   */
  public TrackFunCanEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseTrackUploadVideoAdapter> mHouseTrackUploadVideoAdapterProvider,
      Provider<HouseTrackUploadPanoramaAdapter> mHouseTrackUploadPanoramaAdapterProvider,
      Provider<HouseTrackUploadIndoorAdapter> mHouseTrackUploadIndoorAdapterProvider,
      Provider<HouseTrackUploadUnitAdapter> mHouseTrackUploadUnitAdapterProvider,
      Provider<HouseTrackUploadOutTypeUnitAdapter> mHouseTrackUploadOutTypeUnitAdapterProvider,
      Provider<TrackTagsAdapter> mTrackTagsAdapterProvider,
      Provider<TrackHelloWordAdapter> mTrackHelloWordAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PanoramaRepository> mPanoramaRepositoryProvider,
      Provider<HouseTrackFunCanPresenter> mHouseTrackFunCanPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.mHouseTrackUploadVideoAdapterProvider = mHouseTrackUploadVideoAdapterProvider;
    this.mHouseTrackUploadPanoramaAdapterProvider = mHouseTrackUploadPanoramaAdapterProvider;
    this.mHouseTrackUploadIndoorAdapterProvider = mHouseTrackUploadIndoorAdapterProvider;
    this.mHouseTrackUploadUnitAdapterProvider = mHouseTrackUploadUnitAdapterProvider;
    this.mHouseTrackUploadOutTypeUnitAdapterProvider = mHouseTrackUploadOutTypeUnitAdapterProvider;
    this.mTrackTagsAdapterProvider = mTrackTagsAdapterProvider;
    this.mTrackHelloWordAdapterProvider = mTrackHelloWordAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPanoramaRepositoryProvider = mPanoramaRepositoryProvider;
    this.mHouseTrackFunCanPresenterProvider = mHouseTrackFunCanPresenterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Static factory taking the same fourteen providers in the same order. Every provider here has a
   * distinct type, so passing two of them in the wrong order fails to compile.
   */
  public static MembersInjector<TrackFunCanEditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseTrackUploadVideoAdapter> mHouseTrackUploadVideoAdapterProvider,
      Provider<HouseTrackUploadPanoramaAdapter> mHouseTrackUploadPanoramaAdapterProvider,
      Provider<HouseTrackUploadIndoorAdapter> mHouseTrackUploadIndoorAdapterProvider,
      Provider<HouseTrackUploadUnitAdapter> mHouseTrackUploadUnitAdapterProvider,
      Provider<HouseTrackUploadOutTypeUnitAdapter> mHouseTrackUploadOutTypeUnitAdapterProvider,
      Provider<TrackTagsAdapter> mTrackTagsAdapterProvider,
      Provider<TrackHelloWordAdapter> mTrackHelloWordAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PanoramaRepository> mPanoramaRepositoryProvider,
      Provider<HouseTrackFunCanPresenter> mHouseTrackFunCanPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new TrackFunCanEditFragment_MembersInjector(childFragmentInjectorProvider, cameraPresenterProvider, mHouseTrackUploadVideoAdapterProvider, mHouseTrackUploadPanoramaAdapterProvider, mHouseTrackUploadIndoorAdapterProvider, mHouseTrackUploadUnitAdapterProvider, mHouseTrackUploadOutTypeUnitAdapterProvider, mTrackTagsAdapterProvider, mTrackHelloWordAdapterProvider, mCommonRepositoryProvider, mPanoramaRepositoryProvider, mHouseTrackFunCanPresenterProvider, mPrefManagerProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Calls get once per field on each injection, so whether two fragments share an adapter or
   * presenter depends on how each provider is scoped, not on this code. If any get throws,
   * injection stops partway: earlier fields stay set and later ones keep their old values.
   */
  @Override
  public void injectMembers(TrackFunCanEditFragment instance) {
    // The field set through FrameFragment_MembersInjector is assigned first, before any field set
    // by this class's own setters.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each line pairs one provider with the setter for the field of the same name. Adding an
    // injected field needs a new provider field, constructor and create parameter, setter, and a
    // line here.
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectMHouseTrackUploadVideoAdapter(instance, mHouseTrackUploadVideoAdapterProvider.get());
    injectMHouseTrackUploadPanoramaAdapter(instance, mHouseTrackUploadPanoramaAdapterProvider.get());
    injectMHouseTrackUploadIndoorAdapter(instance, mHouseTrackUploadIndoorAdapterProvider.get());
    injectMHouseTrackUploadUnitAdapter(instance, mHouseTrackUploadUnitAdapterProvider.get());
    injectMHouseTrackUploadOutTypeUnitAdapter(instance, mHouseTrackUploadOutTypeUnitAdapterProvider.get());
    injectMTrackTagsAdapter(instance, mTrackTagsAdapterProvider.get());
    injectMTrackHelloWordAdapter(instance, mTrackHelloWordAdapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPanoramaRepository(instance, mPanoramaRepositoryProvider.get());
    injectMHouseTrackFunCanPresenter(instance, mHouseTrackFunCanPresenterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; a null argument
   * is stored as given, with no check.
   */
  public static void injectCameraPresenter(TrackFunCanEditFragment instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * Same pattern for the video upload adapter; the adapter setters below differ only in type and
   * field.
   */
  public static void injectMHouseTrackUploadVideoAdapter(TrackFunCanEditFragment instance,
      HouseTrackUploadVideoAdapter mHouseTrackUploadVideoAdapter) {
    instance.mHouseTrackUploadVideoAdapter = mHouseTrackUploadVideoAdapter;
  }

  public static void injectMHouseTrackUploadPanoramaAdapter(TrackFunCanEditFragment instance,
      HouseTrackUploadPanoramaAdapter mHouseTrackUploadPanoramaAdapter) {
    instance.mHouseTrackUploadPanoramaAdapter = mHouseTrackUploadPanoramaAdapter;
  }

  public static void injectMHouseTrackUploadIndoorAdapter(TrackFunCanEditFragment instance,
      HouseTrackUploadIndoorAdapter mHouseTrackUploadIndoorAdapter) {
    instance.mHouseTrackUploadIndoorAdapter = mHouseTrackUploadIndoorAdapter;
  }

  public static void injectMHouseTrackUploadUnitAdapter(TrackFunCanEditFragment instance,
      HouseTrackUploadUnitAdapter mHouseTrackUploadUnitAdapter) {
    instance.mHouseTrackUploadUnitAdapter = mHouseTrackUploadUnitAdapter;
  }

  public static void injectMHouseTrackUploadOutTypeUnitAdapter(TrackFunCanEditFragment instance,
      HouseTrackUploadOutTypeUnitAdapter mHouseTrackUploadOutTypeUnitAdapter) {
    instance.mHouseTrackUploadOutTypeUnitAdapter = mHouseTrackUploadOutTypeUnitAdapter;
  }

  public static void injectMTrackTagsAdapter(TrackFunCanEditFragment instance,
      TrackTagsAdapter mTrackTagsAdapter) {
    instance.mTrackTagsAdapter = mTrackTagsAdapter;
  }

  public static void injectMTrackHelloWordAdapter(TrackFunCanEditFragment instance,
      TrackHelloWordAdapter mTrackHelloWordAdapter) {
    instance.mTrackHelloWordAdapter = mTrackHelloWordAdapter;
  }

  /**
   * Repositories are injected like the adapters, by plain assignment with no null check.
   */
  public static void injectMCommonRepository(TrackFunCanEditFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPanoramaRepository(TrackFunCanEditFragment instance,
      PanoramaRepository mPanoramaRepository) {
    instance.mPanoramaRepository = mPanoramaRepository;
  }

  /**
   * Assigns the presenter as given; this setter does not connect the fragment to the presenter.
   */
  public static void injectMHouseTrackFunCanPresenter(TrackFunCanEditFragment instance,
      HouseTrackFunCanPresenter mHouseTrackFunCanPresenter) {
    instance.mHouseTrackFunCanPresenter = mHouseTrackFunCanPresenter;
  }

  /**
   * Like the other setters, replaces any value the field already held, so calling it after
   * injectMembers overrides the injected instance.
   */
  public static void injectMPrefManager(TrackFunCanEditFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Last setter in the injection sequence; when injectMembers reaches it, every earlier field of
   * the fragment has already been assigned.
   */
  public static void injectMCompanyParameterUtils(TrackFunCanEditFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
