/*
 * Sets every injected member of LeagueMessageListForWorkCircleFragment from eight providers. The
 * constructor and create() only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers first passes the child-fragment injector to the FrameFragment base class. It
 * then fetches and assigns the adapter, presenter, camera presenter, preference manager and three
 * utility objects in that order, each through its own static setter. The setters write the
 * fragment's fields directly, so those fields must be reachable from this package.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.work_circle.adapter.LeagueMessageListAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.LeagueMessageListPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LeagueMessageListForWorkCircleFragment_MembersInjector implements MembersInjector<LeagueMessageListForWorkCircleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LeagueMessageListAdapter> adapterProvider;

  private final Provider<LeagueMessageListPresenter> presenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  /**
   * The providers are stored but not called, so a provider that cannot supply a value fails only
   * later, inside injectMembers.
   */
  public LeagueMessageListForWorkCircleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LeagueMessageListAdapter> adapterProvider,
      Provider<LeagueMessageListPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
  }

  /**
   * A static entry point that passes all eight providers to the constructor in the same order.
   */
  public static MembersInjector<LeagueMessageListForWorkCircleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LeagueMessageListAdapter> adapterProvider,
      Provider<LeagueMessageListPresenter> presenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider) {
    return new LeagueMessageListForWorkCircleFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, presenterProvider, cameraPresenterProvider, prefManagerProvider, mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider, mFristZanUtilsProvider);
  }

  @Override
  public void injectMembers(LeagueMessageListForWorkCircleFragment instance) {
    // The base-class member comes first, so FrameFragment's state is set before the subclass's
    // fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get() runs at injection time; whether two injections share an instance depends on the
    // binding's scope.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    // This is the last assignment. If any earlier get() throws, the fields after it stay unset.
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
  }

  /**
   * The public static setters let a single field be assigned without running the full injection,
   * for example with a replacement object.
   */
  public static void injectAdapter(LeagueMessageListForWorkCircleFragment instance,
      LeagueMessageListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(LeagueMessageListForWorkCircleFragment instance,
      LeagueMessageListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCameraPresenter(LeagueMessageListForWorkCircleFragment instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectPrefManager(LeagueMessageListForWorkCircleFragment instance,
      PrefManager prefManager) {
    // Assigns whatever it is given, null included, without any check.
    instance.prefManager = prefManager;
  }

  public static void injectMCompanyParameterUtils(
      LeagueMessageListForWorkCircleFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWorkNormalUtils(LeagueMessageListForWorkCircleFragment instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  public static void injectMFristZanUtils(LeagueMessageListForWorkCircleFragment instance,
      FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }
}
