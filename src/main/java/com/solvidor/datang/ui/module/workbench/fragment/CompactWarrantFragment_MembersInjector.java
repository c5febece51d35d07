/*
 * Fills the injectable fields of a CompactWarrantFragment from seven providers. The create factory
 * and the constructor only store the providers. injectMembers then takes one value from each
 * provider and hands it to a static setter, starting with the base-class child fragment injector
 * and then the fragment's own adapters, helpers and presenter. The static setters can also be
 * called on their own to set a single field, and they assign the fields directly, so those fields
 * must be reachable from this package.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.adapter.FlowTypeAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.WarrantStepAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactWarrantPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactWarrantFragment_MembersInjector implements MembersInjector<CompactWarrantFragment> {
  /**
   * Supplies the child fragment injector field of the base fragment, which
   * FrameFragment_MembersInjector sets instead of a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FlowTypeAdapter> flowTypeAdapterProvider;

  private final Provider<WarrantStepAdapter> warrantStepAdaptersProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CompactWarrantPresenter> mPresenterProvider;

  public CompactWarrantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FlowTypeAdapter> flowTypeAdapterProvider,
      Provider<WarrantStepAdapter> warrantStepAdaptersProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompactWarrantPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.flowTypeAdapterProvider = flowTypeAdapterProvider;
    this.warrantStepAdaptersProvider = warrantStepAdaptersProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor; it lets callers hold the result only as a
   * MembersInjector of the fragment.
   */
  public static MembersInjector<CompactWarrantFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FlowTypeAdapter> flowTypeAdapterProvider,
      Provider<WarrantStepAdapter> warrantStepAdaptersProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CompactWarrantPresenter> mPresenterProvider) {
    return new CompactWarrantFragment_MembersInjector(childFragmentInjectorProvider, flowTypeAdapterProvider, warrantStepAdaptersProvider, mSessionHelperProvider, mCompanyParameterUtilsProvider, normalOrgUtilsProvider, mPresenterProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the fragment receives fresh or
   * shared instances depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(CompactWarrantFragment instance) {
    // The base-class field is assigned first, then this class's fields in declaration order, with
    // the presenter assigned last.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFlowTypeAdapter(instance, flowTypeAdapterProvider.get());
    injectWarrantStepAdapters(instance, warrantStepAdaptersProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field assignment with no null check: whatever the provider returned, null included,
   * ends up in the field.
   */
  public static void injectFlowTypeAdapter(CompactWarrantFragment instance, FlowTypeAdapter flowTypeAdapter) {
    instance.flowTypeAdapter = flowTypeAdapter;
  }

  public static void injectWarrantStepAdapters(CompactWarrantFragment instance,
      WarrantStepAdapter warrantStepAdapters) {
    instance.warrantStepAdapters = warrantStepAdapters;
  }

  public static void injectMSessionHelper(CompactWarrantFragment instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMCompanyParameterUtils(CompactWarrantFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectNormalOrgUtils(CompactWarrantFragment instance,
      NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }

  /**
   * Like the other setters, it overwrites any value the field already held, so calling it after
   * injectMembers replaces the injected presenter.
   */
  public static void injectMPresenter(CompactWarrantFragment instance,
      CompactWarrantPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
