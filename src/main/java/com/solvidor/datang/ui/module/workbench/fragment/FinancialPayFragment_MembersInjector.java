/*
 * Dagger MembersInjector for FinancialPayFragment, which fills its injected fields from five
 * providers. injectMembers sets the child fragment injector declared on FrameFragment first, then
 * the presenter, adapter, company parameters and examine selector. Each field also has a static
 * inject method, so it can be set on its own without building an injector.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.workbench.adapter.FinancialPayAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.FinancialPayPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FinancialPayFragment_MembersInjector
    implements MembersInjector<FinancialPayFragment> {
  /**
   * Typed with android.app.Fragment, and passed as-is to the FrameFragment injector method.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FinancialPayPresenter> mPresenterProvider;

  private final Provider<FinancialPayAdapter> adapterProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  /**
   * Keeps the providers and calls none of them here; each get() waits until injectMembers.
   */
  public FinancialPayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FinancialPayPresenter> mPresenterProvider,
      Provider<FinancialPayAdapter> adapterProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  public static MembersInjector<FinancialPayFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FinancialPayPresenter> mPresenterProvider,
      Provider<FinancialPayAdapter> adapterProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    // Static factory with the same argument order as the constructor, so callers don't build the
    // injector directly.
    return new FinancialPayFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, adapterProvider, companyParameterUtilsProvider, mExamineSelectUtilsProvider);
  }

  @Override
  public void injectMembers(FinancialPayFragment instance) {
    // Runs once per fragment instance, before the fragment uses any injected field; its view
    // callbacks dereference mPresenter and adapter, so a skipped injection fails there.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter is set before the adapter, but the fragment uses neither until onViewCreated,
    // so this order is not needed for correctness.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // Each provider is called once per call, so a second injectMembers on the same fragment
    // replaces every field with whatever the providers return then.
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
  }

  public static void injectMPresenter(FinancialPayFragment instance,
      FinancialPayPresenter mPresenter) {
    // Direct field writes like this work because the fields are package-private and this class
    // shares the fragment's package; making them private would break these assignments.
    instance.mPresenter = mPresenter;
  }

  public static void injectAdapter(FinancialPayFragment instance, FinancialPayAdapter adapter) {
    // Assigns the adapter that initRecyclerView later attaches and subscribes to.
    instance.adapter = adapter;
  }

  public static void injectCompanyParameterUtils(FinancialPayFragment instance,
      CompanyParameterUtils companyParameterUtils) {
    // Sets the company parameter helper on the fragment.
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMExamineSelectUtils(FinancialPayFragment instance,
      ExamineSelectUtils mExamineSelectUtils) {
    // Sets the examine selector that setShareClassUserListModel writes to.
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }
}
