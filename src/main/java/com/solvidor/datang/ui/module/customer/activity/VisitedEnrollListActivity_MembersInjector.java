/*
 * Fills a VisitedEnrollListActivity's injected fields from Dagger providers supplied through the
 * constructor or create. injectMembers first sets the eight fields inherited from FrameActivity
 * through FrameActivity_MembersInjector, then the activity's own presenter, list adapter and
 * CompanyParameterUtils field. The CompanyParameterUtils provider feeds two fields, the inherited
 * one and the subclass's own, with a separate get() for each. Nothing is cached, so each injection
 * asks the providers again.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.customer.adapter.VisitedEnrollListAdapter;
import com.solvidor.datang.ui.module.customer.presenter.VisitedEnrollListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VisitedEnrollListActivity_MembersInjector implements MembersInjector<VisitedEnrollListActivity> {
  /**
   * Providers are kept instead of values, so every dependency is resolved at injection time. The
   * two fragment injectors differ only by their Fragment type argument.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Used by two injection steps: the inherited field set through FrameActivity_MembersInjector and
   * the field declared on VisitedEnrollListActivity itself.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The presenter provider comes before the adapter provider, both in the fields and in the
   * constructor and create parameter lists, so callers must pass them in that order.
   */
  private final Provider<VisitedEnrollListPresenter> mPresenterProvider;

  private final Provider<VisitedEnrollListAdapter> mEnrollListAdapterProvider;

  /**
   * Stores every provider unchanged. The parameters are positional and must match the order create
   * also uses.
   */
  public VisitedEnrollListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VisitedEnrollListPresenter> mPresenterProvider,
      Provider<VisitedEnrollListAdapter> mEnrollListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mEnrollListAdapterProvider = mEnrollListAdapterProvider;
  }

  /**
   * Static factory taking the same ten providers in the same order; it returns the injector as the
   * Dagger MembersInjector interface.
   */
  public static MembersInjector<VisitedEnrollListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<VisitedEnrollListPresenter> mPresenterProvider,
      Provider<VisitedEnrollListAdapter> mEnrollListAdapterProvider) {
    return new VisitedEnrollListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mEnrollListAdapterProvider);
  }

  /**
   * Inherited fields are written before the subclass's own, so the base-class dependencies are
   * already in place when mPresenter, mEnrollListAdapter and mCompanyParameterUtils are set.
   */
  @Override
  public void injectMembers(VisitedEnrollListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMEnrollListAdapter(instance, mEnrollListAdapterProvider.get());
    // Calls get() a second time on the provider already used for the inherited field. Whether both
    // fields then hold one object depends on how that provider is scoped, not on this class.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * These setters write fields directly, so mPresenter, mEnrollListAdapter and
   * mCompanyParameterUtils must stay non-private and in this package for them to compile.
   */
  public static void injectMPresenter(VisitedEnrollListActivity instance,
      VisitedEnrollListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Can also be called alone to swap only the adapter, leaving the other fields untouched.
   */
  public static void injectMEnrollListAdapter(VisitedEnrollListActivity instance,
      VisitedEnrollListAdapter mEnrollListAdapter) {
    instance.mEnrollListAdapter = mEnrollListAdapter;
  }

  /**
   * Sets only the subclass's field; the inherited field of the same type is set separately through
   * FrameActivity_MembersInjector.
   */
  public static void injectMCompanyParameterUtils(VisitedEnrollListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
