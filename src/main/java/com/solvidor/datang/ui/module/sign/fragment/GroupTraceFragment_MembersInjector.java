/*
 * Fills the injected fields of a GroupTraceFragment from five providers. injectMembers first sets
 * the child fragment injector through FrameFragment_MembersInjector, then the presenter, the
 * adapter, the location utility and the company parameters, each taken from its provider's get
 * call. The static inject methods write the fragment's fields directly, so those fields need
 * package-level access. Until injectMembers runs, every field it fills stays null, including those
 * that onViewCreated and emptyData use.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.sign.adapter.TraceGroupAdatper;
import com.solvidor.datang.ui.module.sign.presenter.GroupTracePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupTraceFragment_MembersInjector implements MembersInjector<GroupTraceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GroupTracePresenter> groupTracePresenterProvider;

  private final Provider<TraceGroupAdatper> traceGroupAdatperProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * The providers are only stored here; no dependency is resolved until injectMembers calls get.
   */
  public GroupTraceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupTracePresenter> groupTracePresenterProvider,
      Provider<TraceGroupAdatper> traceGroupAdatperProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.groupTracePresenterProvider = groupTracePresenterProvider;
    this.traceGroupAdatperProvider = traceGroupAdatperProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  /**
   * Static entry point that builds an injector around the same five providers.
   */
  public static MembersInjector<GroupTraceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GroupTracePresenter> groupTracePresenterProvider,
      Provider<TraceGroupAdatper> traceGroupAdatperProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new GroupTraceFragment_MembersInjector(childFragmentInjectorProvider, groupTracePresenterProvider, traceGroupAdatperProvider, mLocationUtilProvider, companyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(GroupTraceFragment instance) {
    // The base FrameFragment field is filled first, through that class's own injector, before the
    // fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectGroupTracePresenter(instance, groupTracePresenterProvider.get());
    injectTraceGroupAdatper(instance, traceGroupAdatperProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
  }

  public static void injectGroupTracePresenter(GroupTraceFragment instance,
      GroupTracePresenter groupTracePresenter) {
    // Each setter writes the field directly and does no null check, so a null from a provider
    // leaves the field null.
    instance.groupTracePresenter = groupTracePresenter;
  }

  public static void injectTraceGroupAdatper(GroupTraceFragment instance,
      TraceGroupAdatper traceGroupAdatper) {
    instance.traceGroupAdatper = traceGroupAdatper;
  }

  public static void injectMLocationUtil(GroupTraceFragment instance, LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }

  public static void injectCompanyParameterUtils(GroupTraceFragment instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }
}
